package com.solsalor.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.solsalor.app.R

/**
 * Error dialog of the web content screen, written from its caller (WebviewFragment): the message
 * is a string resource id, the positive button retries and the negative one leaves. Cancelling
 * calls the cancel action; the dismiss listener is told only when the dialog goes away by neither
 * a button nor a cancel.
 */
class WebViewErrorDialog : DialogFragment() {

    private var messageRes: Int = R.string.error_loading_webview
    private var positive: DialogInterface.OnClickListener? = null
    private var negative: DialogInterface.OnClickListener? = null
    private var onCancel: (() -> Unit)? = null
    private var onDismiss: DialogInterface.OnDismissListener? = null
    private var handled = false

    class Builder {
        private val dialog = WebViewErrorDialog()

        fun setMessage(messageRes: Int): Builder = apply { dialog.messageRes = messageRes }

        fun setPositiveButton(listener: DialogInterface.OnClickListener): Builder = apply { dialog.positive = listener }

        fun setNegativeButton(listener: DialogInterface.OnClickListener): Builder = apply { dialog.negative = listener }

        fun setOnCancel(action: () -> Unit): Builder = apply { dialog.onCancel = action }

        fun setOnDismiss(listener: DialogInterface.OnDismissListener): Builder = apply { dialog.onDismiss = listener }

        fun build(): WebViewErrorDialog = dialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(messageRes)
            .setPositiveButton(R.string.retry) { dialog, which ->
                handled = true
                positive?.onClick(dialog, which)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, which ->
                handled = true
                negative?.onClick(dialog, which)
            }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        handled = true
        onCancel?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!handled) onDismiss?.onDismiss(dialog)
    }
}
