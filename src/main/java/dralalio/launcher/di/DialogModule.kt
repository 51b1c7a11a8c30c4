package dralalio.launcher.di

import dralalio.launcher.dialog.SuggestionDialog
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The app's dialog manager, one for the whole app. */
val dialogModule = module {
    single { SuggestionDialog(androidContext()) }
}
