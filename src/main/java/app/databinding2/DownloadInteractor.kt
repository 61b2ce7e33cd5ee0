/*
 * Wraps the Android DownloadManager to fetch story videos into the app's external Movies
 * directory, keeping a DownloadStore mapping between story ids and download ids. enqueueStory
 * cancels any earlier download and local file for the story, then queues a new request and records
 * its id. A receiver registered at construction handles completion broadcasts: it queries the
 * download's row and emits a success carrying the story id, or a DownloadStoryException failure,
 * on the status subject, then drops the mapping.
 */
package app.databinding2

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.util.Log
import app.remote.api.SettingsStore
import com.solsalor.app.R
import app.story.model.StoryModel
import com.solsalor.exception.DownloadStoryException
import com.midatix.project.baseui.ResultObject
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.IOException

class DownloadInteractor(
    private val context: Context,
    private val sessionRepository: SettingsStore,
    private val downloadRepository: DownloadStore
) {

    /**
     * Created on the first getManager call, so the system service is looked up only when a
     * download is queued, queried or removed.
     */
    private val managerLazy: Lazy<DownloadManager> = lazy {
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }
    /**
     * A PublishSubject delivers only items emitted after subscription, so results that arrive
     * before anyone subscribes are not replayed.
     */
    private var statusSubject: PublishSubject<ResultObject<String>> = PublishSubject.create()

    init {
        // Registered once per instance; DownloadModule declares a single, so one receiver exists
        // per container.
        context.registerReceiver(DownloadCompleteReceiver(), IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    fun enqueueStory(storyModel: StoryModel) {
        // Any earlier download for the same story is cancelled and unmapped first, so a story
        // keeps at most one tracked download id.
        downloadRepository.findIdByStoryId(storyModel.storyId)?.let {
            getManager().remove(it)
            downloadRepository.removeStoryId(it)
        }
        // Removes an earlier copy at the same local path before the new download is queued.
        if (isDownloadedFile(storyModel)) {
            deleteFile(storyModel)
        }
        // The returned id is what later arrives as EXTRA_DOWNLOAD_ID, and saving it lets the
        // receiver map it back to the story.
        val downloadId = getManager().enqueue(buildRequest(storyModel))
        downloadRepository.saveStoryId(storyModel.storyId, downloadId)
    }

    fun getStatusSubjectOrRenew(): PublishSubject<ResultObject<String>> {
        if (statusSubject.hasComplete()) {
            statusSubject = PublishSubject.create()
        }
        return statusSubject
    }

    inner class DownloadCompleteReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Falls back to 0 when the extra is absent; the query then filters on id 0.
            val extraDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
            val query = DownloadManager.Query()
            query.setFilterById(extraDownloadId)
            val c = getManager().query(query)
            // When no row matches, nothing is emitted and the cursor is just closed.
            if (c.moveToFirst()) {
                val columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS)
                if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {
                    // A successful status with zero total bytes is still reported as a failure
                    // through failDownload.
                    if (c.getLong(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)) > 0) {
                        statusSubject.onNext(ResultObject.success(downloadRepository.getStoryId(extraDownloadId)))
                        downloadRepository.removeStoryId(extraDownloadId)
                    } else {
                        val bytesDownloaded = "Error 0 bytes descargados al descargar: " +
                            c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI))
                        failDownload(extraDownloadId, bytesDownloaded)
                    }
                } else {
                    // COLUMN_REASON holds the DownloadManager reason code, which is embedded in
                    // the message as "Error <code> al descargar: <uri>".
                    val columnReason = c.getColumnIndex(DownloadManager.COLUMN_REASON)
                    val errorMessage = "Error " + c.getInt(columnReason) + " al descargar: " +
                        c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI))
                    // Closed here because the early return skips the close further down.
                    c.close()
                    failDownload(extraDownloadId, errorMessage)
                    return
                }
            }
            c.close()
        }
    }

    fun buildRequest(storyModel: StoryModel) = DownloadManager.Request(Uri.parse(storyModel.videoUrl))
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        .setTitle(context.getString(R.string.app_name))
        .setDescription(storyModel.title)
        .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_MOVIES, storyModel.fileName)
        .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        .setAllowedOverMetered(true)
        .setAllowedOverRoaming(true)
        // headers
        .addRequestHeader("brainlangsessid", sessionRepository.getUserId().blockingGet() as String)

    fun clearDownloads() {
        // Cancels every tracked download in one remove call and then empties the mapping; with no
        // ids, neither call is made.
        val storyIdList = downloadRepository.getAllStoryIds().toLongArray()
        if (storyIdList.isNotEmpty()) {
            getManager().remove(*storyIdList)
            downloadRepository.clearAll()
        }
    }

    /**
     * Requires a regular file, so a directory at that path does not count as downloaded.
     */
    fun isDownloadedFile(storyModel: StoryModel): Boolean {
        val file = File(storyModel.getLocalFilePath(context))
        return file.exists() && file.isFile
    }

    fun deleteFile(storyModel: StoryModel) {
        try {
            File(storyModel.getLocalFilePath(context)).delete()
        } catch (e: IOException) {
            // conviviremos
        }
    }

    /**
     * The story id is read before the mapping is removed, so the failure event still carries it.
     */
    private fun failDownload(downloadId: Long, message: String) {
        Log.e("--->", message)
        getManager().remove(downloadId)
        val storyId = downloadRepository.getStoryId(downloadId)
        statusSubject.onNext(ResultObject.failure(DownloadStoryException(message, storyId)))
        downloadRepository.removeStoryId(downloadId)
    }

    private fun getManager() = managerLazy.value
}
