/*
 * Runs the first-time splash screen: it starts the master data load and reveals three texts one
 * second apart. A fourth text, textView0, appears only after both the load has answered and the
 * animation has finished. The bound callback then routes the user to login, home or register from
 * view model state. The view model is shared with the host activity, and the Rx subscriptions live
 * in a CompositeDisposable cleared in onDestroyView.
 */
package com.solsalor.splash.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.solsalor.app.R
import app.splash.databinding.AbstractFirstTimeBinding
import app.splash.viewmodel.SplashViewModel
import com.midatix.project.baseui.BaseFragment
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.concurrent.TimeUnit

class SplashFirstTimeFragment: BaseFragment() {
	
	/**
	 * sharedViewModel returns the activity's SplashViewModel, so liveStatus and mutableFlag set
	 * there are read here.
	 */
	private val viewModel: SplashViewModel by sharedViewModel()
	
	override lateinit var disposables: CompositeDisposable
	private lateinit var binding: AbstractFirstTimeBinding
	
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_splash_first_time,
			container,
			false
		)
		binding.lifecycleOwner = this
		binding.callback = NavigationHelper()
		
		// startSubject gets true on success and false on failure; either value counts as answered
		// for the reveal.
		val startSubject = PublishSubject.create<Boolean>()
		val completeSubject = PublishSubject.create<Boolean>()
		viewModel.loadMasterData().observe(this, object: ResultObserver<Boolean>() {
			override fun onReceived(value: Boolean) {
				startSubject.onNext(true)
			}
			
			override fun onFailure(ex: Throwable) {
				Log.e("--->", "Master data error", ex)
				startSubject.onNext(false)
				
				super.onFailure(ex)
			}
			
		})
		
		disposables = CompositeDisposable()
		
		// Reveal the three texts one per second, then wait one more second
		val views = listOf(binding.textView1, binding.textView2, binding.textView3)
		// interval emits 0, 1, 2 at one, two and three seconds, which index the three views;
		// toList waits for all three, then a one-second timer ends the chain, so completeSubject
		// fires after about four seconds.
		disposables.add(
			Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
				.take(3)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext {
					val anim = AnimationUtils.loadAnimation(
						context,
						R.anim.slide_in_from_top
					)
					views[it.toInt()].let { v ->
						v.visibility = View.VISIBLE
						v.startAnimation(anim)
					}
				}
				.toList()
				.flatMapCompletable {
					Completable.timer(1000, TimeUnit.MILLISECONDS)
				}
				.doOnComplete {
					completeSubject.onNext(true)
				}
				.subscribe()
		)
		
		// Show the next button once master data answered and the animations are done
		disposables.add(
			Observable.combineLatest(
				startSubject,
				completeSubject,
				AlwaysTrueCombiner
			)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe {
					// combineLatest only emits once both subjects have a value, and
					// AlwaysTrueCombiner ignores the load result, so textView0 shows even when
					// master data failed.
					val anim = AnimationUtils.loadAnimation(
						context,
						R.anim.slide_in_from_top
					)
					binding.textView0.let {
						it.visibility = View.VISIBLE
						binding.textView0.startAnimation(anim)
					}
				}
		)
		
		return binding.root
	}
	
	override fun onDestroyView() {
		if (!disposables.isDisposed) {
			// clear disposes the running chains so they stop touching the destroyed binding;
			// onCreateView builds a new container on the next view.
			disposables.clear()
		}
		
		super.onDestroyView()
	}
	
	inner class NavigationHelper {
		
		/**
		 * A blocked status goes to login; otherwise mutableFlag true goes to home, while false or
		 * no value yet goes to register.
		 */
		fun navigate() {
			val firstSubject = viewModel.liveStatus
			
			firstSubject.observe(this@SplashFirstTimeFragment, Observer { isBlocked ->
				if (isBlocked) {
					val intent = navigator.createLoginIntent()
					startActivity(intent)
					
					return@Observer
				}
				
				viewModel.mutableFlag.value?.let { isSuccess ->
					if (isSuccess) {
						val intent = navigator.createHomeIntent()
						startActivity(intent)
					} else {
						val intent = navigator.createRegisterIntent()
						startActivity(intent)
					}
				} ?: run {
					val intent = navigator.createRegisterIntent()
					startActivity(intent)
				}
			})
		}
		
	}
	
	private object AlwaysTrueCombiner: BiFunction<Boolean, Boolean, Boolean> {
		override fun apply(t1: Boolean, t2: Boolean): Boolean {
			return true
		}
		
	}
	
}
