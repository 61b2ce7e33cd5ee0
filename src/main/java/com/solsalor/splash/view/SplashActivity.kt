/*
 * Hosts the splash navigation graph and sends the user to the first-time or returning screen once
 * the view model publishes its splash model. Along the way it warms Glide's cache with the ids the
 * view model emits. It also turns notification extras on the launch intent into a notification
 * model that expires one hour later. On every start it stores the query part of any Firebase
 * dynamic link as a referrer. The notification is saved before loadSplashModel is called.
 */
package com.solsalor.splash.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import app.model.NotificationModel
import com.solsalor.app.R
import app.splash.viewmodel.SplashFirstTimeFragmentDirections
import app.splash.viewmodel.SplashViewModel
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.midatix.project.baseui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class SplashActivity: BaseActivity() {
	
	private val viewModel: SplashViewModel by viewModel()
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		setContentView(R.layout.activity_splash)
		
		// navigate throws IllegalArgumentException when the action can't be taken from the current
		// destination, for example if the model is emitted again after navigating, so the error is
		// logged instead of crashing the splash.
		viewModel.splashModel.observe(this, Observer {
			try {
				if (it.firstLaunch) {
					val directions = ActionOnlyNavDirections(R.id.goToFirstTime)
					findNavController(R.id.nav_host_fragment)
						.navigate(directions)
				} else {
					val directions =
						SplashFirstTimeFragmentDirections.actions.goToNotFirstTime(it.hasSession)
					findNavController(R.id.nav_host_fragment)
						.navigate(directions)
				}
			} catch (e: IllegalArgumentException) {
				Log.e("--->", "Navigation error", e)
			}
		})
		
		viewModel.mutableIds.observe(this, Observer { list ->
			val requestManager = Glide.with(this@SplashActivity)
			// downloadOnly with submit only fills Glide's disk cache for each id; nothing is
			// displayed and the returned targets are dropped.
			list.forEach { id ->
				val prefetch = requestManager.downloadOnly()
				prefetch.load(id).submit()
			}
		})
		
		this.intent?.let { intent ->
			val notifType = intent.extras?.getString("notif_type")
			
			// Only a non-blank notif_type creates a model; action_type and url_action may still be
			// null.
			if (!notifType.isNullOrBlank()) {
				val actionType = this.intent?.extras?.getString("action_type")
				val reference = this.intent?.extras?.getString("url_action")
				// The notification stays valid for one hour
				val end = Calendar.getInstance().let {
					it.add(Calendar.HOUR_OF_DAY, 1)
					it.timeInMillis
				}
				
				val notification = NotificationModel(notifType, actionType, reference, end)
				viewModel.saveNotificationModel(notification)
			}
		}
		
		viewModel.loadSplashModel()
	}
	
	override fun onStart() {
		super.onStart()
		
		// onStart runs on every return to the foreground, so the link in the current intent is
		// checked again each time.
		handleDynamicLink(intent)
	}
	
	fun handleDynamicLink(intent: Intent) {
		FirebaseDynamicLinks.getInstance()
			.getDynamicLink(intent)
			.addOnSuccessListener { pendingData: PendingDynamicLinkData? ->
				if (pendingData != null) {
					val text = pendingData.link.toString()
					
					// Everything after the first "?" of the link is passed on
					val shift = text.indexOf("?")
					// A link ending in "?ref=abc&c=1" saves "ref=abc&c=1"; a link without "?"
					// saves nothing.
					if (shift >= 0) {
						val param = text.substring(shift + 1)
						viewModel.saveReferrer(param)
					}
				}
			}
			.addOnFailureListener(DynamicLinkFailureListener)
	}
	
	/**
	 * Failures are only logged; no referrer is saved and navigation goes on unaffected.
	 */
	private object DynamicLinkFailureListener: OnFailureListener {
		override fun onFailure(it: Exception) {
			Log.e("--->", "DynamicLink", it)
		}
	}
	
}
