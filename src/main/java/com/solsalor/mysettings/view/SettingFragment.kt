/*
 * Shows a settings screen that loads the saved size and quality from SettingViewModel, reflects
 * them in a seek bar and a radio group, and saves each change back. The quality LiveData is bound
 * to the layout and updated from the seek bar. The radio group's change listener is attached only
 * after the saved selection has been checked, so restoring that selection does not trigger a save.
 * SettingActions asks for confirmation, then stops audio, clears settings and shows a completion
 * dialog.
 */
package com.solsalor.mysettings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import com.solsalor.app.R
import app.settings.Strings
import app.settings.model.Quality
import app.settings.ui.SettingBinding
import app.settings.viewmodel.SettingViewModel
import com.midatix.project.baseui.BaseActivity
import com.midatix.project.baseui.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingFragment : BaseFragment(){

    private lateinit var binding: SettingBinding

    private val settingViewModel by viewModel<SettingViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<SettingBinding>(inflater, R.layout.fragment_settings, container, false)

        binding.setQuality(settingViewModel.quality)
        binding.lifecycleOwner = this
        binding.setListener(SettingActions())

        (activity as BaseActivity?)?.setSupportActionBar(binding.toolbar)
        // Both loads are observed with the fragment rather than its view lifecycle as owner.
        settingViewModel.loadSavedSize().observe(this, FontSizeObserver(inflater))
        settingViewModel.loadSavedQuality().observe(this, QualityObserver())

        binding.sbSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is not checked, so progress set from code, as FontSizeObserver does, also
            // updates quality and starts a save.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromValue can return null, as the safe call in applyFontSize shows, and the null
                // is then stored in quality.
                val quality = Quality.Companion.fromValue(progress)
                settingViewModel.quality.value = quality
                settingViewModel.saveSize(progress).observe(this@SettingFragment, object : BaseFragment.ResultEventObserver() {
                    override fun onSuccess() {

                    }
                })
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        // Required for onOptionsItemSelected to receive the toolbar's home item.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the home press after delegating to back navigation. Returning
        // false leaves any other item to other handlers.
        return when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            else -> {
                false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class FontSizeObserver internal constructor(private val inflater: LayoutInflater) : BaseFragment.ResultObserver<Int>() {

        override fun onReceived(result: Int) {
            applyFontSize(result)
        }

        private fun applyFontSize(progress: Int) {
            val quality = Quality.Companion.fromValue(progress)
            quality?.getTitle(inflater.context)
            binding.sbSize.progress = progress
        }
    }

    private inner class QualityObserver : BaseFragment.ResultObserver<Int>() {

        override fun onReceived(result: Int) {
            applyQualitySelection(result)
        }

        // Checks the radio button at the given child index
        private fun applyQualitySelection(quality: Int) {
            // The saved value is used directly as a child index, so it must lie between 0 and
            // childCount - 1, or indexed get throws.
            val radioButton = binding.rgQuality[quality] as RadioButton
            radioButton.isChecked = true
            binding.rgQuality.setOnCheckedChangeListener(QualityChangeListener())
        }

        private inner class QualityChangeListener : RadioGroup.OnCheckedChangeListener {

            override fun onCheckedChanged(group: RadioGroup?, checkId: Int) {
                // Each radio button's tag must hold an integer string, which is the value saved,
                // not the view id.
                val radioButton = binding.root.findViewById<RadioButton>(checkId)!!
                val quality = Integer.parseInt(radioButton.tag.toString())

                settingViewModel.saveQuality(quality).observe(this@SettingFragment, QualitySavedObserver())
            }

            private inner class QualitySavedObserver : BaseFragment.ResultEventObserver() {
                override fun onSuccess() {
                }
            }
        }
    }

    inner class SettingActions {
        fun clearCache() {
            // Uppercased with the default locale before being used as the dialog title.
            val title = getString(Strings.delete_cache).toUpperCase()
            val message = getString(Strings.clear_cache_message)
            // Nothing happens until the positive button is pressed. Cancel only dismisses the
            // dialog.
            showAlertDialog(message, title, positiveListener = { _, _ ->
                showLoading()
                requireActivity().sendBroadcast(navigator.createStopAudioIntent())
                settingViewModel.clearSettings().observe(this@SettingFragment, object : BaseFragment.ResultEventObserver() {
                    // The loading indicator is hidden only on success, and the follow-up dialog
                    // has no cancel button.
                    override fun onSuccess() {
                        hideLoading()
                        val title = getString(Strings.cache_cleared_title)
                        val message = getString(Strings.cache_deleted_description)
                        showAlertDialog(message, title)
                    }
                })
            }, negativeText = getString(android.R.string.cancel))
        }
    }
}
