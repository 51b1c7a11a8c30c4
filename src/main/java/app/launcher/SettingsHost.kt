package app.launcher

/** The screen the icon-pack settings are opened from. */
interface SettingsHost {
    /** The icons changed: what shows them is drawn again. */
    fun onIconPackChanged()

    /** Lets the user pick an app to give another icon. */
    fun openIconEditor()
}
