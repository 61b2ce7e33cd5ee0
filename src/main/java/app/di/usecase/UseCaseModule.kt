package app.di.usecase

import app.databinding3.SessionRefresher
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * UseCaseModule: DI configuration для Use Cases.
 *
 * Pattern: Single — one instance shared across application lifetime
 */
val useCaseModule = module{
    // First two dependencies resolve by type; only the third by name.
    single { SessionRefresher(get(), get(), get(named("repository_local_masterdata"))) }
}
