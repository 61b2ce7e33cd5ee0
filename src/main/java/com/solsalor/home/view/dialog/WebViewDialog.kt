/*
 * Shows a web page inside a dialog fragment, sized from screen-relative settings and loaded with
 * extra request headers. A Builder fills a WebViewDialogModel, newInstance stores it in the
 * fragment arguments, and the fragment reads it back lazily once the view is created. onCreateView
 * wires the WebView to DialogWebViewClient, which reloads main-frame http(s) navigations through
 * loadUrl with the shared header map. The client retries once with a refreshed session header
 * after a same-origin 401 and closes the dialog on other main-frame failures. Size is recomputed
 * on every inset pass, window gravity is set in onResume, and onDismiss blanks the page, cancels
 * any pending refresh and then runs the caller's callback.
 */
package com.solsalor.home.view.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.solsalor.app.R
import app.home.databinding.WebViewDialogBinding as DialogWebviewBinding
import app.databinding3.SessionRefresher as WebContentInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlin.math.min
import org.koin.android.ext.android.getKoin

/**
 * Arguments key that newInstance writes and dialogModelDelegate reads, so both sides must use this
 * same constant.
 */
private const val SOLSALOR_DIALOG_MODEL = "solsalor_dialog_model"
/**
 * Accepted sizeMode values. Any other value, including null, makes computeSize use the default 80%
 * by 85% box and makes onResume pin the window to the top.
 */
private const val SIZE_MODE_FULL = "full"
private const val SIZE_MODE_WIDTH = "width"
private const val SIZE_MODE_HEIGHT = "height"

internal class WebViewDialog : DialogFragment() {
    companion object {
        fun newInstance(model: WebViewDialogModel): WebViewDialog {
            return WebViewDialog().apply {
                arguments = Bundle().also { it.putParcelable(SOLSALOR_DIALOG_MODEL, model) }
            }
        }
    }

