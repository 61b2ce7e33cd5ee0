/*
 * Base activity that hosts subclass content inside a shared shell layout and implements
 * BaseListener, so the loading overlay, keyboard, error dialogs and alerts behave the same on
 * every screen. Rx subscriptions added through addDisposable are cleared on every pause and
 * disposed on destroy. The inner observers turn LiveData results into calls to showLoading,
 * hideLoading and informError. informError maps known exception types to dialogs built by
 * showAlertDialog.
 */
package com.midatix.project.baseui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.solsalor.exception.SessionExpiredException
import com.solsalor.exception.ShowMessageException
import com.solsalor.exception.ShowPopupException
import com.solsalor.exception.TokenNotEstablishedException
import com.solsalor.exception.ValidationException
import app.intent.IntentFactory
import com.midatix.zappwebservices.exception.NetworkNotConnectionException
import com.solsalor.app.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject

abstract class BaseActivity : AppCompatActivity(), BaseListener {

    val navigator: IntentFactory by inject()
    /**
     * Cleared on every onPause, so subscriptions added earlier stop when the screen pauses; work
     * that must continue has to be added again after resuming.
     */
    var disposables =  CompositeDisposable()

    fun addDisposable(disposable: Disposable){
        disposables.add(disposable)
    }

    override fun setContentView(view: View) {
        // Content goes into the frmBase container of activity_base instead of replacing the
        // window; called before super.onCreate there is no container and the non-null assertion
        // throws.
        findViewById<FrameLayout>(R.id.frmBase)!!.addView(view)
    }

    override fun setContentView(layoutResID: Int) {
        View.inflate(this, layoutResID, findViewById(R.id.frmBase))
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Final disposal; unlike clear, a disposed container also disposes anything added to it
        // afterwards.
        if(!disposables.isDisposed) disposables.dispose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Goes through the superclass because this class's own setContentView overloads redirect
        // into frmBase, which does not exist yet.
        super.setContentView(R.layout.activity_base)
    }

    override fun hideKeyboard() {
        val inputMethodManager = getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
        currentFocus?.let {
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    override fun showLoading() {
        // Writes visibility only when the overlay is not already shown, so repeated calls leave it
        // unchanged.
        if(findViewById<FrameLayout>(R.id.frmProgress)!!.visibility != View.VISIBLE){
            findViewById<FrameLayout>(R.id.frmProgress)!!.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        findViewById<FrameLayout>(R.id.frmProgress)!!.visibility = View.GONE
    }

    override fun informError(throwable: Throwable) {
        // A TokenNotEstablishedException that reaches the else branch is handled silently: no
        // stack trace and no dialog, only the overlay hidden.
        val isNotExpired = throwable !is TokenNotEstablishedException
        if(isNotExpired) throwable.printStackTrace()
        hideLoading()
        // For ValidationException, messages "Name required" and "Email invalid" become "Name
        // required," plus a line break plus "Email invalid." with a final period. The session
        // dialog cannot be cancelled, and its OK button opens the login intent from navigator.
        when(throwable){
            is ShowMessageException -> showAlertDialog(throwable.message!!, throwable.detail)
            is ShowPopupException -> showAlertDialog(getString(throwable.textResId), null)
            is ValidationException -> showAlertDialog(throwable.messages.joinToString(",\n", postfix = "."), null)
            is SessionExpiredException -> showAlertDialog("La sesión ha terminado", cancelable = false, positiveListener = { _, _ ->  startActivity(navigator.createLoginIntent())})
            is NetworkNotConnectionException -> getString(R.string.no_internet_connection_message).apply { showAlertDialog(this, null) }
            else -> if(isNotExpired) getString(R.string.unexpected_error).apply { showAlertDialog(this, null) }
        }
    }

    abstract inner class ResultEventObserver: Observer<ResultEvent>{

        /**
         * A null value counts as success; conditions are tested in order, so each event triggers
         * at most one callback.
         */
        override fun onChanged(it: ResultEvent?) {
            when {
                it == null -> onSuccess()
                it.isSuccess -> onSuccess()
                it.isFailure -> onFailure(it.exceptionOrNull!!)
                it is ResultEvent.InProgress -> inProgress(it.progress)
            }
        }
        abstract fun onSuccess()

        open fun inProgress(progress: Int) = showLoading()

        open fun onFailure(ex: Throwable) {
            informError(ex)
            hideLoading()
        }

    }

    abstract inner class ResultObserver<T : Any>: Observer<ResultObject<T>> {

        override fun onChanged(it: ResultObject<T>?) {
            when {
                // Null values are ignored here instead of being treated as success.
                it == null -> return
                it is ResultObject.Success -> onReceived(it.data)
                it is ResultObject.Failure -> onFailure(it.e)
                it is ResultObject.InProgress -> inProgress(it.progress)
                it is ResultObject.Empty -> onEmpty()
            }
        }
        abstract fun onReceived(data: T)

        open fun onEmpty()  = hideLoading()

        open fun inProgress(progress: Int) = showLoading()

        open fun onFailure(ex: Throwable) {
            informError(ex)
            hideLoading()
        }
    }

    /**
     * A null title falls back to the warning string and null positive text to the platform OK
     * label; the other arguments are passed through unchanged.
     */
    override fun showAlertDialog(
        message: String,
        title: String?,
        cancelable: Boolean,
        positiveText: String?,
        positiveListener: ((DialogInterface, Int) -> Unit)?,
        negativeText: String?,
        negativeListener: ((DialogInterface, Int) -> Unit)?,
        cancelListener: ((DialogInterface) -> Unit)?
    ) {
        AlertDialog.Builder(this)
            .setTitle(title?:getString(R.string.warning))
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positiveText?:getString(android.R.string.ok), positiveListener)
            .setNegativeButton(negativeText, negativeListener)
            .setOnCancelListener(cancelListener)
            .create()
            .show()
    }
}
