/*
 * Holds one story as Gson reads it, with JSON keys mapped through SerializedName, plus local
 * download state (localPath, existsFile, downloading, currentOrder) that carries no serialized
 * name. fileName and getLocalFilePath derive where the story's video sits on the device, and the
 * explicit equals, hashCode and toString replace the generated data-class versions.
 */
package app.story.model

import android.content.Context
import android.os.Environment
import com.google.gson.annotations.SerializedName
import java.io.File

data class StoryModel(
    @SerializedName("id_story")
    val id: String,
    @SerializedName("id_training_session")
    val trainingId: String,
    @SerializedName("rotulo")
    val title: String,
    @SerializedName("url_caratula")
    var pictureUrl: String,
    @SerializedName("url_video")
    val videoUrl: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("num_order")
    val orderNum: Int,
    @SerializedName("date_created")
    val dateCreated: Long,
    @SerializedName("passed")
    @get:JvmName("isPassed") var passed: Boolean,
    @SerializedName("passed_percent")
    var passedPercentage: Float?,
    @SerializedName("passed_color")
    var passedColor: String,
    var localPath: String? = null,
    @get:JvmName("isExistsFile") var existsFile: Boolean = false,
    @get:JvmName("isDownloading") var downloading: Boolean = false,
    var currentOrder: Int = -1,
) {
    /**
     * Derived from id alone; id 42 gives video_42.mp4.
     */
    val fileName: String get() = "video_${id}.mp4"

    /** The story id under the name the screens and services use. */
    val storyId: String get() = id

    /**
     * Joins the app-specific external Movies directory with fileName, giving a path like that
     * directory followed by /video_42.mp4.
     */
    fun getLocalFilePath(context: Context): String =
        context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString() + File.separator + fileName

    // Equality requires the exact same class and also takes fileName into account
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StoryModel

        // Every constructor property is compared, including mutable download state, so two stories
        // stop being equal once localPath, existsFile or downloading differ.
        if (id != other.id) return false
        if (trainingId != other.trainingId) return false
        if (title != other.title) return false
        if (pictureUrl != other.pictureUrl) return false
        if (videoUrl != other.videoUrl) return false
        if (duration != other.duration) return false
        if (orderNum != other.orderNum) return false
        if (dateCreated != other.dateCreated) return false
        if (passed != other.passed) return false
        if (passedPercentage != other.passedPercentage) return false
        if (passedColor != other.passedColor) return false
        if (localPath != other.localPath) return false
        if (existsFile != other.existsFile) return false
        if (downloading != other.downloading) return false
        if (currentOrder != other.currentOrder) return false
        // fileName is built only from id, so this agrees with the id check above.
        if (fileName != other.fileName) return false

        return true
    }

    /**
     * Mixes in every field that equals compares, using 31 as the multiplier with Int overflow
     * wrapping, so equal stories hash equally; a null passedPercentage or localPath adds 0.
     * Changing a mutable field changes the hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + trainingId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + pictureUrl.hashCode()
        result = 31 * result + videoUrl.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + orderNum
        result = 31 * result + dateCreated.hashCode()
        result = 31 * result + passed.hashCode()
        result = 31 * result + (passedPercentage?.hashCode() ?: 0)
        result = 31 * result + passedColor.hashCode()
        result = 31 * result + (localPath?.hashCode() ?: 0)
        result = 31 * result + existsFile.hashCode()
        result = 31 * result + downloading.hashCode()
        result = 31 * result + currentOrder
        result = 31 * result + fileName.hashCode()
        return result
    }

    override fun toString(): String {
        // Lists every constructor property; the derived fileName is left out.
        return "StoryModel(id=$id, trainingId=$trainingId, title=$title, pictureUrl=$pictureUrl, videoUrl=$videoUrl, duration=$duration, orderNum=$orderNum, dateCreated=$dateCreated, passed=$passed, passedPercentage=$passedPercentage, passedColor=$passedColor, localPath=$localPath, existsFile=$existsFile, downloading=$downloading, currentOrder=$currentOrder)"
    }


}
