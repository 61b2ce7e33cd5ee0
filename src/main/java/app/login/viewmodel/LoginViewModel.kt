/*
 * Lets the login screen sign in and read the stored email, with both requests run on the io
 * scheduler and delivered as LiveData results, plus loading and message state the UI observes.
 */
package app.login.viewmodel

import androidx.lifecycle.LiveData
import app.resources3.LoginInteractor
import com.midatix.project.baseui.BaseViewModel
import com.midatix.project.baseui.ResultEvent
import com.midatix.project.baseui.ResultObject
import com.midatix.project.baseui.ext.MutableLiveData
import com.midatix.project.baseui.ext.SingleLiveEvent
import com.midatix.project.baseui.ext.toLiveData
import com.midatix.project.baseui.ext.ResultExtKt
import io.reactivex.schedulers.Schedulers

class LoginViewModel(private val loginInteractor: LoginInteractor) : BaseViewModel() {

    /**
     * Starts as false so observers receive a value before any request.
     */
    val loading = MutableLiveData<Boolean>().apply { value = false }
    val message = MutableLiveData<String>()

    /**
     * Each call builds a fresh LiveData, so the caller must observe the returned instance.
     */
    fun login(email: String, password: String): LiveData<ResultEvent> = ResultExtKt.toResult(loginInteractor.login(email, password), Schedulers.io()).toLiveData()

    fun loadData(): SingleLiveEvent<ResultObject<String>> = ResultExtKt.toResult(loginInteractor.email, Schedulers.io()).toLiveData()

}
