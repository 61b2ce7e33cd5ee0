package com.midatix.zappexoplayer;

import android.app.PendingIntent;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import com.google.android.exoplayer2.SimpleExoPlayer;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Reactive facade over ExoPlayerService. Single is for one-shot queries, Observable for event
 * streams and Completable for commands. T is the track type.
 */
public interface ExoPlayerProxy<T extends Playerable> {

  /**
   * Attaches the player service this proxy delegates to.
   * @param exoPlayerService service object to attach
   */
  void attachPlayerService(ExoPlayerService exoPlayerService);

  /**
   * Use this method when you want to detach from exoplayer service
   */
  void detachPlayerService();

  Single<Long> getCurrentTime();

  Single<T> getCurrentTrack();

  Observable<T> getOnChangeTrack();

  Observable<T> getOnCompletionListener();

  Observable<Boolean> getOnPlayPauseListener();

  Observable<Throwable> getOnPlayerError();

  Observable<ExoPlayerService.ProgressPlayerInfo> getOnProgressListener();

  /**
   * Observable of the positions seeked while the player is paused.
   */
  Observable<Long> getOnSeekinPauseState();

  /**
   * Emits Playerable rather than T, unlike the other track streams.
   */
  Observable<Playerable> getOnVideoReady();

  Single<SimpleExoPlayer> getPlayer();

  Single<Boolean> isPlaying();

  /**
   * Keeps in foreground the exoPlayer.
   *
   * @param track track to be showed in notification
   * @param pendingIntent pending intent to be fired when notification is fired
   */
  Completable keepServiceForeground(T track, PendingIntent pendingIntent);

  Completable next();

  Completable pause();

  Completable play();

  /**
   * @param track This is the track to be played.
   * @param force whether to play the track in force mode
   */
  Completable play(T track, boolean force);

  Completable prev();

  Completable removeServiceForeground(boolean removeNotification);

  Completable seekTo(long seconds);

  /**
   * This method attach an external playbackControl to the underlaying player.
   * @param playbackControlView view to attached.
   */
  void setExoPlayerPlayback(PlayerControlView playbackControlView);

  /**
   * This method attach an external playerView to the underlaying player.
   * @param playerView view to attached.
   */
  void setExoPlayerView(PlayerView playerView);

  /**
   * Speed is boxed, so null can reach implementations.
   */
  Completable setSpeed(Float speed);

  Completable stop();

  Single<Boolean> togglePlay();
}
