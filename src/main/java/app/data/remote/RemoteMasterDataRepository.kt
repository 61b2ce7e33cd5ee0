/*
 * Fetches master data from a remote endpoint and turns it into a MasterDataModel. The request
 * result is read as a JsonObject and handed to adjustExpiryTimes, which rewrites relative "_secs"
 * durations as absolute epoch milliseconds counted from the device clock at parse time. Only after
 * that is it passed to the mapper, so the model receives absolute times. The three put helpers do
 * the in-place replacement of JSON fields. The save and list operations are not served remotely
 * and always fail.
 */
package app.data.remote

import android.util.Log
import app.converter.ModelConverter
import app.data.model.MasterDataModel
import app.data.model.UserCountry
import app.remote.api.MasterDataApi
import app.auth.remote.ApiClient
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Calendar

class RemoteMasterDataRepository(private val masterDataMapper: ModelConverter<JsonObject, MasterDataModel>, private val restRepository: ApiClient) : MasterDataApi {

    /**
     * A null section is sent as an empty string. Any failure in the request, the adjustment or the
     * mapping reaches the subscriber as an error and is also logged.
     */
    override fun getMasterData(section: String?, noLoginLoginPrev:String): Single<MasterDataModel> {
        return restRepository.requestGet(
                "app/training3/websrv/v1/masterdata.php",
            mapOf("section" to (section ?: ""), "nologinprev" to noLoginLoginPrev)
        ).map { jsonElement ->
            jsonElement.asJsonObject.let {wrapper1 ->
                adjustExpiryTimes(wrapper1)
                masterDataMapper.toEntity(wrapper1)
            } }.doOnError { Log.e("-->", it.message ?: "") }
    }

    /**
     * Removes any existing value under name before adding the new one, then returns the same
     * object so calls can be chained.
     */
    fun putNumberProperty( wrapper:JsonObject, name:String, value:Number ):JsonObject {
        wrapper.remove(name)
        wrapper.addProperty(name, value)
        return wrapper
    }

    fun putObjectProperty( wrapper:JsonObject, name:String, value:JsonObject ):JsonObject {
        wrapper.remove(name)
        wrapper.add(name, value)
        return wrapper
    }

    fun putElementProperty( wrapper:JsonObject, name:String, value:JsonElement ):JsonObject {
        wrapper.remove(name);
        wrapper.add(name, value)
        return wrapper
    }

    /**
     * Mutates wrapper in place. Each absolute time is the current time plus the given seconds, so
     * secs = 3600 becomes the epoch millis one hour from now, while the key keeps its "_secs"
     * name. Fields that are missing or JSON null are left as they are. A non-numeric value makes
     * asInt throw.
     */
    fun adjustExpiryTimes(wrapper:JsonObject):JsonObject{
        //adjust relative expira_time_secs in button_action object
        (wrapper.get("button_action")?.takeIf{ it != JsonNull.INSTANCE } as JsonObject?)?.let { buttonAction ->
            (buttonAction.get("expira_time_secs")?.takeIf{ it != JsonNull.INSTANCE }?.asInt)?.let { secs ->
                val expireTime = Calendar.getInstance()
                expireTime.add(Calendar.SECOND, secs)
                putNumberProperty(buttonAction, "expira_time_secs", expireTime.getTimeInMillis())
                // Stores the now-adjusted button_action object back under its key.
                putObjectProperty(wrapper, "button_action", buttonAction)
            }
        }

        //adjust masterdata_refresh_time_secs time
        (wrapper.get("masterdata_refresh_time_secs")?.takeIf{ it != JsonNull.INSTANCE }?.asInt)?.let{ secs ->
            val timeToRefresh = Calendar.getInstance()
            timeToRefresh.add(Calendar.SECOND, secs)
            putNumberProperty(wrapper, "masterdata_refresh_time_secs", timeToRefresh.getTimeInMillis())
        }

        //adjust the time for messages expira_time_secs
        (wrapper.get("messages")?.takeIf{ it != JsonNull.INSTANCE } as JsonArray?)?.let{messagesArr ->
            ArrayList<JsonObject>().let{ msgArray ->
                messagesArr.forEach { message ->
                    (message as JsonObject).let{messageObject ->
                        (messageObject.get("expira_time_secs")?.takeIf{ it != JsonNull.INSTANCE }?.asInt)?.let{ secs ->
                            val expireTime = Calendar.getInstance()
                            expireTime.add(Calendar.SECOND, secs)
                            putNumberProperty(messageObject, "expira_time_secs", expireTime.getTimeInMillis())
                        }

                        msgArray.add( messageObject )
                    }
                }

                // Rebuilds the array from the same message objects in their original order and
                // replaces "messages" with it.
                JsonArray().let{ newMsgArr ->
                    msgArray.forEach{ newMsgArr.add(it) }
                    putElementProperty(wrapper, "messages", newMsgArr)
                }
            }
        }
        return wrapper
    }

    /**
     * Saving master data is not supported here, so this always emits
     * UnsupportedOperationException.
     */
    override fun saveMasterData(masterDataModel: MasterDataModel):Completable{ return Completable.error(UnsupportedOperationException()) }
    override fun getMasterDataList():Single<List<UserCountry>>{ return Single.error(UnsupportedOperationException()) }
}
