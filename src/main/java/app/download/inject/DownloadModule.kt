/*
 * Registers DownloadStore and DownloadInteractor as Koin singletons through the experimental
 * constructor-based single builder, so each container holds one interactor and its receiver.
 */
package app.download.inject

import app.databinding2.DownloadInteractor
import app.databinding2.DownloadStore
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.experimental.builder.single

object DownloadModule {

    val module = module(moduleDeclaration = {
        declareDownloadListRepository()
        declareDownloadInteractor()
    })

    private fun Module.declareDownloadListRepository() { single<DownloadStore>() }
    private fun Module.declareDownloadInteractor() { single<DownloadInteractor>() }

}
