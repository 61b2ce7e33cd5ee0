/*
 * Base fragment that forwards every BaseListener call to a listener found at attach time, usually
 * the host activity, so loading, errors and dialogs use the host's single UI. Subscriptions added
 * through addDisposable are cleared when the view is destroyed. The inner observers follow the
 * activity's versions with small differences in progress handling.
 */
package com.midatix.project.baseui

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.intent.IntentFactory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject

abstract class BaseFragment : Fragment(), BaseListener {

    val navigator: IntentFactory by inject()
    open val disposables = CompositeDisposable()
    open val TAG: String by lazy { javaClass.simpleName }
    fun addDisposable(disposable: Disposable) { disposables.add(disposable) }
    /**
     * Set in onAttach; any delegating call made before attach throws because it is still
     * uninitialized.
     */
    lateinit var listener: BaseListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is checked first, so inside any BaseListener activity the parent fragment is
        // never consulted, even if it also implements BaseListener.
        listener = when{
            context is BaseListener -> context
            parentFragment is BaseListener -> parentFragment as BaseListener
            else -> throw IllegalStateException("No BaseListener attached!")
        }
    }
    override fun showLoading() = listener.showLoading()
    override fun hideLoading() = listener.hideLoading()
    override fun hideKeyboard() = listener.hideKeyboard()
    override fun informError(throwable: Throwable) = listener.informError(throwable)

    override fun onDestroyView() {
        super.onDestroyView()
        // Clear rather than dispose keeps the container usable when the view is recreated while
        // the fragment instance survives.
        if(!disposables.isDisposed) disposables.clear()
    }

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
        listener.showAlertDialog(
            message,
            title,
            cancelable,
            positiveText,
            positiveListener,
            negativeText,
            negativeListener,
            cancelListener
        )
    }

    abstract inner class ResultEventObserver: Observer<ResultEvent>{

        override fun onChanged(it: ResultEvent?) {
            when {
                it == null -> onSuccess()
                it.isSuccess -> onSuccess()
                // No branch matches InProgress, so progress events produce no callback here.
                it.isFailure -> onFailure(it.exceptionOrNull!!)
            }
        }
        abstract fun onSuccess()

        open fun onFailure(ex: Throwable) {
            informError(ex)
            hideLoading()
        }

    }

    abstract inner class ResultObserver<T : Any>(val isShowLoading: Boolean = true): Observer<ResultObject<T>> {

        override fun onChanged(it: ResultObject<T>?) {
            when {
                it == null -> return
                it is ResultObject.Success -> onReceived(it.data)
                it is ResultObject.Failure -> onFailure(it.e)
                it is ResultObject.InProgress -> inProgress(it.progress)
                it is ResultObject.Empty -> onEmpty()
            }
        }
        abstract fun onReceived(data: T)

        open fun onEmpty() = hideLoading()

        /**
         * Passing false to the constructor suppresses the overlay for progress events; failure and
         * empty results still hide it.
         */
        open fun inProgress(progress: Int) { if (isShowLoading) showLoading() }

        open fun onFailure(ex: Throwable) {
            informError(ex)
            hideLoading()
        }

    }

}
