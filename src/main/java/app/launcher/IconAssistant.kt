package app.launcher

/** The icon assistant: gives apps an icon in the pack's style where the icon pack has none. */
object IconAssistant {
    enum class Mode {
        /** The pack's icons only; other apps keep their own. */
        IA_OFF,

        /** Missing icons are drawn in the pack's style, and the app's own icon comes back with None. */
        IA_AUTO_REPLACE_AND_RESTORE
    }

    fun modeOf(enabled: Boolean) = if (enabled) Mode.IA_AUTO_REPLACE_AND_RESTORE else Mode.IA_OFF
}
