package app.launcher

import org.koin.core.qualifier.Qualifier

/** The qualifier of the scope a registration belongs to. */
class NavigatorHolder(val scopeQualifier: Qualifier)
