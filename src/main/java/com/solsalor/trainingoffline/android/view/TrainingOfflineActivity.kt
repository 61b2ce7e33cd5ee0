package com.solsalor.trainingoffline.android.view

import android.os.Bundle
import app.story.viewmodel.TrainingOfflineViewModel
import com.midatix.project.baseui.BaseActivity
import com.solsalor.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Host of action.solsalor.training_offline: the training_offline_nav_graph, which starts at
 * [StoriesNavHostFragment]. Its fragments share this activity's [TrainingOfflineViewModel].
 */
class TrainingOfflineActivity : BaseActivity() {

    private val viewModel: TrainingOfflineViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training_offline)
        viewModel.loadStoriesWithToken()
    }
}
