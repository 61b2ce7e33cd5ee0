/*
 * Fragment that inflates a data-bound layout, runs a short counter, and observes two results from
 * a view model shared with its activity. A title result sets and animates the title. A load result
 * stops the counter and chooses which activity to start. The timer is created in onCreateView,
 * before either observer is registered, and is disposed when a load result arrives or when the
 * view is destroyed.
 */
package com.solsalor.splash.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableLong
import androidx.lifecycle.Observer
import com.solsalor.app.R.anim as AnimationResources
import com.solsalor.app.R.layout as LayoutResources
import app.splash.databinding.AbstractSplashSessionBinding
import app.splash.viewmodel.SplashFollowingTimesFragmentArgs
import app.splash.viewmodel.SplashViewModel
import com.midatix.project.baseui.BaseFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import java.util.concurrent.TimeUnit

class SplashFollowingTimesFragment : BaseFragment() {

    private val viewModel: SplashViewModel by lazy {
        getSharedViewModel<SplashViewModel>()
    }

    internal lateinit var binding : AbstractSplashSessionBinding
    internal lateinit var timer: Disposable

    /**
     * Read once, on first use, from the fragment arguments; it is false when the fragment has no
     * arguments.
     */
    private val hasSession: Boolean by lazy {
        this.arguments?.let {
            val args = SplashFollowingTimesFragmentArgs.fromBundle(it)
            args.hasSession
        } ?: false
    }

    // Updates the bound counter once per second, three times.
    private fun startTimer() {
        // The first tick comes after one second, so the counter shows 0, 1 and 2 at one, two and
        // three seconds.
        this.timer = Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
            .take(3)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // observeOn above makes this run on the main thread, so the bound layout can
                // update from here.
                binding.timer?.set(it)
            }.toList()
            .subscribe()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutResources.fragment_splash_following_times, container, false)
        binding.lifecycleOwner = this
        // This gives the ticks a value to write into; without it the safe call skips every update.
        binding.setTimer(ObservableLong(0))
        startTimer()
        this.viewModel.masterData.observe(this, TitleObserver())
        this.viewModel.loadMasterData().observe(this, SessionObserver())
        return binding.root
    }

    override fun onDestroyView() {
        // Stops any pending ticks once the view is gone; it may already have been disposed when
        // the load result arrived.
        if(!this.timer.isDisposed)
            this.timer.dispose()
        super.onDestroyView()
    }

    /**
     * With a session, the notification screen opens at once. Otherwise liveStatus decides: true
     * opens login, false opens home when active is true and register when it is false.
     */
    internal fun navigate(active: Boolean) {
        if (hasSession) {
            startActivity(navigator.createNotificationIntent())
        } else {
            // Each value liveStatus emits starts one activity.
            this.viewModel.liveStatus.observe(this, Observer {
                if (it) {
                    startActivity(navigator.createLoginIntent())
                } else if (active) {
                    startActivity(navigator.createHomeIntent())
                } else {
                    startActivity(navigator.createRegisterIntent())
                }
            })
        }
    }

    inner class TitleObserver : BaseFragment.ResultObserver<String>() {
        override fun onReceived(title: String) {
            binding.setTitle(title)
            binding.titleView.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    AnimationResources.slide_in_from_top
                )
            )
        }
    }

    inner class SessionObserver : BaseFragment.ResultObserver<Any>() {
        override fun onReceived(o: Any) {
            if(!timer.isDisposed)
                timer.dispose()
            // The result must be a Boolean, or this cast throws ClassCastException.
            navigate(o as Boolean)
        }
    }

}
