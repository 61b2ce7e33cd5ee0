/*
 * Converts the master-data JSON object to a MasterDataModel and back. toEntity reads each
 * top-level key, parsing nested sections with a fresh Gson and passing messages and the button
 * action to the two injected mappers, then links the button action to the webview section matching
 * its type. toModel does the same linking on the model's button action and share menu, changing
 * those objects in place, then writes every section back under the same keys.
 */
package app.converter.gson

import app.converter.ModelConverter
import app.data.model.AppShare
import app.data.model.ButtonAction
import app.data.model.Comprehension
import app.data.model.MasterDataModel
import app.data.model.Message
import app.data.model.Registration
import app.data.model.ShareMenuModel
import app.data.model.SplashScreen
import app.data.model.TrainingOffline
import app.data.model.Urls
import app.data.model.MelmeVel
import app.data.model.UserCountry
import app.data.model.WebViewSection
import app.data.model.WebViews
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Calendar

class MasterDataMapper(
    val messageMapper: ModelConverter<JsonObject, Message>,
    val buttonActionMapper: ActionModelConverter
) :
    ModelConverter<JsonObject, MasterDataModel> {

    /**
     * A new Gson is built on each call; serializeNulls makes toModel write null fields of nested
     * objects as explicit JSON nulls instead of dropping them.
     */
    private fun createGson(): Gson {
        return GsonBuilder()
            .serializeNulls()
            .create()
    }

    override fun toEntity(json: JsonObject): MasterDataModel {

        // An absent key and an explicit JSON null both give a null refresh time; without the
        // JsonNull check, asLong would throw on a null value. The number becomes timeInMillis as
        // read, and toModel writes timeInMillis back under the same key, so a value such as
        // 1700000000 survives a round trip unchanged.
        val masterDataRefreshTime: Calendar? =
            if (json.get("masterdata_refresh_time_secs") != null && json["masterdata_refresh_time_secs"] != JsonNull.INSTANCE) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = json["masterdata_refresh_time_secs"].asLong
                calendar
            } else {
                null
            }

        // Absent sections fall back to default-constructed objects, so webViews, melmeVel and
        // trainingOffline exist even without their keys, while buttonAction and shareMenu stay
        // null.
        val webViews: WebViews = if (json.has("webviews")) {
            val webViewsJson = json["webviews"]
            createGson().fromJson(webViewsJson, WebViews::class.java)
        } else {
            WebViews()
        }

        val buttonAction: ButtonAction? = if (json.has("button_action")) {
            val buttonActionJson = json["button_action"]
            // button_action must be a JSON object; any other element, including a JSON null, makes
            // the cast throw.
            buttonActionMapper.toEntity(buttonActionJson as JsonObject)
        } else {
            null
        }

        // Must come after webViews is parsed. A type matching none of the four sections keeps
        // whatever configuration the action mapper set; a type equal to WebViewSection.RETO.value
        // gets webViews.reto, with both initLink and homeLink set to the action's urlAction.
        buttonAction?.apply {
            when (type) {
                WebViewSection.OFERTA.value -> this.webViewConfiguration = webViews.oferta
                WebViewSection.COMPARTIR.value -> this.webViewConfiguration = webViews.compartir
                WebViewSection.RETO.value -> this.webViewConfiguration = webViews.reto
                WebViewSection.SORPRESA.value -> this.webViewConfiguration = webViews.sorpresa
            }
            webViewConfiguration?.initLink = this.urlAction
            webViewConfiguration?.homeLink = this.urlAction
        }

        val melmeVel: MelmeVel = if (json.has("training_online")) {
            val melmeVelJson = json["training_online"]
            createGson().fromJson(melmeVelJson, MelmeVel::class.java)
        } else {
            MelmeVel()
        }

        val trainingOffline: TrainingOffline = if (json.has("training_sinconexion")) {
            val trainingOfflineJson = json["training_sinconexion"]
            createGson().fromJson(trainingOfflineJson, TrainingOffline::class.java)
        } else {
            TrainingOffline()
        }

        val shareMenu: ShareMenuModel? = if (json.has("comparteygana")) {
            val shareMenuModelJson = json["comparteygana"]
            createGson().fromJson(shareMenuModelJson, ShareMenuModel::class.java)
        } else {
            null
        }

        // From here keys are read without has checks: Gson returns null for a missing section, but
        // a missing show_rate_app_message, messages or free_weekly_content_indicator key makes
        // asBoolean or asJsonArray throw.
        val userCountry =
            createGson().fromJson(json["user_country"], UserCountry::class.java)

        val registration =
            createGson().fromJson(json["registration"], Registration::class.java)

        val showRateAppMessage = json["show_rate_app_message"].asBoolean

        val splashScreen =
            createGson().fromJson(json["splash_screen"], SplashScreen::class.java)

        // Every array element must be a JSON object; messages keep the array order.
        val messages = json["messages"].asJsonArray.map {
            messageMapper.toEntity(it.asJsonObject)
        }

        val freeWeeklyContentIndicator = json["free_weekly_content_indicator"].asBoolean

        val comprehension =
            createGson().fromJson(json["comprehension"], Comprehension::class.java)

        val appShare = createGson().fromJson(json["app_share"], AppShare::class.java)

        val urls = createGson().fromJson(json["urls"], Urls::class.java)

        val masterData = MasterDataModel(
            urls,
            userCountry,
            registration,
            showRateAppMessage,
            splashScreen,
            messages,
            freeWeeklyContentIndicator,
            comprehension,
            appShare,
            melmeVel,
            trainingOffline,
            webViews,
            buttonAction,
            masterDataRefreshTime,
            shareMenu
        )

        return masterData
    }



    override fun toModel(model: MasterDataModel): JsonObject {

        val parser = JsonParser()
        val json = JsonObject()

        json.apply {
            // This mutates the passed model, giving its button action the same section and link
            // wiring as toEntity.
            model.buttonAction?.apply {

                when (type) {
                    WebViewSection.OFERTA.value -> this.webViewConfiguration =
                        model.webViews.oferta
                    WebViewSection.COMPARTIR.value -> this.webViewConfiguration =
                        model.webViews.compartir
                    WebViewSection.RETO.value -> this.webViewConfiguration = model.webViews.reto
                    WebViewSection.SORPRESA.value -> this.webViewConfiguration =
                        model.webViews.sorpresa
                }

                webViewConfiguration?.initLink = this.urlAction
                webViewConfiguration?.homeLink = this.urlAction
            }

            // Runs after the button action block, so the share menu points at webViews.compartir
            // with both links set to its own urlAction.
            model.shareMenu?.apply {
                this.webViewConfiguration = model.webViews.compartir
                this.webViewConfiguration.initLink = this.urlAction
                this.webViewConfiguration.homeLink = this.urlAction
            }

            // Each section is serialized to a string and parsed back into a JsonElement so it can
            // be added to the tree.
            add("urls", parser.parse(createGson().toJson(model.urls)))

            add("user_country", parser.parse(createGson().toJson(model.userCountry)))

            add("registration", parser.parse(createGson().toJson(model.registration)))

            addProperty("show_rate_app_message", model.showRateAppMessage)

            add("splash_screen", parser.parse(createGson().toJson(model.splashScreen)))

            val messageList = model.messages
                .map {
                    messageMapper.toModel(it)
                }

            add("messages", parser.parse(createGson().toJson(messageList)))

            addProperty("free_weekly_content_indicator", model.freeWeeklyContentIndicator)

            add("comprehension", parser.parse(createGson().toJson(model.comprehension)))


            add("app_share", parser.parse(createGson().toJson(model.appShare)))

            add("training_online", parser.parse(createGson().toJson(model.melmeVel)))

            add("training_sinconexion", parser.parse(createGson().toJson(model.trainingOffline)))

            add("webviews", parser.parse(createGson().toJson(model.webViews)))

            // Written only when set, matching toEntity, which treats button_action and
            // masterdata_refresh_time_secs as optional.
            model.buttonAction?.let {
                add("button_action", buttonActionMapper.toModel(it))
            }

            model.refreshTime?.let {
                addProperty("masterdata_refresh_time_secs", it.timeInMillis)
            }

            // Always written: a null shareMenu serializes to a JSON null, which passes toEntity's
            // has check and Gson turns back into a null shareMenu.
            add("comparteygana", parser.parse(createGson().toJson(model.shareMenu)))
        }

        return json
    }

    override fun toModels(oes: List<MasterDataModel>): List<JsonObject> =
        ModelConverter.ConverterDefaults.mapAllToModels(this, oes)

    override fun toEntities(ies: List<JsonObject>): List<MasterDataModel> =
        ModelConverter.ConverterDefaults.mapAllToEntities(this, ies)
}
