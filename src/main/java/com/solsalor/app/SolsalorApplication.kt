package com.solsalor.app

import android.app.Application
import app.di.modules.AppModules
import com.solsalor.autocreate.di.AppModule
import app.download.inject.DownloadModule
import com.solsalor.login.di.LoginModule
import com.solsalor.navigation.di.getNavigationModule
import com.solsalor.register.di.getRegisterModule
import app.settings.di.SettingModule
import app.splash.di.SplashDi
import app.di.usecase.UseCaseModule
import app.di.viewmodel.ViewModelModule
import com.midatix.recoverypassword.di.getRecoveryPasswordModules
import e.r.a
import io.reactivex.plugins.RxJavaPlugins
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import rx_activity_result2.RxActivityResult

class SolsalorApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        a.d(this)
        // Set before anything subscribes, so Rx errors with no onError path are passed to
        // ErrorLogger and logged instead of crashing the process.
        RxJavaPlugins.setErrorHandler(ErrorLogger.instance)
        RxActivityResult.register(this)

        // Koin must be started here, before any component resolves its `by inject()` fields,
        // including FirebasePushService.
        startKoin {
            androidLogger()
            androidContext(this@SolsalorApplication)
            // All feature modules are joined into one list and loaded in a single call. A module
            // added elsewhere is not visible to injection.
            modules(
                    AppModules.getModules()
                            .plus(getNavigationModule())
                            .plus(SplashDi.getSplashModule())
                            .plus(LoginModule.getLoginModule())
                            .plus(getRegisterModule())
                            .plus(getRecoveryPasswordModules())
                            .plus(AppModule.getAppModule())
                            .plus(ViewModelModule.getViewModelModule())
                            .plus(UseCaseModule.getUseCaseModule())
                            .plus(SettingModule.getSettingModule())
                            .plus(com.solsalor.home.di.getModule())
                            .plus(DownloadModule.getModule())
            )
        }
    }
}
