package app.di.viewmodel

import app.resources4.SessionCounter
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * ViewModelModule: DI configuration для ViewModels.
 *
 * - MelmeVelViewModel: factory, created through its first constructor
 * - SessionCounter: single, built from the local master data repository and the settings store
 */
val viewModelModule = module {
    // ===== ViewModels =====
    // Factory: new instance per injection
    viewModel<app.ui.navigation.MelmeVelViewModel>()
    // One shared SessionCounter; the qualifier must match the repository's registered name
    // exactly, or resolution fails.
    single { SessionCounter(get(qualifier = named("repository_local_masterdata")), get()) }
}
