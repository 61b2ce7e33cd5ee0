/*
 * Builds the app's dependency graph for Koin with three modules: repositories and API clients,
 * model converters told apart only by string qualifiers, and the Room database with its DAOs. The
 * `modules` list gathers all three for startup. Repositories get their converters by qualifier
 * name from mapperModule and their other dependencies by type, so all three modules must be loaded
 * together for resolution to succeed. Every definition is a `single`, built on first request and
 * then shared.
 */
package app.di.modules

import com.solsalor.app.data.repository.local.database.room.SolsalorDatabase
import app.converter.ModelConverter
import app.converter.gson.ActionModelConverter
import app.converter.gson.MasterDataMapper
import app.converter.gson.MessageConverter
import app.converter.gson.PlayedListConverter
import app.converter.gson.StoryResponseConverter
import app.converter.gson.StoryStatusConverter
import app.converter.gson.SubtitleConverter
import app.converter.gson.UserModelJsonMapper
import app.remote.api.ItemApi
import app.remote.api.MasterDataApi
import app.remote.api.OrderApi
import app.remote.api.ProductApi
import app.remote.api.RecordApi
import app.remote.api.SessionApi
import app.remote.api.SettingsStore
import app.remote.api.TagApi
import app.story.cache.StoryRepositoryImpl
import app.story.cache.TrainingCache
import app.subtitle.mapper.ItemMapper
import app.subtitle.mapper.StoryMapper
import app.subtitle.mapper.SubtitleMapper
import app.subtitle.mapper.TrainingMapper
import app.data.storage.MasterDataStore
import app.data.storage.PlayerPreferences
import app.data.storage.UserPreferences
import app.data.remote.LoginRepository
import app.data.remote.RemoteMasterDataRepository
import app.data.remote.RemoteTrainingRepository
import app.data.remote.StoryPlayedRepository
import app.data.remote.StoryRepository
import app.data.remote.UserRepository
import app.auth.remote.ApiClient
import app.auth.remote.ApiClientImpl
import app.auth.remote.ConfigurationRestClientImpl
import com.midatix.zappwebservices.ConfigurationRestClient
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.experimental.builder.create

object AppModules {
    /**
     * Module for class dependencies
     */
    val storyModule = module {

        // The experimental `create` builder calls the implementation's constructor and fills each
        // parameter with a type-based `get()`, so a new constructor parameter needs a matching
        // definition somewhere in the loaded modules.
        single<ConfigurationRestClient> {
            create<ConfigurationRestClientImpl>(this)
        }
        // Four arguments resolve by type. The fifth must name the local master-data source,
        // because two `MasterDataApi` definitions exist and only the qualifier picks between them.
        single<ApiClient> {
            ApiClientImpl(
                get(),
                get(),
                get(),
                get(),
                get(named("repository_local_masterdata"))
            )
        }
        // The user converter is fetched by name. A qualifier string that does not match
        // mapperModule exactly fails only at resolution time, not at compile time.
        single<SettingsStore> {
            UserPreferences(
                get(),
                get(named("mapper_user"))
            )
        }
        // This remote source and the local one below share the `MasterDataApi` type, so a consumer
        // must pass the qualifier to get a specific one. Both use the same master-data converter.
        single<MasterDataApi>(named("repository_remote_masterdata")) {
            RemoteMasterDataRepository(
                get(named("mapper_master_data")),
                get()
            )
        }
        single<MasterDataApi>(named("repository_local_masterdata")) {
            MasterDataStore(
                get(),
                get(named("mapper_master_data"))
            )
        }
        // Has no qualifier, so a plain `get()` for `SessionApi` resolves here. It pulls both the
        // user and master-data converters by name.
        single<SessionApi>() {
            LoginRepository(
                get(),
                get(named("mapper_user")),
                get(named("mapper_master_data")),
                get()
            )
        }
        single<RecordApi>() {
            UserRepository(
                get(named("mapper_user")),
                get(named("mapper_master_data")),
                get(),
                get()
            )
        }
        single<ItemApi>() {
            PlayerPreferences(
                get()
            )
        }
        // The remote story source needs two converters, while its local counterpart below needs
        // only the Room mapper.
        single<OrderApi>(named("repository_remote_story")) {
            StoryRepository(
                get(),
                get(named("mapper_story_response")),
                get(named("mapper_story_status"))
            )
        }
        single<OrderApi>(named("repository_local_story")) {
            StoryRepositoryImpl(
                get(),
                get(named("mapper_story_room"))
            )
        }
        // Reuses the story response converter that the remote story repository uses, so changing
        // that converter affects both.
        single<ProductApi>(named("repository_remote_training")) {
            RemoteTrainingRepository(
                get(),
                get(named("mapper_story_response")),
                get(named("mapper_subtitle"))
            )
        }
        // The two leading arguments resolve by type, which likely means they are DAOs from
        // databaseModule. The two named Room mappers handle separate entity kinds.
        single<ProductApi>(named("repository_local_training")) {
            TrainingCache(
                get(),
                get(),
                get(named("mapper_training_room")),
                get(named("mapper_subtitle_room"))
            )
        }
        single<TagApi>(named("repository_remote_story_played")) {
            StoryPlayedRepository(
                get(),
                get(named("mapper_story_played_request")),
                get(named("mapper_story_status"))
            )
        }

        single<TagApi>(named("repository_local_story_played")) {
            // The fully qualified name is needed because `StoryPlayedRepository` from
            // app.data.remote is already imported under the same simple name.
            app.story.cache.StoryPlayedRepository(
                get(),
                get(named("mapper_story_played_room"))
            )
        }
    }

