/*
 * Koin module for the settings screen, with a view model factory and a singleton
 * StorySettingsFacade. The factory finds SettingViewModel's first constructor, resolves its
 * parameters from the container, and creates the instance. It logs the step timings only at debug
 * level. The facade is built once from an unqualified lookup and the story repository selected by
 * qualifier.
 */
package app.settings.di

import app.settings.StorySettingsFacade
import app.settings.viewmodel.SettingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.qualifier.named
import org.koin.core.time.measureDuration
import org.koin.dsl.module
import org.koin.experimental.builder.getArguments
import org.koin.experimental.builder.getFirstJavaConstructor

val settingModule = module {
    // Builds the view model reflectively from its first constructor, timing each step
    viewModel {
        val kClass = SettingViewModel::class
        val className = kClass.toString()
        val (ctor, ctorDuration) = measureDuration { kClass.getFirstJavaConstructor() }
        // Any constructor parameter type with no definition in scope makes this resolution fail.
        val (args, argsDuration) = measureDuration { getArguments(ctor, this) }
        val (instance, instanceDuration) = measureDuration { ctor.newInstance(*args) as SettingViewModel }
        if (KoinApplication.logger.isAt(Level.DEBUG)) {
            KoinApplication.logger.debug("| autocreate '$kClass'")
            KoinApplication.logger.debug("| got ctor '$className' in '$ctorDuration'")
            KoinApplication.logger.debug("| got args '$className' in '$argsDuration'")
            KoinApplication.logger.debug("| got instance '$className' in '$instanceDuration'")
        }
        instance
    }
    single {
        // The second argument is chosen by qualifier because other definitions of that type may
        // exist.
        StorySettingsFacade(
            get(),
            get(named("repository_local_story"))
        )
    }
}
