/*
 * Builds the login screen from a data-bound layout and checks email and password locally before
 * asking the shared LoginViewModel to log in. The view model is obtained with Koin's
 * sharedViewModel, so it is scoped to the host activity and its loading and message values are
 * shared there. LoginActions is bound as the layout's listener. Its onLoginClick validates input,
 * shows loading, then observes the login result and opens the notification screen on success. On
 * creation the fragment broadcasts the navigator's stop-audio intent.
 */
package com.solsalor.login.view

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.PasswordTransformationMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.resources3.DrawableRes
import app.resources3.FontRes
import com.solsalor.app.R
import app.resources3.StringIds
import app.login.databinding.LoginBindingBase
import app.login.viewmodel.LoginViewModel
import app.shape.ArcBitmapDrawable
import com.midatix.project.baseui.BaseFragment
import com.midatix.project.baseui.ext.isValidEmail
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LoginFragment : BaseFragment() {

    private lateinit var binding: LoginBindingBase

    private val viewModel by sharedViewModel<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().sendBroadcast(navigator.createStopAudioIntent())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with a null parent and attachToRoot false, so the root is only attached when
        // returned from onCreateView.
        binding = DataBindingUtil.inflate<LoginBindingBase>(
            inflater,
            R.layout.fragment_login, null, false
        )

        // Setting lifecycleOwner lets the binding follow changes to the loading LiveData passed
        // here.
        binding.setVisible(viewModel.loading)
        binding.lifecycleOwner = this
        binding.setListener(LoginActions())

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and
        // each value received is passed to the binding's email variable.
        viewModel.loadData().observe(viewLifecycleOwner, ErrorMessageObserver())

        //Set typeface for inputs
        binding.etPassword.typeface = ResourcesCompat.getFont(inflater.context, FontRes.roboto_medium)
        // Masks the typed password characters.
        binding.etPassword.transformationMethod = PasswordTransformationMethod()
        binding.tilPassword.typeface = ResourcesCompat.getFont(inflater.context, FontRes.roboto_medium)

        //set underline style in string forgot password
        val content = SpannableString(getString(StringIds.button_forgot_password))
        // The span runs from 0 to the full length, so the whole forgot-password label is
        // underlined.
        content.setSpan(UnderlineSpan(), 0, content.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.titleText.text = content

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.headerImage) {
            // The !! calls require the fragment to be attached and the drawable resource to
            // resolve, otherwise this throws.
            setImageDrawable(ArcBitmapDrawable(ContextCompat.getDrawable(this@LoginFragment.context!!, DrawableRes.backgound_bottom_radious)!!, 1.0f))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class ErrorMessageObserver internal constructor() : ResultObserver<String>() {
        override fun onReceived(t: String) {
            binding.setEmail(t)
        }
    }

    inner class LoginActions {
        fun onBackClick() {
            requireActivity().onBackPressed()
        }

        /**
         * All checks run before the early return, so every invalid field shows its error at once
         * rather than stopping at the first.
         */
        fun onLoginClick() {

            val email = binding.emailInput.text.toString()
            val password = binding.etPassword.text.toString()

            // Clearing both errors first means a field fixed since the last tap no longer shows
            // its old message.
            binding.tilEmail.error = null
            binding.tilPassword.error = null

            var valid = true

            if (!email.isValidEmail()) {
                valid = false
                binding.tilEmail.error = getString(StringIds.invalid_email)
            }

            // This runs after the format check, so an empty email shows the required-field message
            // in place of the invalid-email one.
            if (email.isEmpty()) {
                valid = false
                binding.tilEmail.error = getString(StringIds.required_field)
            }

            // For example, "abc" has length 3, which is below 6, so it fails. An empty password
            // also matches here but is overwritten by the next check.
            if (password.length < 6) {
                valid = false
                binding.tilPassword.error = getString(StringIds.password_num_characters_invalid)
            }

            if (password.isEmpty()) {
                valid = false
                binding.tilPassword.error = getString(StringIds.required_field)
            }

            if (!valid) return

            showLoading()
            // The login result is observed with the fragment itself as lifecycle owner.
            // hideLoading is called only from onSuccess.
            viewModel.login(email, password).observe(this@LoginFragment, object : ResultEventObserver() {
                override fun onSuccess() {
                    hideLoading()
                    // The first three parameters keep their default values
                    startActivity(navigator.createNotificationIntent(null, null, null, viewModel.message.value))
                }
            })

        }

        fun onRegisterClick() {
            // A null loading value is passed as false.
            startActivity(navigator.createRegisterIntent(viewModel.loading.value ?: false, viewModel.message.value))
        }

        fun onForgotPasswordClick() {
            startActivity(navigator.createRecoveryPasswordIntent())
        }
    }
}
