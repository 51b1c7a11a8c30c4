package app.launcher

import org.koin.core.instance.InstanceFactory

/** What a registration left in the module: the factory that builds its instance. */
class RegistrationHandle(val factory: InstanceFactory<*>)
