/*
 * Implements ExoPlayerProxy by forwarding each call except attachPlayerService to one
 * ExoPlayerService held in a public field, returning its Single, Observable or Completable
 * unchanged. attachPlayerService must run first: until then the field is null and any other method
 * throws NullPointerException. Nothing is subscribed or scheduled here, so threading and timing
 * are whatever the service's streams provide.
 */
package com.midatix.zappexoplayer;

import android.app.PendingIntent;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import com.google.android.exoplayer2.SimpleExoPlayer;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class ExoPlayerProxyDefaultImpl<T extends Playerable> implements ExoPlayerProxy<T> {

  public static final String TAG = "ExoPlayerProxyDefaultImpl";
  /**
   * Set only by attachPlayerService; replacing it redirects later calls, but streams already
   * returned stay tied to the earlier service.
   */
  public ExoPlayerService exoPlayerService;

  @Override
  public void attachPlayerService(ExoPlayerService exoPlayerService1) {
    exoPlayerService = exoPlayerService1;
  }

  @Override
  public void detachPlayerService() {
    // Forwards to the service but keeps the reference, so calls made after detaching still reach
    // the same service object.
    exoPlayerService.detachPlayerService();
  }

  @Override
  public Single<Long> getCurrentTime() {
    return exoPlayerService.getCurrentTime();
  }

  @Override
  public Single<T> getCurrentTrack() {
    // The raw cast presents the service's track stream as Single<T> with no runtime check; a track
    // of another Playerable type only fails where a subscriber uses it as T.
    return (Single) exoPlayerService.getCurrentTrack();
  }

  @Override
  public Observable<T> getOnChangeTrack() {
    // Same unchecked cast as getCurrentTrack, applied to the track-change stream.
    return (Observable) exoPlayerService.getOnChangeTrack();
  }

  @Override
  public Observable<T> getOnCompletionListener() {
    return (Observable) exoPlayerService.getOnCompletionListener();
  }

  @Override
  public Observable<Boolean> getOnPlayPauseListener() {
    return exoPlayerService.getOnPlayPauseListener();
  }

  @Override
  public Observable<Throwable> getOnPlayerError() {
    return exoPlayerService.getOnPlayerError();
  }

  @Override
  public Observable<ExoPlayerService.ProgressPlayerInfo> getOnProgressListener() {
    return exoPlayerService.getOnProgressListener();
  }

  @Override
  public Observable<Long> getOnSeekinPauseState() {
    return exoPlayerService.getOnSeekinPauseState();
  }

  @Override
  public Observable<Playerable> getOnVideoReady() {
    // Not cast: this stream emits Playerable rather than T, matching the interface.
    return exoPlayerService.getOnVideoReady();
  }

  @Override
  public Single<SimpleExoPlayer> getPlayer() {
    return exoPlayerService.getPlayer();
  }

  @Override
  public Single<Boolean> isPlaying() {
    return exoPlayerService.isPlaying();
  }

  @Override
  public Completable keepServiceForeground(T track, PendingIntent pendingIntent) {
    return exoPlayerService.keepServiceForeground(track, pendingIntent);
  }

  @Override
  public Completable next() {
    return exoPlayerService.next();
  }

  @Override
  public Completable pause() {
    return exoPlayerService.pause();
  }

  @Override
  public Completable play() {
    return exoPlayerService.play();
  }

  @Override
  public Completable play(T track, boolean force) {
    return exoPlayerService.play(track, force);
  }

  @Override
  public Completable prev() {
    return exoPlayerService.prev();
  }

  @Override
  public Completable removeServiceForeground(boolean removeNotification) {
    return exoPlayerService.removeServiceForeground(removeNotification);
  }

  @Override
  public Completable seekTo(long seconds) {
    // The value goes to the service unchanged; no unit conversion happens here.
    return exoPlayerService.seekTo(seconds);
  }

  @Override
  public void setExoPlayerPlayback(PlayerControlView playbackControlView) {
    exoPlayerService.setExoPlayerPlayback(playbackControlView);
  }

  @Override
  public void setExoPlayerView(PlayerView playerView) {
    exoPlayerService.setExoPlayerView(playerView);
  }

  @Override
  public Completable setSpeed(Float speed) {
    return exoPlayerService.setSpeed(speed);
  }

  @Override
  public Completable stop() {
    return exoPlayerService.stop();
  }

  @Override
  public Single<Boolean> togglePlay() {
    return exoPlayerService.togglePlay();
  }
}
