/*
 * Forwards playback and playlist calls to an attached player service and gives that service this
 * proxy's pending intent each time. attachPlayerService stores the service, and the service getter
 * casts it and sets the intent. Every other method goes through that getter, so any call made
 * before attachment fails at the cast.
 */
package app.audio.playback

import android.app.PendingIntent
import app.training.playlist.StoryPlayable
import com.solsalor.trainingoffline.android.service.SolsalorAudioExoPlayerService
import com.midatix.zappexoplayer.ExoPlayerProxyDefaultImpl
import com.midatix.zappexoplayer.ExoPlayerService
import com.midatix.zappexoplayer.Playerable
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The pending intent is fixed at construction and reapplied on every service access.
 */
class AudioPlaybackProxy(val pendingIntent: PendingIntent):ExoPlayerProxyDefaultImpl<StoryPlayable>() {

    override fun attachPlayerService(exoPlayerService: ExoPlayerService) {
        // Later calls go to whichever service was attached last.
        this.exoPlayerService = exoPlayerService
    }

    // Every access hands the service the foreground intent again
    val service: SolsalorAudioExoPlayerService
        get(){
            // The cast throws unless an attached SolsalorAudioExoPlayerService is present, so
            // attachPlayerService must run before any playback call.
            val s = exoPlayerService as SolsalorAudioExoPlayerService
            s.setForegroundIntent(pendingIntent)
            return s
        }

    /**
     * Reads back what the service holds, typed as Playerable and not as StoryPlayable.
     */
    fun getPlaylist(): List<Playerable> {
        return service.getPlayerables()
    }

    /**
     * The stories go straight to the service, which keeps them as its playable list.
     */
    fun loadStories(stories:List<StoryPlayable>) {
        service.setPlayerables(stories)
    }

    override fun play(): Completable {
        return service.play()
    }

    /**
     * shouldJustPlay is passed on unchanged, and its meaning is left to the service.
     */
    override fun play(t: StoryPlayable, shouldJustPlay: Boolean): Completable {
        return service.play(t, shouldJustPlay)
    }

    override fun togglePlay(): Single<Boolean> {
        return service.togglePlay()
    }
}