    val mapperModule = module {
        // Every converter is registered as `ModelConverter<*, *>`. Generic arguments are erased,
        // so a lookup matches any converter with the right name, and a wrongly paired converter
        // fails only when it is used.
        single<ModelConverter<*, *>>(named("mapper_message")) {
            MessageConverter()
        }
        single<ModelConverter<*, *>>(named("mapper_button_action")) {
            ActionModelConverter()
        }
        single<ModelConverter<*, *>>(named("mapper_user")) {
            UserModelJsonMapper()
        }
        // Built from two other named converters of this module. Renaming either qualifier breaks
        // this definition.
        single<ModelConverter<*, *>>(named("mapper_master_data")) {
            MasterDataMapper(
                get(named("mapper_message")),
                get(named("mapper_button_action"))
            )
        }
        single<ModelConverter<*, *>>(named("mapper_story_response")) {
            StoryResponseConverter()
        }
        single<ModelConverter<*, *>>(named("mapper_story_room")) {
            StoryMapper()
        }
        single<ModelConverter<*, *>>(named("mapper_training_room")) {
            TrainingMapper()
        }
        single<ModelConverter<*, *>>(named("mapper_story_status")) {
            StoryStatusConverter()
        }
        single<ModelConverter<*, *>>(named("mapper_subtitle")) {
            SubtitleConverter()
        }
        single<ModelConverter<*, *>>(named("mapper_subtitle_room")) {
            SubtitleMapper()
        }
        single<ModelConverter<*, *>>(named("mapper_story_played_room")) {
            ItemMapper()
        }

        single<ModelConverter<*, *>>(named("mapper_story_played_request")) {
            PlayedListConverter()
        }

    }
    /**
     * Module for Room Database Dependencies
     */
    val databaseModule = module {

        // One database instance per Koin container, opened with the application context from
        // `androidApplication()`.
        single {
            SolsalorDatabase.getInstance(
                androidApplication()
            )
        }
        // Each DAO is registered under its own return type and taken once from the shared
        // database, so repositories receive DAOs through unqualified `get()` calls.
        single { get<SolsalorDatabase>().storyDao() }
        single { get<SolsalorDatabase>().trainingDao() }
        single { get<SolsalorDatabase>().subtitleDao() }
        single { get<SolsalorDatabase>().storyPlayedDao() }
    }

    /**
     * List of Modules
     */
    val modules = listOf(
        storyModule, mapperModule,
        databaseModule
    )
}
