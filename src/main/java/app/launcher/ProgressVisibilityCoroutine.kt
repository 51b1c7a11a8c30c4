/*
 * Suspending helper that shows or hides a progress panel.
 */
package app.launcher

private suspend fun progressVisibility(w: ProgressPanel, visible: Boolean) {
    w.setVisible(visible)
}
