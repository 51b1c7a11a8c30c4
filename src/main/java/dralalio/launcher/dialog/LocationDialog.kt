package dralalio.launcher.dialog

import android.content.Context
import java.io.Closeable

/** The dialog a content binder (such as the location finder) fills and closes. */
interface LocationDialog {
    val context: Context

    /** The dialog's content; closing it stops its binder and removes its view. */
    val content: Closeable

    fun dismiss()
}
