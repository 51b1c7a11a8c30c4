package app.launcher

import org.koin.core.qualifier.StringQualifier

/** The root scope's qualifier, shared by every registration of the main module. */
object NavigatorSource {
    @JvmField
    val NAVIGATOR = NavigatorHolder(StringQualifier("_root_"))
}
