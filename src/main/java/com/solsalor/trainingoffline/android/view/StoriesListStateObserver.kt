package com.solsalor.trainingoffline.android.view

import app.story.model.StoryModel
import com.midatix.project.baseui.BaseFragment.ResultObserver

internal fun StoriesListStateObserver(fragment: StoriesListFragment): ResultObserver<Pair<List<StoryModel>?,String?>> =
    // ResultObserver es una clase interna de BaseFragment: el fragment hace de receptor
    with(fragment) {
        object : ResultObserver<Pair<List<StoryModel>?,String?>>() {

            /**
             * Stories are shown before the saved list state is restored, so the layout manager
             * restores onto the new items.
             */
            override fun onReceived(t: Pair<List<StoryModel>?, String?>) {
                fragment.presenter.showStories(t.first, t.second)
                // Restaura el estado guardado de la lista
                fragment.viewModel.listState?.let{listState ->
                    fragment.binding.recyclerView.layoutManager?.onRestoreInstanceState(listState)
                }
            }

        }
    }
