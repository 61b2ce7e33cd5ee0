/*
 * Dialog fragment whose layout is bound to an immutable display model and to an object holding the
 * button actions. DownloadTrainingsDialogBuilder builds the model up through copies, collects up
 * to four click listeners, and build() writes all of them into a new fragment's private fields.
 * onCreateView hands the model and the actions to the data-binding layout and applies the
 * cancelable flag. onStart stretches the window when full screen was asked for.
 */
package com.solsalor.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.comprehension.DownloadTrainingDialogBinding
import com.solsalor.app.R

/**
 * Offers what to do with the trainings: download the pending stories, download a new training or
 * buy one. Each button closes the dialog before its listener runs.
 */
class DownloadTrainingsDialog : DialogFragment() {

    /**
     * These defaults apply when the fragment is made without the builder: cancelable, not full
     * screen, no texts and zero sessions.
     */
    private var dialogModel = DownloadTrainingDialogModel()
    private var negativeListener: DialogInterface.OnClickListener? = null
    private var extraListener: DialogInterface.OnClickListener? = null
    private var neutralListener: DialogInterface.OnClickListener? = null
    private var positiveListener: DialogInterface.OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: DownloadTrainingDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_download_training, container, false)
        binding.setDialogModel(dialogModel)
        binding.setDialogListener(DownloadTrainingsButtonActions())
        // Cancelability is taken from the model each time the view is created, so back presses and
        // taps outside follow isCancelable.
        isCancelable = dialogModel.isCancelable
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The size is set after super.onStart(), which shows the dialog, so its window exists and
        // takes the match-parent size.
        if (dialogModel.isFullScreen) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * The dialog is read before dismiss() so the listener still receives it as its
     * DialogInterface. With no dialog, or with no listener, only the dismissal happens.
     */
    private fun click(listener: DialogInterface.OnClickListener?, which: Int) {
        val shown = dialog
        dismiss()
        if (shown != null) listener?.onClick(shown, which)
    }

    data class DownloadTrainingDialogModel(
        val isCancelable: Boolean = true,
        val isAutoDismiss: Boolean = false,
        val title: String? = null,
        val message: String? = null,
        val isFullScreen: Boolean = false,
        val sessions: Int = 0
    )

    inner class DownloadTrainingsButtonActions {
        /**
         * Cancel only closes the dialog, and no listener is called for it.
         */
        fun clickCancel() = dismiss()
        fun clickNegative() = click(negativeListener, DialogInterface.BUTTON_NEGATIVE)
        fun clickExtra() = click(extraListener, DialogInterface.BUTTON_NEUTRAL)
        fun clickNeutral() = click(neutralListener, DialogInterface.BUTTON_NEUTRAL)
        fun clickPositive() = click(positiveListener, DialogInterface.BUTTON_POSITIVE)
    }

    class DownloadTrainingsDialogBuilder {
        private var model = DownloadTrainingDialogModel()
        private var negative: DialogInterface.OnClickListener? = null
        private var extra: DialogInterface.OnClickListener? = null
        private var neutral: DialogInterface.OnClickListener? = null
        private var positive: DialogInterface.OnClickListener? = null

        /**
         * Each with* call replaces the model with a copy, so the calls can chain in any order. For
         * example, withTitle("T").withFullScreen(true) gives a model with that title, full screen
         * on and every other field at its default.
         */
        fun withCancelable(cancelable: Boolean) = apply { model = model.copy(isCancelable = cancelable) }
        fun withAutoDismiss(autoDismiss: Boolean) = apply { model = model.copy(isAutoDismiss = autoDismiss) }
        fun withTitle(title: String?) = apply { model = model.copy(title = title) }
        fun withMessage(message: String?) = apply { model = model.copy(message = message) }
        fun withFullScreen(fullScreen: Boolean) = apply { model = model.copy(isFullScreen = fullScreen) }
        fun withSessions(sessions: Int) = apply { model = model.copy(sessions = sessions) }
        fun withNegativeButton(listener: DialogInterface.OnClickListener) = apply { negative = listener }
        fun withExtraButton(listener: DialogInterface.OnClickListener) = apply { extra = listener }
        fun withNeutralButton(listener: DialogInterface.OnClickListener) = apply { neutral = listener }
        fun withPositiveButton(listener: DialogInterface.OnClickListener) = apply { positive = listener }

        /**
         * Each build() makes a new fragment from the current model and listeners, and any listener
         * that was never set stays null.
         */
        fun build() = DownloadTrainingsDialog().also {
            it.dialogModel = model
            it.negativeListener = negative
            it.extraListener = extra
            it.neutralListener = neutral
            it.positiveListener = positive
        }
    }
}
