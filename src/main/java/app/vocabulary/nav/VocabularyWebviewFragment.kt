/*
 * Shows one dictionary entry in a WebView that loads a bundled HTML page and, once the page
 * finishes loading, passes it the JSON given to newInstance through the page's showWord function.
 * The page calls back through the "Android" bridge to add or remove a word. Each bridge call moves
 * to the UI thread, shows loading and asks the shared view model, then tells the page, updates the
 * bag word list, shows a toast and removes this fragment. A dismiss path through FragmentCloser,
 * bound as the layout's view model, removes the fragment the same way.
 */
package app.vocabulary.nav

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.solsalor.app.R
import app.player.databinding.WebViewBinding
import app.story.viewmodel.VocabularyViewModel
import com.midatix.project.baseui.BaseFragment
import com.midatix.project.baseui.ext.showVocabularyToast
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VocabularyWebviewFragment : BaseFragment() {
    // Shared with the host activity
    private val viewModel: VocabularyViewModel by sharedViewModel()
    private lateinit var binding: WebViewBinding
    /**
     * Read from the arguments in onCreateView and sent to the page when it finishes loading.
     */
    private lateinit var json: String
    private val webview get() = binding.webview

    companion object Factory {
        fun newInstance(json: String): VocabularyWebviewFragment {
            val fragment = VocabularyWebviewFragment()
            val arguments = Bundle()
            // This key must match the one read in onCreateView.
            arguments.putString("EXTRA_JSON", json)
            fragment.arguments = arguments
            return fragment
        }
    }

    inner class FragmentCloser {
        fun dismiss() {
            fragmentManager!!.beginTransaction().remove(this@VocabularyWebviewFragment).commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vocabulary_webview, container, false)
        binding.setViewModel(FragmentCloser())
        binding.lifecycleOwner = this
        // The !! throws if the fragment was created without newInstance or without this argument.
        json = arguments!!.getString("EXTRA_JSON")!!
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webview.settings.javaScriptEnabled = true
        webview.settings.mediaPlaybackRequiresUserGesture = false
        webview.loadUrl("file:///android_asset/app_dictionary.html")
        webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The JSON is quoted as a JavaScript string literal, so {"a":1} reaches showWord
                // as the string "{\"a\":1}" rather than as code.
                view?.evaluateJavascript("showWord(${JSONObject.quote(json)})", null)
                view?.scrollTo(0, 0)
            }
        }
        // The page calls these as Android.wordAdd and Android.wordRemove; only methods marked
        // @JavascriptInterface are exposed.
        webview.addJavascriptInterface(JsBridge(), "Android")
    }

    inner class JsBridge {
        @JavascriptInterface
        fun wordRemove(word: String) {
            // Bridge methods are called on a WebView thread, not the main thread, so observing
            // LiveData and touching views must move to the UI thread.
            activity!!.runOnUiThread {
                showLoading()
                viewModel.lookupWord(word)
                    .observe(this@VocabularyWebviewFragment, object : ResultObserver<String>() {
                        override fun onReceived(json: String) {
                            // The list update and close wait for this callback, so they happen
                            // only after the page has run wordRemoved.
                            webview.evaluateJavascript("wordRemoved(${JSONObject.quote(word)})", object : ValueCallback<String> {
                                override fun onReceiveValue(ret: String?) {
                                    // The removed entry is the "word" field of the lookup result,
                                    // not the raw string from the page.
                                    val data = JSONObject(json)
                                    (viewModel.bagWordsData.value!! as MutableList<String>).remove(data.getString("word"))
                                    // The list was changed in place, which notifies no one, so
                                    // setting the same value again makes observers see the change.
                                    viewModel.bagWordsData.value = viewModel.bagWordsData.value
                                    hideLoading()
                                    showVocabularyToast(context!!, word, R.string.word_removed, binding.root)
                                    // The fragment removes itself after the word is removed, the
                                    // same way FragmentCloser.dismiss does.
                                    fragmentManager!!.beginTransaction().remove(this@VocabularyWebviewFragment).commit()
                                }
                            })
                        }
                    })
            }
        }

        @JavascriptInterface
        fun wordAdd(wordToken: String, word: String) {
            activity!!.runOnUiThread {
                showLoading()
                // The lookup uses both the token and the word, and the add happens only once the
                // result is received.
                viewModel.lookupToken(wordToken, word)
                    .observe(this@VocabularyWebviewFragment, object : ResultObserver<String>() {
                        override fun onReceived(json: String) {
                            webview.evaluateJavascript("wordAdded(${JSONObject.quote(word)})", object : ValueCallback<String> {
                                override fun onReceiveValue(ret: String?) {
                                    val data = JSONObject(json)
                                    (viewModel.bagWordsData.value!! as MutableList<String>).add(data.getString("word"))
                                    // Setting the same list again notifies observers of the
                                    // in-place add.
                                    viewModel.bagWordsData.value = viewModel.bagWordsData.value
                                    hideLoading()
                                    showVocabularyToast(context!!, word, R.string.word_added, binding.root)
                                    fragmentManager!!.beginTransaction().remove(this@VocabularyWebviewFragment).commit()
                                }
                            })
                        }
                    })
            }
        }
    }
}
