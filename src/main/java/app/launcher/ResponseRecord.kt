package app.launcher

/** One stored survey answer: the question, free text (empty for a choice), the chosen answer, when, and its id. */
data class ResponseRecord(
    val questionType: Int,
    val text: String,
    val answer: Int,
    val time: Long,
    val id: String,
)
