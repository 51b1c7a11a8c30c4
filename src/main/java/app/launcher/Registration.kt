package app.launcher

import kotlin.reflect.KClass

/**
 * One definition to register: the scope it belongs to, the class it is looked up by, the
 * function that builds it (called with a Scope and ScopeArguments), and its kind (1 is a
 * singleton, anything else a factory).
 */
class Registration<T>(
    val navigator: NavigatorHolder,
    val key: KClass<*>,
    val definition: Function2<Any?, Any?, T>,
    val kind: Int,
)
