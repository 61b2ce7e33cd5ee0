/*
 * Declares a Koin module for the story and training screens: view models are built by constructor
 * injection, converters are registered as singletons under string qualifiers, and the story
 * repository and training interactor look up their data sources and converters by those
 * qualifiers. Definitions are lazy, so a singleton is built on its first lookup.
 */
package app.di.modules2

import app.converter.ModelConverter
import app.data.convert.ItemConverter
import app.data.convert.LevelConverter
import app.data.convert.PointListConverter
import app.remote.api.ItemApi
import app.remote.api.MasterDataApi
import app.remote.api.OrderApi
import app.remote.api.ProductApi
import app.remote.api.SettingsStore
import app.remote.api.TagApi
import app.story.cache.StoryPlayedRepository
import app.story.cache.StoryRepositoryImpl
import app.story.repository.StoryRepository
import app.story.repository.TrainingInteractor
import app.story.viewmodel.StoryDetailViewModel
import app.story.viewmodel.StoryPlayerViewModel
import app.story.viewmodel.TrainingOfflineViewModel
import app.story.viewmodel.TrainingStoryViewModel
import app.story.viewmodel.VocabularyViewModel
import org.koin.androidx.experimental.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.experimental.builder.create

val module: Module = module { 
	
	// Each view model's constructor arguments are resolved reflectively from the container, so
	// every parameter type needs a matching definition.
	viewModel<TrainingOfflineViewModel>()
	viewModel<StoryPlayerViewModel>()
	viewModel<TrainingStoryViewModel>()
	viewModel<StoryDetailViewModel>()
	viewModel<VocabularyViewModel>()

	
	
	single<ModelConverter<*, *>> { LevelConverter() }
	
	// create builds the converter by resolving its constructor parameters from this scope, and
	// consumers must pass this qualifier to get it.
	single<ModelConverter<*, *>>(named("mapper_vocabulary_subtitle")) { create<ItemConverter>(this) } 
	single<ModelConverter<*, *>>(named("mapper_story_subtitle")) { create<PointListConverter>(this) }

	
	single { StoryRepository(
				get<ItemApi>(),
				get<OrderApi>(named("repository_remote_story")),

				get<StoryRepositoryImpl>(named("repository_local_story")),

				get(named("mapper_video_quality")),
				get<ProductApi>(named("repository_local_training")),
				get<ProductApi>(named("repository_remote_training")),
				get<SettingsStore>(),
				get<MasterDataApi>(named("repository_local_masterdata")),
				get<StoryPlayedRepository>(named("repository_local_story_played")),
				get<TagApi>(named("repository_remote_story_played")),

				get<PointListConverter>(named("mapper_story_subtitle")),

		) }

	// The untyped get takes its type from the constructor parameter.
	single { TrainingInteractor(
				get<ProductApi>(named("repository_local_training")),
				get<ProductApi>(named("repository_remote_training")),
				get(named("mapper_vocabulary_subtitle"))
		) }

	
	
}
