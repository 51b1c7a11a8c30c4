/*
 * Highlights two views in turn: first after 800 ms, second 300 ms later.
 */
package app.launcher

import android.view.View
import kotlinx.coroutines.delay

private suspend fun viewSequence(firstView : View, secondView: View) {

    delay(800)
    firstView.highlight()
    delay(300)
    secondView.highlight()

}
