package app.launcher

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The `showmorningmodesurvey` command: runs the morning mode survey (about notifications at night). */
class ShowMorningModeSurveyTask(
    dispatcher: CommandDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : CommandTask(dispatcher) {
    override suspend fun invoke(scope: CoroutineScope) {
        resolve<SurveyFlow>().runSurvey()
    }
}
