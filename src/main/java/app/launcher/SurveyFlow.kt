/*
 * Runs an in-app survey as a sequence of suspending dialogs and stores the answers. runSurvey
 * drives everything: it shows an invitation through confirmQuitSurvey, walks the question list
 * with askQuestion, steps back one question whenever a dialog yields no answer, and then asks
 * through awaitSurveyAction whether to finish or go back. Only after that loop ends are the
 * answers written to the ResponseStore, each with an id from the injected Navigator2. An optional
 * free-form text collected by askFreeFormFeedback is saved last. Every dialog goes through the one
 * SuggestionDialog instance and is awaited before the next one is shown.
 */
package app.launcher

import android.database.SQLException
import android.text.InputType
import androidx.core.content.ContextCompat
import dralalio.launcher.R
import dralalio.launcher.dialog.QuestionDialog
import dralalio.launcher.dialog.SuggestionDialog

/**
 * Keeps no survey state between calls; answers live only in local variables of runSurvey, so a run
 * that returns before the save step stores nothing.
 */
class SurveyFlow(
    private val dialogs: SuggestionDialog,
    private val responseStore: ResponseStore,
    private val idProvider: Navigator2,
    ) {

    companion object {}
    /**
     * Outcome of the end-of-survey dialog; GO_TO_LAST_QUESTION reopens the last question, any
     * other value ends the loop, and only SUBMIT_FREEFORM_FEEDBACK leads on to the free-form step.
     */
    enum class SurveyAction {
        CLOSE_SURVEY,
        SUBMIT_FREEFORM_FEEDBACK,
        GO_TO_LAST_QUESTION
    }

    /**
     * One answered question: questionType is the fixed tag assigned in runSurvey, and answer is
     * the single Int the question dialog produced.
     */
    data class SurveyResponse(val questionType: Int, val answer: Int)

    /**
     * Shows the choice between sending free-form feedback and returning to the last question, and
     * returns the chosen action.
     */
    suspend fun awaitSurveyAction(): SurveyAction {
        val options = dialogs.present<SurveyAction> { dlg ->
            dlg.setTitle(
                "Give Additional Feedback",
            )
            dlg.setBody(
                "Do you want to give additional feedback in a free-form text field? Alternatively, you can return to correct your answers and quit from there.",
            )
            dlg.setButton(
                "Send Additional Feedback", SurveyAction.SUBMIT_FREEFORM_FEEDBACK,
            )
            dlg.setCenterMessage(
                "Back to last question", SurveyAction.GO_TO_LAST_QUESTION,
            )
        }
        /**
         * If the dialog yields no value or more than one, singleOrNull gives null and the user is
         * sent back to the last question rather than ending the survey.
         */
        return options.singleOrNull() ?: SurveyAction.GO_TO_LAST_QUESTION
    }

    /**
     * Invitation dialog shown before the first question; returns true only when showDialog reports
     * DialogHost.POSITIVE, and runSurvey stops at once on false.
     */
    suspend fun confirmQuitSurvey(): Boolean {
        return SuggestionDialog.showDialog(
            dialogs,
        ) { dlg ->
            dlg.setTitle(
                "Morning Mode Survey",
            )
            dlg.setBody(
                "Thank you for testing morning mode. Can you give us short feedback about it? It’ll take less than 5 minutes. This survey is part of the Digital Wellbeing Initiative.",
            )
            dlg.setButton(
                "Sure",
            )
            dlg.addButton(
                "No thanks",
                null,
            )
        } == DialogHost.POSITIVE
    }

    /**
     * Shows one question dialog, lets triggerDialog add the question text and items, and wraps the
     * selected Int in a SurveyResponse tagged with questionType.
     */
    suspend fun askQuestion(
        questionType: Int,
        index: Int,
        totalQuestions: Int,
        triggerDialog: (QuestionDialog<Int>.Builder) -> Unit,
    ): SurveyFlow.SurveyResponse? {
        // The title counts from one, so index 2 of 8 questions shows "Question 3/8".
        val answers = dialogs.present<Int> { dlg ->
            dlg.setTitle(
                "Question ${index+1}/$totalQuestions",
            )
            triggerDialog(dlg)
        }
        // More than one answer breaks the single-choice rule and throws IllegalStateException
        // instead of picking one of them.
        check(answers.size <= 1)
        // An empty result becomes null, which runSurvey treats as a request to go back one
        // question.
        return if (answers.isEmpty()) null else SurveyFlow.SurveyResponse(questionType, answers.first())
    }

    /**
     * freeFormInput is written only from the Submit callback, so the function returns null unless
     * that callback ran before showDialog returned.
     */
    suspend fun askFreeFormFeedback(): String? {
        var freeFormInput: String? = null
        SuggestionDialog.showDialog(
            dialogs,
        ) { dlg ->
            dlg.setTitle("Free-Form Feedback")
            dlg.setCancelable(true)
            // Multi-line text input with a message icon that takes focus when opened; the
            // validator accepts only text that is not blank.
            dlg.setInputField(
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                icon = ContextCompat.getDrawable(dlg.context, R.drawable.ic_message_24dp),
                requestFocus = true,
                validator = { it.isNotBlank() },
            )
            dlg.addButton(text = "Submit") { input ->
                freeFormInput = input
            }
        }
        return freeFormInput
    }

    /**
     * Runs the whole survey once: invitation, questions with back-navigation, end dialog, storage
     * of answers, and optional free-form feedback.
     */
    suspend fun runSurvey() {
        // Declining the invitation returns before any question is shown or anything is stored.
        if (!confirmQuitSurvey()) return

        // Each entry receives its zero-based position and the total and returns null when the
        // question was not answered; the questionType values 2 through 9 are saved with each
        // answer, so stored records name the question by type rather than by list position.
        val questions: List<suspend (Int, Int) -> SurveyResponse?> = listOf(
            { index, total ->
                askQuestion(questionType = 2, index, total) { dlg ->
                    dlg.setQuestion(
                        "How often do you receive notifications from social media apps during the night (10 PM to 6 AM)?",
                    )
                    dlg.setItem(
                        "I did not use social media at night",
                    )
                    dlg.setItem(
                        "I never receive app notifications during the night",
                    )
                    dlg.setItem(
                        "I never receive app notifications at any time of day",
                    )
                    dlg.setItem(
                        "Never",
                    )
                    dlg.setItem(
                        "Once or twice a night",
                    )
                    dlg.setItem(
                        "Three to five times a night",
                    )
                    dlg.setItem(
                        "More than five times a night",
                    )
                }
            },
            { index, total ->
                askQuestion(questionType = 3, index, total) { dlg ->
                    dlg.setQuestion(
                        "Did you experience any difficulties or frustrations when immediately before starting to use morning mode?",
                    )
                    dlg.setItem(
                        "No",
                    )
                    dlg.setItem(
                        "Minor difficulties/frustrations",
                    )
                    dlg.setItem(
                        "Moderate difficulties/frustrations",
                    )
                    dlg.setItem(
                        "Substantial difficulties/frustrations",
                    )
                    dlg.setItem(
                        "Very substantial difficulties/frustrations",
                    )
                }
            },
            { index, total ->
                askQuestion(questionType = 4, index, total) { dlg ->
                    dlg.setQuestion(
                        "Over the two weeks, how many times did you switch your phone to morning mode because of these frustrations and difficulties?"
                    )
                    dlg.setItem(
                        "Never"
                    )
                    dlg.setItem(
                        "Once or twice"
                    )
                    dlg.setItem(
                        "On average once per week"
                    )
                    dlg.setItem(
                        "On average every other day"
                    )
                    dlg.setItem(
                        "On average daily"
                    )
                    dlg.setItem(
                        "I forgot to report difficulties and frustrations, but could have used morning mode if I had"
                    )
                }
            },
            { index, total ->
                askQuestion(questionType = 5, index, total) { dlg ->
                    dlg.setQuestion(
                        "How many times did you use morning mode during the night?"
                    )
                    dlg.setItem(
                        "Never"
                    )
                    dlg.setItem(
                        "Once or twice"
                    )
                    dlg.setItem(
                        "On average once per week"
                    )
                    dlg.setItem(
                        "On average every other day"
                    )
                    dlg.setItem(
                        "On average daily"
                    )
                }
            },
            { index, total ->
                askQuestion(questionType = 6, index, total) { dlg ->
                    dlg.setQuestion(
                        "Was it possible to deactivate morning mode during the night?"
                    )
                    dlg.setItem(
                        "Yes, I easily deactivated morning mode anytime"
                    )
                    dlg.setItem(
                        "Difficult, but I deactivated morning mode anytime"
                    )
                    dlg.setItem(
                        "Yes, but only once per night"
                    )
                    dlg.setItem(
                        "No, I could not deactivate morning mode after activating it"
                    )
                }
            },
            { index, total ->
                askQuestion(questionType = 7, index, total) { dlg ->
                    dlg.setQuestion(
                        "Did you experience notifications during the night?"
                    )
                    dlg.setItem(
                        "No, I never received notifications during the night"
                    )
                    dlg.setItem(
                        "Yes, Signal/Telegram notifications"
                    )
                    dlg.setItem(
                        "Yes, Phone call"
                    )
                    dlg.setItem(
                        "Yes, Alarms"
                    )
                    dlg.setItem(
                        "Yes, Notifications from morning mode app"
                    )
                    dlg.setItem(
                        "Yes, Not listed"
                    )
                }
            },
            { index, total ->
                askQuestion(questionType = 8, index, total) { dlg ->
                    dlg.setQuestion(
                        "Did you experience problems while using morning mode?"
                    )
                    dlg.setItem(
                        "No"
                    )
                    dlg.setItem(
                        "Minor problems"
                    )
                    dlg.setItem(
                        "Moderate problems"
                    )
                    dlg.setItem(
                        "Substantial problems"
                    )
                    dlg.setItem(
                        "Very substantial problems"
                    )
                }
            },
            { index, total ->
                askQuestion(questionType = 9, index, total) { dlg ->
                    dlg.setQuestion(
                        "Did you discontinue the use of morning mode early? Why?"
                    )
                    dlg.setItem(
                        "I continued using morning mode for the full 14 days"
                    )
                    dlg.setItem(
                        "I experienced severe usability issues (on day)"
                    )
                    dlg.setItem(
                        "I accidentally deleted morning mode (on day)"
                    )
                    dlg.setItem(
                        "My phone broke (on day)"
                    )
                    dlg.setItem(
                        "other reason (on day)"
                    )
                }
            },
        )

        // now run the dialogs.
        val responses = mutableListOf<SurveyResponse>()
        val totalQuestions = questions.size
        // Overwritten each time the end dialog is shown; after the loop it holds the action that
        // ended it.
        var action = SurveyAction.GO_TO_LAST_QUESTION
        while (true) {
            // The position is always the number of answers so far, so adding a response moves
            // forward and removing one steps back; the list itself serves as the cursor.
            val index = responses.size
            // With 8 questions, index runs from 0 to 7 for the questions, and after 8 answers
            // index is 8, so the end dialog is shown instead of a question.
            val result = if (index < totalQuestions) {
                questions[index](index, totalQuestions)
            } else {
                action = awaitSurveyAction()
                // Any action other than GO_TO_LAST_QUESTION leaves the loop; going back yields
                // null, which drops the last answer, so index becomes 7 and question 8 is asked
                // again.
                if (action != SurveyAction.GO_TO_LAST_QUESTION) break
                null
            }
            if (result != null) {
                responses.add(result)
            } else {
                // A missing answer on the first question has nothing to step back to, so the user
                // is asked whether to quit instead.
                if (index == 0) {
                    // Any result other than DialogHost.POSITIVE returns from runSurvey with no
                    // answers stored; a positive result continues the loop and shows the first
                    // question again.
                    if (SuggestionDialog.showDialog(
                        dialogs,
                    ) { dlg ->
                        dlg.setTitle(
                            "Quit Survey?",
                        )
                        dlg.setBody(
                            "The survey will take less than five minutes.",
                        )
                        dlg.setButton(
                            "Resume",
                        )
                        dlg.addButton(
                            "Quit",
                            null,
                        )
                    } != DialogHost.POSITIVE) return
                } else {
                    // Removing the last answer steps back exactly one question, and that question
                    // is asked afresh on the next pass.
                    responses.removeAt(responses.lastIndex)
                }
            }
        }

        // Answers are stored in the order they were given, each with an empty text, the current
        // time and a fresh id from nextId.
        try {
            responses.forEach { response ->
                responseStore.save(
                    ResponseRecord(
                        response.questionType,
                        "",
                        response.answer,
                        System.currentTimeMillis(),
                        idProvider.nextId()
                    )
                )
            }
        } catch(e: SQLException) {
            // The catch covers the whole loop, so records saved before a failing one stay stored
            // and the rest are skipped; the error is reported and the free-form step still runs.
            AppLaunchErrors.report(e)
        }

        // Reached with this value only when the loop ended through SUBMIT_FREEFORM_FEEDBACK;
        // otherwise the run ends here with just the answers saved.
        if (action == SurveyAction.SUBMIT_FREEFORM_FEEDBACK) {
            // A null result, meaning Submit did not run, skips both the thank-you message and the
            // save.
            askFreeFormFeedback()?.let { input ->
                SuggestionDialog.showMessage(
                    dialogs,
                ) { dlg ->
                    dlg.setTitle(
                        "Additional Feedback Submitted",
                    )
                    dlg.setBody(
                        "Thank you.",
                    )
                    dlg.setButton(
                        "Close",
                    )
                }
                // The free-form text gets its own fixed type, separate from the question tags 2
                // through 9.
                val questionType = 10
                // The record carries the typed text and the fixed answer value 8, with its own
                // timestamp and id.
                responseStore.save(ResponseRecord(
                    questionType,
                    input,
                    8,
                    System.currentTimeMillis(),
                    idProvider.nextId()
                ))
            }
        }
    }
}
