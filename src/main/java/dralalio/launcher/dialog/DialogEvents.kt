package dralalio.launcher.dialog

/** Dialog events of the app. */
interface DialogEvents {
    /** A party told about the app's dialogs. */
    interface Listener
}
