package app.launcher

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/**
 * The module that registrations are collected into. While it is open (created at start), each
 * added handle's singleton is built when the container starts; otherwise on first lookup.
 */
class CheckCollector(val module: Module, private val createdAtStart: Boolean = false) {
    fun isOpen(): Boolean = createdAtStart

    @OptIn(KoinInternalApi::class)
    fun add(handle: RegistrationHandle) {
        val factory = handle.factory
        if (factory is SingleInstanceFactory<*>) {
            module.prepareForCreationAtStart(factory)
        }
    }
}