    internal class WebViewDialogModel() : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WebViewDialogModel?> = ModelCreator()
        }

        class ModelCreator : Parcelable.Creator<WebViewDialogModel?> {
            override fun createFromParcel(parcel: Parcel): WebViewDialogModel? {
                return if (parcel.readInt()!= 0) WebViewDialogModel() else null
            }

            override fun newArray(size: Int): Array<WebViewDialogModel?> {
                return arrayOfNulls(size)
            }

        }

        var url: String? = null
        var onDismiss: (() -> Unit)? = null
        internal var widthPercent: Int? = null
        internal var heightPercent: Int? = null
        internal var maxWidth: Int? = null
        internal var maxHeight: Int? = null
        internal var sizeMode: String? = null
        internal var transparent: Boolean = false
        internal var showLoading: Boolean = false
        internal var dismissOnTouch: Boolean = false
        internal var sessionToken: String? = ""

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        /**
         * Works in units of pixels divided by scaledDensity and multiplies back at the end.
         * Default example: 1080x1920 px at scaledDensity 3 gives 360x640, so the defaults are
         * 288x544, returned as 864x1632 px.
         */
        internal fun computeSize(dm: DisplayMetrics): Pair<Int, Int> {
            val maxWidthDp = dm.widthPixels.toFloat() / dm.scaledDensity
            val maxHeightDp = dm.heightPixels.toFloat() / dm.scaledDensity

            val defW = 0.8f * maxWidthDp
            val defH = 0.85f * maxHeightDp

            val finalSize: Pair<Float, Float> = when(sizeMode) {
                SIZE_MODE_FULL -> Pair(maxWidthDp, maxHeightDp)
                SIZE_MODE_WIDTH -> {
                    // Needs maxWidth, widthPercent and maxHeight; if any one is null, the default
                    // size is used. Example at 360x640: widthPercent 90 gives 324, maxWidth 300
                    // caps it to 300, and maxHeight 400 scales to 400*(300/300)=400, giving
                    // 900x1200 px.
                    if (maxWidth != null && widthPercent != null && maxHeight != null) {
                        val preConstrained = maxWidthDp * (widthPercent!!.toFloat() / 100f)
                        val me = min(preConstrained, maxWidth!!.toFloat())
                        // Height follows the maxWidth:maxHeight ratio, so the box keeps that
                        // aspect whatever width the percent and cap produce.
                        val meh = maxHeight!!.toFloat() * (me / maxWidth!!.toFloat())
                        Pair(me, meh)
                    } else Pair(defW, defH)
                }
                SIZE_MODE_HEIGHT -> {
                    if (maxHeight != null && heightPercent != null && maxWidth != null) {
                        // Mirror of the width case: height is the smaller of the percent of screen
                        // height and maxHeight, and width follows the maxWidth:maxHeight ratio.
                        val preConstrained = maxHeightDp * (heightPercent!!.toFloat() / 100f)
                        val me = min(preConstrained, maxHeight!!.toFloat())
                        val mwh = maxWidth!!.toFloat() * (me / maxHeight!!.toFloat())
                        Pair(mwh, me)
                    } else Pair(defW, defH)
                }
                else -> Pair(defW, defH)
            }

            // Converts back to pixels, truncating toward zero, for use as layout params.
            return Pair(
                (finalSize.first * dm.scaledDensity).toInt(),
                (finalSize.second * dm.scaledDensity).toInt()
            )
        }

    }

    /**
     * Every setter mutates the one model this Builder holds and returns the Builder, so calls can
     * be chained; build wraps that same model, and null Boolean arguments are stored as false.
     */
    class Builder {
        val model = WebViewDialogModel()

        fun setOnDismiss(onDismiss: () -> Unit): Builder {
            model.onDismiss = onDismiss
            return this
        }

        fun setSessionToken(sessionToken: String): Builder {
            model.sessionToken = sessionToken
            return this
        }

        fun setUrl( url: String) : Builder {
            model.url = url
            return this
        }

        fun setWidthPercent( value: Int?) : Builder {
            model.widthPercent = value
            return this
        }

        fun setSizeMode( mode: String?) : Builder {
            model.sizeMode = mode
            return this
        }

        fun setMaxWidth( value: Int?) : Builder {
            model.maxWidth = value
            return this
        }

        fun setHeightPercent( value: Int?): Builder {
            model.heightPercent = value
            return this
        }

        fun setMaxHeight( value: Int?): Builder {
            model.maxHeight = value
            return this
        }


        fun setShowLoading( shouldShow: Boolean?): Builder {
            model.showLoading = shouldShow ?: false
            return this
        }

        fun setTransparent(transparent: Boolean?): Builder {
            model.transparent = transparent ?: false
            return this
        }

        fun setDismissOnTouch(transparent: Boolean?): Builder {
            model.dismissOnTouch = transparent ?: false
            return this
        }

        fun build(): WebViewDialog {
            return newInstance(model)
        }
    }

    /**
     * Resolved on first access, so arguments must already be set; with no stored model, a default
     * one with null url and default sizing is used.
     */
    private val dialogModelDelegate = lazy {
        arguments?.getParcelable<WebViewDialogModel>(SOLSALOR_DIALOG_MODEL) ?: WebViewDialogModel()
    }
    private val dialogModel: WebViewDialogModel by dialogModelDelegate


    internal inner class DialogWebViewClient(private val dialog: Dialog) : WebViewClient() {
        /**
         * Limits the 401 session refresh to one attempt per main-frame navigation;
         * shouldOverrideUrlLoading clears it again.
         */
        private var sessionRetried = false

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Subframe navigations load normally in their own frame.
            if (request?.isForMainFrame != true) return false
            val url = request.url ?: return false
            if (!url.scheme.equals("http", true) && !url.scheme.equals("https", true)) {
                // Non-web links are handed to the system.
                try {
                    // Schemes such as mailto or tel open in whatever app handles them, and
                    // returning true keeps the WebView from trying to load them.
                    view?.context?.startActivity(Intent(Intent.ACTION_VIEW, url))
                } catch (e: ActivityNotFoundException) {
                    Log.d("--->", "No handler for URL=$url")
                }
                return true
            }
            // A fresh navigation gets its own session retry.
            sessionRetried = false
            // Every main-frame web navigation is reloaded here so the custom headers go with it.
            // Returning true stops the WebView from loading the original request as well.
            view?.loadUrl(url.toString(), headersFor(url))
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // loadingState is bound into the layout, so it drives the loading indicator.
            loadingState.value = false
            // The background is cleared on both page start and page finish so transparent dialogs
            // stay see-through while each new page renders.
            if (dialogModel.transparent) view?.setBackgroundColor(0x00000000)
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            loadingState.value = true
            if (dialogModel.transparent) view?.setBackgroundColor(0x00000000)
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            if (request?.isForMainFrame == true) {
                Log.d("--->", "[${error?.errorCode}][${error?.description}] URL=${request.url}")
                // Errors for images, scripts or subframes are ignored; only a failed main page
                // closes the dialog.
                dialog.dismiss()
            }
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            if (request?.isForMainFrame == true) {
                view?.stopLoading()
                Log.d("--->", "[${errorResponse?.statusCode}][${errorResponse?.reasonPhrase}] URL=${request.url}")
                // A 401 from the dialog's own origin is treated as an expired session and retried
                // once per navigation. Any other main-frame HTTP error, a 401 from another origin,
                // or a repeated 401, closes the dialog.
                if (errorResponse?.statusCode == 401 && isDialogOrigin(request.url) && !sessionRetried) {
                    sessionRetried = true
                    // Session expired: fetch a new session id and retry the page with it
                    sessionRefresh?.dispose()
                    // Any earlier refresh is disposed first so only one retry is pending. The
                    // refresh runs on the IO scheduler and its result is delivered on the main
                    // thread, where the WebView must be touched; a refresh error closes the
                    // dialog.
                    sessionRefresh = webContentInteractor.refreshSessionId()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe( Consumer<String> { sessionId ->
                                val headers = headers.apply {
                                    // The shared header map is changed in place, so the new
                                    // session id is also sent on every later same-origin
                                    // navigation.
                                    this["brainlangsessid"] = sessionId
                                }
                                view?.loadUrl(request.url.toString(), headers)
                            }, Consumer<Throwable> {
                                dialog.dismiss()
                            })
                } else {
                    dialog.dismiss()
                }
            }
        }

    }

    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * One header map shared by the first load, navigation reloads and session retries. The session
     * entry is added in onCreateView and removed per request by headersFor for other origins.
     */
    private val headers = HashMap<String, String>().apply {
        this["X-FROMAPP"] = "AppWebView"
    }
    /**
     * Fetched from Koin only on first use, which happens on the first same-origin 401 retry.
     */
    private val webContentInteractorDelegate = lazy {
        getKoin().get<WebContentInteractor>()
    }

    private fun isDialogOrigin(uri: Uri?): Boolean {
        // Matches scheme, host and port against the dialog's own url. It returns false when that
        // url is null or has no host, so the session header is then never sent on navigations.
        val base = dialogModel.url?.let { Uri.parse(it) } ?: return false
        if (uri == null || base.host.isNullOrEmpty()) return false
        return uri.scheme.equals(base.scheme, ignoreCase = true) &&
                uri.host.equals(base.host, ignoreCase = true) &&
                uri.port == base.port
    }

    private fun headersFor(uri: Uri?): Map<String, String> {
        // Same-origin requests get the live map; other origins get a copy without the session id.
        return if (isDialogOrigin(uri)) headers else headers.filterKeys { it != "brainlangsessid" }
    }

    private val webContentInteractor: WebContentInteractor by webContentInteractorDelegate

    private lateinit var binding: DialogWebviewBinding

    /**
     * Held so both a new retry and onDismiss can cancel an in-flight session refresh.
     */
    private var sessionRefresh: Disposable? = null

    /**
     * Writes the computed pixel size straight into the WebView's ConstraintLayout params, so it
     * needs the binding to be inflated first.
     */
    fun updateSize() {
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        (binding.webView.layoutParams as ConstraintLayout.LayoutParams).also {
            val finalSize = dialogModel.computeSize(metrics)
            it.width = finalSize.first
            it.height = finalSize.second
        }
    }

    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogWebviewBinding.inflate(inflater, container,false)
        if (dialogModel.dismissOnTouch) {
            // Returning true consumes every touch, so with dismissOnTouch the page never receives
            // input and any tap closes the dialog.
            binding.webView.setOnTouchListener {_, _ ->
                dialog?.dismiss()
                true
            }
        }
        binding.setLoading(loadingState)
        val color = if (dialogModel.transparent) R.color.transparent else R.color.color_5
        binding.setTint(color)
        binding.setClosable(dialogModel.showLoading)
        binding.setListener(DismissHandler())
        binding.lifecycleOwner = this
        val sessionToken = dialogModel.sessionToken
        // Always sets the session entry before the first load; a null token is stored as an empty
        // value.
        headers["brainlangsessid"] = sessionToken ?: ""
        binding.webView.also {
            it.webViewClient = DialogWebViewClient(dialog!!)
            it.settings.mediaPlaybackRequiresUserGesture =false
            it.settings.javaScriptEnabled = true
            // Exposes JsBridge to page scripts as window.Android, so a page can close the dialog
            // by calling Android.close().
            it.addJavascriptInterface(JsBridge(this), "Android")
            // loadUrl calls do not go through shouldOverrideUrlLoading, so this first request is
            // sent with the full header map and the retry flag still false.
            it.loadUrl(dialogModel.url ?: "", headers)
        }
        updateSize()
        // Size is recomputed whenever insets are applied, and requestApplyInsets forces one pass
        // right after setup.
        binding.contentFrame.setOnApplyWindowInsetsListener { _, insets ->
            updateSize()
            insets
        }
        binding.contentFrame.requestApplyInsets()
        dialog?.also {
            it.setCanceledOnTouchOutside(true)
            it.setCancelable(true)
            // Back dismisses the dialog on key release, which calls onDismiss once, and returning
            // false still lets the dialog handle the key itself.
            it.setOnKeyListener { di:DialogInterface, i:Int, keyEvent:KeyEvent  ->
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                    di.dismiss()
                }
                false
            }
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Loading a blank page stops scripts and media of the old page; the guard covers a dismiss
        // before the view was created.
        if (this::binding.isInitialized) binding.webView.loadUrl("about:blank")
        // Cancelling here keeps a late session refresh from reloading a WebView that is already
        // dismissed.
        sessionRefresh?.dispose()
        dialogModel.onDismiss?.invoke()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        // Width mode centres the window vertically and height mode horizontally. Other modes pin
        // it to the top and move it down by the theme's action bar height, and if that attribute
        // does not resolve, gravity is left unchanged.
        when(dialogModel.sizeMode) {
            SIZE_MODE_WIDTH -> dialog?.window?.setGravity(Gravity.CENTER_VERTICAL)
            SIZE_MODE_HEIGHT -> dialog?.window?.setGravity(Gravity.CENTER_HORIZONTAL)
            else -> {
                val tv = TypedValue()
                if (activity?.theme?.resolveAttribute(android.R.attr.actionBarSize, tv, true) == true) {
                    val actionBarHeight =
                        TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)

                    dialog?.window?.setGravity(Gravity.TOP)
                    dialog?.window?.attributes = dialog?.window?.attributes?.apply {
                        // The window y offset is in pixels, matching complexToDimensionPixelSize
                        // above.
                        y = actionBarHeight
                    }
                }
            }
        }

        super.onResume()
    }

    /**
     * Each instance uses this style instead of the default dialog theme.
     */
    override fun getTheme(): Int = R.style.AppTheme_Dialog_WebView

    /**
     * Handed to the layout binding as its listener so bound views can close the dialog.
     */
    inner class DismissHandler {
        fun dismiss() {
            dialog?.dismiss()
        }
    }

    class JsBridge(private val fragment: DialogFragment) {

        @JavascriptInterface
        fun close() {
            // JavascriptInterface methods are called on a WebView background thread, so the
            // dismiss is posted to the main looper before it touches the fragment.
            Handler(Looper.getMainLooper()).post { fragment.dismiss() }

        }
    }
}
