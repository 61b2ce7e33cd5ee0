/*
 * A registration screen that inflates a data-bound layout, hands it a terms-text builder and an
 * action handler, and works through a RegisterViewModel shared with the activity. When the prefix
 * list arrives, the phone row is shown and the selected prefix is bound. On submit, every field is
 * checked locally first. Only then is register called; on success an analytics event is logged and
 * a notification intent is started. Tapping the terms link fetches a web view configuration and
 * navigates to the conditions screen. The binding and analytics fields are set in onCreateView, so
 * none of the inner classes may run before it.
 */
package com.solsalor.register.view

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.solsalor.app.R
import app.account.DrawableIds
import app.account.FontIds
import app.account.StringIds
import app.register.viewmodel.RegisterNavDirections
import app.register.viewmodel.RegisterViewModel
import app.shape.ArcBitmapDrawable
import com.solsalor.app.data.model.masterdata.WebViewConfiguration
import com.solsalor.webcontent.strategy.DefaultWebviewStrategy
import com.google.firebase.analytics.FirebaseAnalytics
import com.midatix.project.baseui.BaseFragment
import com.midatix.project.baseui.ext.isValidEmail
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import register.databinding.RegisterBinding
import register.model.PrefixModel

class RegisterFragment : BaseFragment() {

    // Shared with the hosting activity
    private val viewModelDelegate: Lazy<RegisterViewModel> = sharedViewModel()

    /**
     * The view model is resolved lazily on first read, which happens in onCreateView.
     */
    private val registerViewModel: RegisterViewModel
        get() = viewModelDelegate.value

