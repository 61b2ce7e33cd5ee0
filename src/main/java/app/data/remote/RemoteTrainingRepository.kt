/*
 * Serves product, word and training-session calls by building request parameters or JSON bodies
 * for an ApiClient and mapping the responses. Subtitle lookups fan out one request per
 * training-session id, and the results are merged into a single list. Responses go through the
 * injected mappers, or come back as raw JSON strings. Every list or store operation that has no
 * remote form returns an UnsupportedOperationException error.
 */
package app.data.remote

import app.converter.ModelConverter
import app.json.JsonExtensionsKt.toJsonObjects
import app.model.LevelPreference
import app.story.model.StoryModel
import app.story.model.StoryResponseModel
import app.story.model.SubtitleModel
import app.story.model.TrainingModel
import app.remote.api.ProductApi
import app.auth.remote.ApiClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class RemoteTrainingRepository(private val restRepository: ApiClient,
                               private val storyInfoMapper:ModelConverter<JsonObject, StoryResponseModel>,
                               private val subtitleMapper:ModelConverter<JsonObject, SubtitleModel>) : ProductApi {

    /**
     * An empty id list returns an empty result without making any request. Otherwise each id's
     * request is subscribed on the io scheduler, so the requests can run concurrently. Zip waits
     * for all of them, and a single failure fails the whole result.
     */
    override fun getRecordsByIds(trainingsIds: List<String>): Single<List<SubtitleModel>> {
        return if(trainingsIds.isEmpty()) Single.just(emptyList())
            else {
                val trainingRecordsQueries = mutableListOf<Single<List<SubtitleModel>>>()
                trainingsIds.forEach { trainingSessionId ->
                    getSubtitlesForTraining(trainingSessionId).subscribeOn(Schedulers.io())
                        .let {
                            trainingRecordsQueries.add(it)
                        }
                }
                // The zip combiner gets an array with one result per source, in the order of
                // trainingsIds. With ids ["a","b"] returning 2 and 3 subtitles, the output holds 5
                // items, a's first.
                Single.zip(trainingRecordsQueries) {
                    ArrayList<SubtitleModel>().apply{
                        it.forEach{
                            // The combiner's elements are untyped, but each is the
                            // List<SubtitleModel> from getSubtitlesForTraining.
                            @Suppress("UNCHECKED_CAST")
                            addAll(it as List<SubtitleModel>)
                        }
                    }
                }
            }
    }

    override fun updateEntries(trainings: List<TrainingModel>): Completable = Completable.error(UnsupportedOperationException())
    override fun removeEntries(trainingSessions: List<TrainingModel>): Completable = Completable.error(UnsupportedOperationException())
    override fun deleteEntries(trainingSessions: List<TrainingModel>): Completable = Completable.error(UnsupportedOperationException())
    override fun getEntries(): Single<List<TrainingModel>> = Single.error(UnsupportedOperationException())

    override fun deleteItemsForProducts(stories:List<StoryModel>): Completable = Completable.error(UnsupportedOperationException())

    /**
     * The token joins the three ids with underscores and shifts wordId up by one. For example,
     * storyId "s1", subtitleId 4 and wordId 0 give "s1_4_1". The response object is returned as
     * its JSON text.
     */
    override fun formatProduct(storyId: String, subtitleId: Int, wordId: Int, word: String):Single<String>{
        return restRepository.requestGet("app/training3/websrv/v1/word_lookup.php",
            mapOf("wordtoken" to "${storyId}_${subtitleId}_${wordId + 1}",
                "word" to word)).map{ it.asJsonObject.toString() }
    }

    /**
     * Sends the token and word as a JSON body built here, and returns the whole response as a
     * string.
     */
    override fun getProductPrice(wordToken: String, word: String): Single<String>{
        return restRepository.requestJson("app/training3/websrv/v1/word_add.php",
            JsonObject().also{
                it.addProperty("wordtoken", wordToken)
                it.addProperty("word", word)
            }
        ).map{ it.toString() }
    }

    /**
     * Posts only the state value and discards the response, so the Completable only reports
     * success or failure.
     */
    override fun deleteProduct(state: String):Completable{
        return restRepository.requestJson("app/training3/websrv/v1/reviewstatus.php",
            JsonObject().also{ json -> json.addProperty("state", state) }
        ).ignoreElement()
    }

    override fun getRecordsByName(storyId: String): Single<List<SubtitleModel>>{
        return Single.error(UnsupportedOperationException())
    }

    override fun saveRecords(subtitles: List<SubtitleModel>):Completable{
        return Completable.error(UnsupportedOperationException())
    }

    /**
     * Deserialises the "words_in_bag" array into strings through a Gson TypeToken. If the key is
     * absent, the get returns null and the stream fails.
     */
    override fun getNamesForCode(storyId: String): Single<List<String>> {
        return restRepository.requestGet("app/training3/websrv/v1/storyuserwords.php",
            mapOf("id_story" to storyId)).map{ _json ->
                Gson().fromJson<List<String>>(

                _json.asJsonObject.get("words_in_bag").asJsonArray,
                object:TypeToken<List<String>>(){}.type)
            }
    }

    override fun getCodeForName(word: String): Single<String> {
        return restRepository.requestJson("app/training3/websrv/v1/word_remove.php",
        JsonObject().apply{ addProperty("word", word) }
        ).map { it.toString() }
    }

    /**
     * The enum constant's name, not its ordinal, is sent as "quality".
     */
    override fun getOrderForFilter(videoQuality: LevelPreference):Single<StoryResponseModel>{
        return restRepository.requestJson("app/training3/websrv/v1/trainingsessionnew.php",
            JsonObject().also{ it.addProperty("quality", videoQuality.name) }).map{ storyInfoMapper.toEntity(it.asJsonObject) }
    }

    /**
     * The response's "translations" object maps each key to an array of subtitle objects. Every
     * object in an array is tagged with that key as "story_id" before mapping. For example,
     * {"12":[a,b],"15":[c]} yields three SubtitleModels, two with story_id "12" and one with "15".
     */
    private fun getSubtitlesForTraining(itemId: String):Single<List<SubtitleModel>>{
        return restRepository.requestGet("app/training3/websrv/v1/trainingstories_text.php",
            mapOf("id_training_session" to itemId)
        ).map{ resp ->
            ArrayList<SubtitleModel>().apply {
                resp.asJsonObject.get("translations").let {transls ->

                    transls.asJsonObject.entrySet().forEach{ entry ->
                        entry.value.asJsonArray.let{arr ->
                            val subtitleObjects = toJsonObjects(arr)
                            subtitleObjects.forEach {
                                // This changes the parsed response objects themselves, so the
                                // mapper sees the added story_id.
                                it.addProperty("story_id", entry.key)
                            }
                            addAll(subtitleMapper.toEntities(subtitleObjects))
                        }
                    }
                }
            }
        }
    }
}
