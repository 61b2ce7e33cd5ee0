/*
 * Koin module for the splash screen. It supplies the view model, a shared Placeholder, and a
 * SplashUseCase built from the settings store and from local and remote master data sources.
 */
package app.splash.di

import app.remote.api.MasterDataApi
import app.remote.api.SettingsStore
import app.splash.Placeholder
import app.splash.SplashUseCase
import app.splash.viewmodel.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.experimental.builder.create

val splashModule = module {

    // Built reflectively from its first constructor, arguments resolved by Koin
    viewModel {
        create<SplashViewModel>(this)
    }

    single {
        Placeholder()
    }

    // Both sources share the MasterDataApi type, so only the named qualifiers tell local from
    // remote.
    single {
        val settingsStore = get<SettingsStore>()
        val localMasterData = get<MasterDataApi>(named("repository_local_masterdata"))
        val remoteMasterData = get<MasterDataApi>(named("repository_remote_masterdata"))
        SplashUseCase(settingsStore,localMasterData,remoteMasterData)
    }

}
