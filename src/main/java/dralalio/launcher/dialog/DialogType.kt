package dralalio.launcher.dialog

/** A kind of dialog a host can open. */
interface DialogType