    /**
     * Every inner class reads this, so it must be assigned before any of their methods run.
     */
    private lateinit var binding: RegisterBinding

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false)
        binding.setShowPrefix(registerViewModel.enabled)
        // LiveData expressions in the layout only update once the binding has a lifecycle owner.
        binding.lifecycleOwner = this
        binding.setTermsFormatter(TermsSpanFactory())
        binding.setClickListener(RegistrationActions())

        // The phone row stays as the layout sets it until this list arrives, and
        // submitRegistration only requires a phone when that row is visible.
        registerViewModel.fetchItems().observe(this, PrefixListObserver())

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        binding.etPassword.typeface = ResourcesCompat.getFont(inflater.context, FontIds.roboto_medium)
        binding.tilPassword.typeface = ResourcesCompat.getFont(inflater.context, FontIds.roboto_medium)
        binding.etPassword.transformationMethod = PasswordTransformationMethod();

        // ClickableSpans in tvTerms only receive taps with LinkMovementMethod. The transparent
        // highlight hides the pressed background, and consuming long clicks blocks text selection.
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTerms.highlightColor = Color.TRANSPARENT
        binding.tvTerms.setOnLongClickListener { true }
        // Without this call, onOptionsItemSelected never receives the home item.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow behaves like the system back button.
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }

            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // context!! throws if the fragment is not attached, and the second !! throws if the
        // drawable cannot be loaded.
        val drawable = ArcBitmapDrawable(
            ContextCompat.getDrawable(context!!, DrawableIds.backgound_bottom_radious)!!,
            1.0f
        )
        binding.ivHeader.setImageDrawable(drawable)
    }


    /**
     * Each tap adds an observer, with the fragment as owner, to the LiveData that the fetch
     * returns.
     */
    private fun observeTerms() {
        registerViewModel.fetchWebViewConfiguration()
            .observe(this, TermsConfigObserver())
    }

    inner class TermsSpanFactory {

        /**
         * Span bounds are found by searching the localized text, so it must contain a "." and
         * "Ver". For example, with 30 characters, "." at index 12 and "Ver" at 14, the checkbox
         * toggle covers 0–12 and the link plus its colour cover 14–30.
         */
        fun buildTermsText(context: Context): Spannable {
            val text = getString(StringIds.button_terms)


            val spannable = SpannableStringBuilder(text).also {
                // Tapping the first sentence toggles the terms checkbox
                it.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        with(binding.cbTermsAndConditions) {
                            isChecked = !isChecked
                        }
                    }

                    // super is not called, so this span gets neither link colour nor underline and
                    // the first sentence looks like plain text.
                    override fun updateDrawState(textPaint: TextPaint) {
                        textPaint.isUnderlineText = false
                    }
                }, 0, text.indexOf("."), Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                // Tapping the term link opens the terms
                it.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        observeTerms()
                    }
                }, text.indexOf("Ver"), text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                // Apply color  for the term link.
                it.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.regular_5_pressed_1)),
                    text.indexOf("Ver"),
                    text.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            return spannable
        }
    }

    inner class RegistrationActions {

        /**
         * Validation runs every check without stopping early, so all fields show their errors at
         * once. A later check on the same field overwrites an earlier one: an empty email shows
         * required_field rather than invalid_email, an empty password shows required_field rather
         * than the length error, and "abc" shows the length error.
         */
        fun submitRegistration() {
            val email = binding.etEmail.text.toString()
            val password = binding.etPassword.text.toString()
            val phone = binding.etPhone.text.toString()
            val isTermsValid = binding.cbTermsAndConditions.isChecked

            var isValid = true

            // Errors from the previous attempt are cleared so only current failures remain.
            binding.tilEmail.error = null
            binding.tilPassword.error = null
            binding.tilPhone.error = null
            binding.tilPrefix.error = null
            binding.tvTerms.error = null


            if (!email.isValidEmail()) {
                binding.tilEmail.error = getString(StringIds.invalid_email)
                isValid = false
            }
            if (email.isEmpty()) {
                binding.tilEmail.error = getString(StringIds.required_field)
                isValid = false
            }
            if (password.length < 6) {
                binding.tilPassword.error = getString(StringIds.password_num_characters_invalid)
                isValid = false
            }
            if (password.isEmpty()) {
                binding.tilPassword.error = getString(StringIds.required_field)
                isValid = false
            }
            if (phone.isEmpty() && binding.llPhone.visibility == View.VISIBLE ) {
                binding.tilPhone.error = getString(StringIds.required_field)
                // A single space puts the prefix field into its error state without adding a
                // second message next to the phone error.
                binding.tilPrefix.error = " "
                isValid = false
            }

            // Unaccepted terms produce both a dialog and an inline error on the terms text.
            if (!isTermsValid) {
                val errorMsge = getString(StringIds.terms_not_accepted_error)
                showAlertDialog(errorMsge)
                binding.tvTerms.error = getString(StringIds.terms_not_accepted_error)
                isValid = false
            }

            if (!isValid) {
                return
            }

            showLoading()
            // The prefix is null when nothing was selected. The phone is sent as null while the
            // row is hidden.
            val prefixString = binding.prefix?.prefix
            val phoneNumber = if (binding.llPhone.visibility == View.VISIBLE) phone else null

            registerViewModel.register(email, password, prefixString, phoneNumber)
                .observe(this@RegisterFragment, object : ResultEventObserver() {
                    override fun onSuccess() {
                        hideLoading()
                        firebaseAnalytics.logEvent("lead_from_app", Bundle.EMPTY)
                        startActivity(
                            navigator.createNotificationIntent(
                                null, null, null, registerViewModel.message.value
                            )
                        )
                    }
                })
        }

        fun goBack() {
            requireActivity().onBackPressed()
        }

        fun navigateToNext() {
            // An unset enabled value is passed as false.
            startActivity(navigator.createLoginIntent(registerViewModel.enabled.value ?: false, registerViewModel.message.value))
        }

        /**
         * The list is fetched again on each open. The checked row is found by comparing prefix
         * strings with currentPrefix, and -1 (no match or a null currentPrefix) shows no row
         * checked.
         */
        fun showPrefixDialog(currentPrefix: PrefixModel?) {
            registerViewModel.fetchItems()
                .observe(this@RegisterFragment, object: ResultObserver<List<PrefixModel>>() {
                    override fun onReceived(result: List<PrefixModel>) {
                        // Clears the selected flag on the first selected model in the fetched
                        // list, which mutates that shared object.
                        result.firstOrNull {
                            it.selected
                        }?.also { it.selected = false }

                        val builder = AlertDialog.Builder(binding.root.context)

                        val prefixes = result.map { it.description }.toTypedArray()
                        val selectedIndex = result.indexOfFirst { it.prefix == currentPrefix?.prefix }

                        val dialog = builder.setSingleChoiceItems(
                            prefixes,
                            selectedIndex,
                            object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface?, which: Int) {
                                    // Guards against an index outside the list before binding the
                                    // chosen prefix.
                                    if (result.size > which && which >= 0) {
                                        binding.prefix = result[which]
                                    }
                                    dialog?.dismiss()
                                }
                            }
                        ).create()

                        dialog.show()
                    }

                    override fun onFailure(e: Throwable) {
                        showAlertDialog(e.localizedMessage ?: e.toString())
                    }

                })

        }
    }

    /**
     * Any received list, even an empty one, reveals the phone row. The bound prefix is the first
     * item flagged selected, or null when none is flagged.
     */
    inner class PrefixListObserver : ResultObserver<List<PrefixModel>>() {

        override fun onReceived(result: List<PrefixModel>) {
            binding.llPhone.visibility = View.VISIBLE
            val selectedPrefix = result.firstOrNull { it.selected }
            binding.prefix = selectedPrefix
        }

        /**
         * On failure the phone row is left as it was, so the phone number is not required.
         */
        override fun onFailure(e: Throwable) {}
    }

    inner class TermsConfigObserver : ResultObserver<WebViewConfiguration>() {

        /**
         * The strategy gets the localized title, the configuration's initLink and the whole
         * configuration.
         */
        override fun onReceived(result: WebViewConfiguration) {
            val termsTitle = getString(StringIds.terms_title)
            val strategy = DefaultWebviewStrategy(
                termsTitle,
                result.initLink,
                result
            )
            // NavController.navigate throws IllegalArgumentException when the action is not valid
            // from the current destination, for example on a repeated tap after navigating away.
            // That case is logged instead of crashing.
            try {
                NavHostFragment.findNavController(this@RegisterFragment)
                    .navigate(RegisterNavDirections.GoToConditionsAction(strategy, false))
            } catch (ex: IllegalArgumentException) {
                Log.e("--->", "Navigation error", ex)
            }
        }

    }
}
