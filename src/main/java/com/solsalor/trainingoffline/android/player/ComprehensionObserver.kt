package com.solsalor.trainingoffline.android.player

import com.solsalor.dialog.ComprehensionDialog
import com.midatix.project.baseui.BaseActivity.ResultObserver
import app.data.model.Comprehension

// ResultObserver is an inner class of BaseActivity, so the observer is bound to the activity it is created on.
fun StoryHostActivity.comprehensionObserver(): ResultObserver<Comprehension> =
    object : ResultObserver<Comprehension>() {
        override fun onReceived(t: Comprehension) {
            // Each form entry becomes a label-to-value option, keeping the form's order; closing
            // the dialog then sends the video statistics.
            comprehensionDialog = ComprehensionDialog.Builder()
                .setOptions(
                    t.comprehensionForm.map { it.label to it.value }
                )
                .setOnCloseDialog(::sendVideoStatistics)
                .build()

            comprehensionDialog?.show(supportFragmentManager, null)
        }
    }
