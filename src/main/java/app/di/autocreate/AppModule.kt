/*
 * Koin module that registers a priority converter under a qualifier, a home view model and one
 * shared user session manager built from container lookups.
 */
package app.di.autocreate

import app.converter.ModelConverter
import app.resources2.UserSessionManager
import app.data.priority.PriorityConverter
import app.home.viewmodel.HomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.experimental.builder.create

val appModule = module {
    // Bound as ModelConverter<*, *> under this qualifier so the session manager's named lookup
    // finds it; create fills PriorityConverter's constructor from the container.
    single<ModelConverter<*, *>>(named("mapper_video_quality")) { create<PriorityConverter>(this) }
    viewModel { create<HomeViewModel>(this) }
    // Arguments are positional and unqualified get() resolves by parameter type, so any
    // constructor change must keep each qualifier in its matching slot.
    single { UserSessionManager(
        get(),
        get(),
        get(named("repository_local_masterdata")),
        get(),
        get(named("repository_local_story")),
        get(named("repository_remote_story")),
        get(named("repository_local_training")),
        get(named("repository_remote_training")),
        get(named("mapper_video_quality")),
        get(named("repository_local_story_played")),
        get(named("repository_remote_story_played")),
        get(),
        get(named("repository_remote_masterdata")),
        get()
    ) }
}
