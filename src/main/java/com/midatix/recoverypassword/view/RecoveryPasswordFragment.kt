/*
 * Shows a password-recovery form whose layout calls into the inner Handler. The Handler validates
 * the typed email, then asks RecoveryPasswordViewModel to recover the password. It observes the
 * result and, on success, shows the returned message in a dialog that closes the activity. The
 * fragment's toolbar is installed as the host activity's action bar, and its home item navigates
 * back.
 */
package com.midatix.recoverypassword.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.midatix.project.baseui.BaseActivity
import com.midatix.project.baseui.BaseFragment
import com.midatix.project.baseui.ext.isValidEmail
import com.solsalor.app.R
import com.midatix.recoverypassword.databinding.FragmentRecoveryPasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecoveryPasswordFragment : BaseFragment() {
    private lateinit var binding: FragmentRecoveryPasswordBinding
    private val recoveryPasswordViewModel: RecoveryPasswordViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recovery_password, container, false)
        binding.lifecycleOwner = this
        // Handler is inner so its click method can read the binding and call fragment methods;
        // binding must already be inflated before any click arrives.
        binding.handler = Handler()

        // Setup the toolbar
        activity?.let {
            (it as BaseActivity).setSupportActionBar(binding.toolbar)
        }
        // Without this, the toolbar's home button would never reach onOptionsItemSelected.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                return true
            }

            else -> false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //region inner class Handler
    inner class Handler {
        fun clickRecovery() {
            val email = binding.etEmail.text.toString()
            // clear interface errors
            binding.tilEmail.error = null

            // Every check runs and a later one overwrites the earlier error, so the last failing
            // check wins: "" shows the required-field message even though it is also under 5
            // characters.
            var valid = true

            if (!email.isValidEmail()) {
                binding.tilEmail.error = getString(R.string.invalid_email)
                valid = false
            }

            if (email.length < 5) {
                binding.tilEmail.error = getString(R.string.email_num_characters_invalid)
                valid = false
            }

            if (email.isEmpty()) {
                binding.tilEmail.error = getString(R.string.required_field)
                valid = false
            }

            if (!valid) {
                return
            }

            // The loading indicator is only hidden in onReceived, so it stays visible until a
            // message arrives.
            showLoading()

            recoveryPasswordViewModel.recoveryPassword(email)
                .observe(this@RecoveryPasswordFragment, object : ResultObserver<String>() {
                    override fun onReceived(message: String) {
                        hideLoading()
                        // The dialog is not cancelable, so its positive button is the only way
                        // out, and it finishes the whole activity.
                        showAlertDialog(message, cancelable = false, positiveListener = { _, _ ->
                            activity?.finish()
                        })
                    }
                })
        }
    }
    //endregion
}
