/*
 * Koin module that provides the recovery-password view model and a single shared interactor, each
 * built by constructor injection via create.
 */
package com.midatix.recoverypassword.di

import com.midatix.recoverypassword.RecoveryPasswordInteractor
import com.midatix.recoverypassword.view.RecoveryPasswordViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.koin.experimental.builder.create

val recoveryPasswordModules = module {
    viewModel { create<RecoveryPasswordViewModel>(this) }
    single { create<RecoveryPasswordInteractor>(this) }
}
