package app.launcher

/** An installed icon pack: its package and its name. */
data class IconPack(val packageName: String, val label: CharSequence)
