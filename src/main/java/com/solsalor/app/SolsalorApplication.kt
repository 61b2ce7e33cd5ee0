/*
 * Runs process-wide setup once when the app starts: MultiDex, a global RxJava error handler,
 * activity-result tracking, and then the Koin container that inject() delegates elsewhere resolve
 * lazily.
 */
package com.solsalor.app

import android.app.Application
import androidx.multidex.MultiDex
import app.di.modules.AppModules
import app.di.autocreate.appModule
import app.download.inject.DownloadModule
import app.login.di.loginModule
import app.navigation.di.getNavigationModule
import app.register.di.getRegisterModule
import app.settings.di.settingModule
import app.splash.di.splashModule
import app.di.usecase.useCaseModule
import app.di.viewmodel.viewModelModule
import com.midatix.recoverypassword.di.recoveryPasswordModules
import io.reactivex.plugins.RxJavaPlugins
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import rx_activity_result2.RxActivityResult

class SolsalorApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        // This is set before Koin starts, so an RxJava error that reaches no onError consumer goes
        // to ErrorLogger instead of the default handling, which would end the process.
        RxJavaPlugins.setErrorHandler(ErrorLogger.instance)
        RxActivityResult.register(this)

        // startKoin may run only once per process. androidContext gives definitions this
        // Application as their Context. All module lists are concatenated and loaded in a single
        // call.
        startKoin {
            androidLogger()
            androidContext(this@SolsalorApplication)
            modules(
                    AppModules.modules
                            .plus(getNavigationModule())
                            .plus(splashModule)
                            .plus(loginModule)
                            .plus(getRegisterModule())
                            .plus(recoveryPasswordModules)
                            .plus(appModule)
                            .plus(viewModelModule)
                            .plus(useCaseModule)
                            .plus(settingModule)
                            .plus(app.di.modules2.module)
                            .plus(DownloadModule.module)
            )
        }
    }
}
