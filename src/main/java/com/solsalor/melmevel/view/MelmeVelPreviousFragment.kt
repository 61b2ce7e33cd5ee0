/*
 * Screen shown before the web content. onCreateView inflates a data-bound layout and gives the
 * binding two helpers: a navigator that can start the move to the web content, and a span builder
 * for the subtitle text. The toolbar becomes the activity's action bar, and its up button is
 * routed to back handling through the options menu. The navigator observes webViewConfiguration on
 * the view's lifecycle. On each value, it builds a MelmeVelStrategy and navigates while clearing
 * the training_online graph from the back stack.
 */
package com.solsalor.melmevel.view

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.solsalor.app.data.model.masterdata.WebViewConfiguration
import com.solsalor.app.R
import app.ui.navigation.MelmeVelActions
import app.ui.navigation.MelmeVelViewModel
import app.resources4.FontResources
import app.resources4.IdResources
import app.resources4.StringResources
import app.melmevel.databinding.MelmeVelPreviousBinding
import com.solsalor.webcontent.strategy.MelmeVelStrategy
import com.midatix.project.baseui.BaseActivity
import com.midatix.project.baseui.BaseFragment
import com.midatix.project.baseui.util.CustomTypefaceSpan
import org.koin.androidx.viewmodel.ext.android.viewModel

class MelmeVelPreviousFragment : BaseFragment() {
    /**
     * Koin's viewModel scopes this instance to this fragment, not to the activity.
     */
    private val viewModel by viewModel<MelmeVelViewModel>()
    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MelmeVelPreviousBinding

    /**
     * observeAndNavigate is never called inside this class; it is reached only through the handler
     * set on the binding.
     */
    inner class WebConfigNavigator {
        fun observeAndNavigate() {
            // viewLifecycleOwner removes the observer when the view is destroyed; every call to
            // observeAndNavigate adds another observer.
            viewModel.webViewConfiguration.observe(viewLifecycleOwner, object : ResultObserver<WebViewConfiguration>() {
                override fun onReceived(response: WebViewConfiguration) {
                    showLoading()
                    // Popping up to and including the nav graph means back from the web content
                    // leaves the whole flow rather than returning here.
                    val navOptions = NavOptions.Builder()
                        .setPopUpTo(IdResources.training_online_nav_graph, true)
                        .build()
                    val strategy = MelmeVelStrategy("", response.initLink, response)
                    val action = MelmeVelActions.factory.toMelmeVel(strategy, true)
                    findNavController().navigate(action, navOptions)
                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_training_online_previous, container, false)
        binding.run {
            // A lifecycle owner lets LiveData bound in the layout update the views.
            lifecycleOwner = this@MelmeVelPreviousFragment
            setHandler(WebConfigNavigator())
            setDialogModel(SubtitleSpanBuilder())
            // Makes link spans in the title clickable; the long-click blocker below keeps the
            // default long-press handling from running on it.
            title.movementMethod = LinkMovementMethod.getInstance()
            title.setOnLongClickListener(LongClickBlocker)
        }
        // Necesario para que aparezca el back en el toolbar
        (activity as BaseActivity).setSupportActionBar(binding.toolbar)
        // Needed so onOptionsItemSelected receives the toolbar's home item.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // home is the toolbar's up arrow, handled as a system back press.
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returning true consumes the long click, so no other long-press handling follows.
     */
    private object LongClickBlocker : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            return true
        }
    }

    inner class SubtitleSpanBuilder {
        fun buildKnowSubtitle(context: Context): Spannable {
            // The subtitle resource is read as HTML, so tags in it become spans before more
            // styling is added.
            val sourceString: Spanned = HtmlCompat.fromHtml(context.getString(StringResources.know_subtitle), HtmlCompat.FROM_HTML_MODE_LEGACY)
            val spannableModel = SpannableStringBuilder(sourceString)
            spannableModel.setSpan(
                    CustomTypefaceSpan(ResourcesCompat.getFont(context, FontResources.roboto_regular)),
                    sourceString.indexOf("www"), sourceString.indexOf(" con tu login"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The same range also gets color_1; EXCLUSIVE_EXCLUSIVE keeps text inserted at either
            // edge out of the span.
            spannableModel.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_1)),
                    sourceString.indexOf("www"), sourceString.indexOf(" con tu login"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableModel
        }
    }
}
