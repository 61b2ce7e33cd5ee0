/*
 * UI contract implemented by BaseActivity and BaseFragment; the fragment forwards each call to its
 * activity or parent fragment.
 */
package com.midatix.project.baseui

import android.content.DialogInterface

interface BaseListener {

    fun showLoading()
    fun hideLoading()
    fun hideKeyboard()
    fun informError(throwable: Throwable)

    /**
     * Defaults live here, so callers may pass only a message.
     */
    fun showAlertDialog(
        message: String, title:String? = null, cancelable: Boolean = true, positiveText: String? = null, positiveListener: ((DialogInterface, Int) -> Unit)? = null,
        negativeText: String? = null, negativeListener: ((DialogInterface, Int) -> Unit)? = null,
        cancelListener: ((DialogInterface) -> Unit)? = null
    )

}
