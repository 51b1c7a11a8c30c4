package core

import core.AppListController.AppItem

/**
 * An app icon dropped on the home screen, at (x, y) in the root layout.
 */
data class DropResult(val item: AppItem, val x: Float, val y: Float)
