/*
 * Koin module for the login screen, with a view model factory and a singleton LoginInteractor. The
 * factory finds the view model's first constructor, resolves each of its parameters from the
 * container, and creates the instance. It times each step and logs the timings when debug logging
 * is on. The view model's parameters are found by type, so the interactor defined below must be
 * resolvable first.
 */
package app.login.di

import app.resources3.LoginInteractor
import app.login.viewmodel.LoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.qualifier.named
import org.koin.core.time.measureDuration
import org.koin.dsl.module
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

val loginModule = module {

    // Builds the view model reflectively from its first constructor, timing each step
    viewModel {
        val kClass = LoginViewModel::class
        val className = kClass.toString()
        val (ctor, ctorDuration) = measureDuration { kClass.getFirstJavaConstructor() }
        // getArguments resolves each constructor parameter from the current scope (this); a
        // parameter type with no definition makes creation fail.
        val (args, argsDuration) = measureDuration { getArguments(ctor, this) }
        val (instance, instanceDuration) = measureDuration { ctor.newInstance(*args) as LoginViewModel }
        // The check comes after construction, so the measured durations never include logging.
        if (KoinApplication.logger.isAt(Level.DEBUG)) {
            KoinApplication.logger.debug("| autocreate '$kClass'")
            KoinApplication.logger.debug("| got ctor '$className' in '$ctorDuration'")
            KoinApplication.logger.debug("| got args '$className' in '$argsDuration'")
            KoinApplication.logger.debug("| got instance '$className' in '$instanceDuration'")
        }
        instance
    }
    single {
        // Unqualified get() calls match by parameter type; named ones must match the qualifiers
        // the repositories are registered under.
        LoginInteractor(
            get(),
            get(),
            get(named("repository_local_masterdata")),
            get(),
            get(named("repository_local_story")),
            get(named("repository_local_training"))
        )
    }
}
