/*
 * Turns AccountManager calls for the country prefixes, the web view configuration and registration
 * into LiveData results. Each request runs on the io scheduler and is wrapped by
 * ResultExtKt.toResult. enabled and message are state for the view to observe.
 */
package app.register.viewmodel

import androidx.lifecycle.LiveData
import app.account.AccountManager
import register.model.PrefixModel
import com.solsalor.app.data.model.masterdata.WebViewConfiguration
import com.midatix.project.baseui.BaseViewModel
import com.midatix.project.baseui.ResultEvent
import com.midatix.project.baseui.ResultObject
import com.midatix.project.baseui.ext.MutableLiveData
import com.midatix.project.baseui.ext.toLiveData
import com.midatix.project.baseui.ext.ResultExtKt
import io.reactivex.schedulers.Schedulers

class RegisterViewModel(registerInteractor: AccountManager) : BaseViewModel() {

    private val interactor = registerInteractor

    /**
     * The init block sets this to false, so observers see false until something else changes it.
     */
    var enabled = MutableLiveData<Boolean>()

    /**
     * It has no initial value, and nothing in this class ever sets it.
     */
    var message = MutableLiveData<String>()

    init {
        enabled.value = false
    }

    /**
     * Each call starts a new load and returns a new LiveData, so calling it again repeats the
     * request.
     */
    fun fetchItems(): LiveData<ResultObject<List<PrefixModel>>> {
        val single = interactor.loadCountries()
        return ResultExtKt.toResult(single, Schedulers.io()).toLiveData()
    }

    fun fetchWebViewConfiguration():LiveData<ResultObject<WebViewConfiguration>> {
        val single = interactor.loadWebViewConfiguration()
        return ResultExtKt.toResult(single, Schedulers.io()).toLiveData()
    }

    /**
     * The phone number and prefix may be null, and they go to the interactor as given.
     */
    fun register(
            email: String,
            password: String,
            phone_number: String?,
            phone_prefix: String?
    ): LiveData<ResultEvent> {
        val completable = interactor
                .register(email, password, phone_number, phone_prefix)
        // The call only completes or fails, so the LiveData carries a ResultEvent with no payload.
        return ResultExtKt.toResult(completable, Schedulers.io()).toLiveData()
    }

}
