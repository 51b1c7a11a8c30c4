package app.launcher

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory

/** Registers definitions into a collector's module, and small string helpers. */
object LogHelper {
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun register(registration: Registration<*>, collector: CheckCollector): RegistrationHandle {
        val singleton = registration.kind == 1
        val definition = BeanDefinition<Any?>(
            registration.navigator.scopeQualifier,
            registration.key,
            null,
            { params -> registration.definition.invoke(Scope(this), ScopeArguments(params)) },
            if (singleton) Kind.Singleton else Kind.Factory,
        )
        val factory = if (singleton) SingleInstanceFactory(definition) else FactoryInstanceFactory(definition)
        collector.module.indexPrimaryType(factory)
        return RegistrationHandle(factory)
    }

    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value
}
