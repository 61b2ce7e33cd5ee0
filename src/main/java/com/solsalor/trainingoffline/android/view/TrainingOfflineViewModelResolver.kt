/*
 * Resolves a TrainingOfflineViewModel through Koin each time it is invoked, so it can serve
 * directly as the initializer of a lazy delegate. It takes the Koin container from the fragment
 * and wraps the class, the fragment, the qualifier, the owner producer and the parameters producer
 * into ViewModelParameters.
 */
package com.solsalor.trainingoffline.android.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.story.viewmodel.TrainingOfflineViewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class TrainingOfflineViewModelResolver(private val fragment: Fragment,
                                                private val qualifier: Qualifier?,
                                                private val scope: Scope?,
                                                private val ownerProducer:(() -> ViewModelStoreOwner)?,
                                                private val parametersProducer:(() -> DefinitionParameters)?): () -> TrainingOfflineViewModel{
    override fun invoke(): TrainingOfflineViewModel {
        val koin = fragment.getKoin()
        var params = ViewModelParameters<TrainingOfflineViewModel>(
            TrainingOfflineViewModel::class,
            fragment,
            qualifier,
            ownerProducer,
            parametersProducer
        )
        // A lazy delegate that wraps this resolver calls invoke only once and then keeps the
        // returned view model.
        return koin.getViewModel(params)
    }
}
