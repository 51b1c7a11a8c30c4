package dralalio.launcher.di

import org.koin.core.module.Module

/** The modules of the bindings that the Kotlin files inject, beside CheckRegistrar's. */
val appModules: List<Module> = listOf()
