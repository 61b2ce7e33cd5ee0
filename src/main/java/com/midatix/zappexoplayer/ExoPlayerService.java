/*
 * Runs a long-lived Android media service that owns one ExoPlayer instance and exposes playback
 * control as RxJava Completables, Singles and Observables through a swappable proxy that its
 * binder hands out. Clients start and bind through the static bind helpers, fetch the proxy from
 * ProxyBinder, and call play with a Playerable; its URI is resolved, wrapped in a progressive
 * media source and prepared on the main thread. ExoPlayer callbacks push the current track into
 * PublishSubjects, and the listener observables filter those events by reading the live player
 * state. Media buttons from a MediaSessionCompat and the buttons of the foreground notification
 * are both routed to whichever proxy is current. The player is built lazily and released by stop,
 * and getPlayer, playUri and onStartCommand rebuild it when it is null.
 */
package com.midatix.zappexoplayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.core.app.NotificationCompat;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.app.NotificationCompat.MediaStyle;
import androidx.media.session.MediaButtonReceiver;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import com.solsalor.app.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExoPlayerService extends MediaBrowserServiceCompat implements ExoPlayerProxy<Playerable>, Player.EventListener, MetadataOutput, AnalyticsListener{

    /**
     * Polling period of getOnProgressListener in milliseconds; with 1000 a subscriber gets at most
     * one ProgressPlayerInfo per second, and only while playing.
     */
    public final static int TIMER_TICK = 1000;

    //notifId
    public static final int FOREGROUND_ID = 7623;

    //notif buttons
    public static final String ACTION_PREV_FROM_NOTIF = "action_prev";
    /**
     * These action strings are both the intents fired by the notification buttons and the filter
     * br is registered with in onCreate, so a new button needs its action added in both places.
     */
    public static final String ACTION_TOOGLE_PLAY_FROM_NOTIF = "action_toogle_play";
    public static final String ACTION_NEXT_FROM_NOTIF = "action_next";
    /**
     * Stop from the notification pauses and leaves foreground with the notification removed; the
     * player itself is kept.
     */
    public static final String ACTION_STOP_FROM_NOTIF= "action_stop";

    public static final String TAG = ExoPlayerService.class.getSimpleName();
    /**
     * One static meter is passed to every data source that buildMediaSource creates, so bandwidth
     * estimates carry over from track to track within the process.
     */
    public static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();



    /**
     * Counts key-down presses of headset hook, play and pause inside the current 500 ms window of
     * onMediaButtonEvent; the delayed runnable reads it and resets it to 0.
     */
    public int headSetHookDouble = 0;


    /**
     * Channel used by createNotif; on Android O and later keepServiceForeground creates it before
     * posting.
     */
    public final String CHANNEL_ID = "solsalor";
    public final String CHANNEL_NAME = "mediaplayer";

    public ExoPlayerService() {
    }

    public static void bind(Context context, ServiceConnection serviceConnection){
        // Uses BIND_AUTO_CREATE, so the service is created if it is not running yet.
        bind(context, serviceConnection, BIND_AUTO_CREATE);
    }

    public static void bind(Context context, ServiceConnection serviceConnection, int flags){
        Intent intent = new Intent(context, ExoPlayerService.class);
        // Starting before binding makes the service a started one that outlives the last unbind,
        // and it makes onStartCommand run, which builds the player.
        context.startService(intent);
        context.bindService(intent, serviceConnection, flags);
    }

    /**
     * Set only once a track's URI has resolved in play; it is the payload of the state,
     * video-ready and track-change subjects and the value of getCurrentTrack.
     */
    public Playerable playing;
    /**
     * Null until initExoPlayer runs and again after stop releases it.
     */
    public SimpleExoPlayer player;
    public MediaSessionCompat mediaSession;
    /**
     * The same binder instance is returned from every onBind.
     */
    public ProxyBinder binder = new ProxyBinder();
    public String userAgent;

    //Observables to track mediaplayer state
    public PublishSubject<Playerable> playerStateChangedSubject;
    /**
     * Like playerErrorSubject, these are created lazily by their getters, and the ExoPlayer
     * callbacks emit only when the subject already exists, so events raised before anyone asked
     * for the observable are lost; onTrackChangeSubject, by contrast, exists from construction.
     */
    public PublishSubject<Playerable> playerVideoReadySubject;
    public PublishSubject<Playerable> onTrackChangeSubject = PublishSubject.create();
    public PublishSubject<Throwable> playerErrorSubject;
    /**
     * Recreated by each initExoPlayer call, bound to the looper of the thread that made that call.
     */
    public Handler mainHandler;


    /**
     * Receives the commands from media buttons and notification actions; it stays null until
     * ProxyBinder.getPlayerProxy is first called, so those inputs are ignored until a client has
     * fetched the proxy.
     */
    public ExoPlayerProxy proxy;

    /**
     * When the service is its own proxy, it has nothing to release or wire up, so this hook and
     * attachPlayerService are empty.
     */
    @Override
    public void detachPlayerService() {

    }

    @Override
    public void attachPlayerService(ExoPlayerService service) {

    }

    //Binder to retun the player proxy
    public class ProxyBinder extends Binder {

        //get the instance of the proxy
        public ExoPlayerProxy getPlayerProxy(){
            // The service itself is the default proxy, filled in on the first request.
            if(proxy == null){
                proxy = ExoPlayerService.this;
            }
            return proxy;
        }

        //set a new player proxy implementation
        public void setPlayerProxy(ExoPlayerProxy proxy){
            //first detatch the current proxy
            if(!getPlayerProxy().getClass().getCanonicalName().equals(proxy.getClass().getCanonicalName())){
                // The check above goes through getPlayerProxy, which fills in the default, so
                // proxy is non-null here; a proxy of the same class, compared by canonical name,
                // is ignored even if it is a different instance, and otherwise the old proxy is
                // detached before the new one is stored and attached.
                ExoPlayerService.this.proxy.detachPlayerService();
                ExoPlayerService.this.proxy = proxy;
                ExoPlayerService.this.proxy.attachPlayerService(ExoPlayerService.this);
            }
        }
    }



    /*
    Player Proxy
     */

    @Override
    public Completable keepServiceForeground(Playerable current, PendingIntent contentIntent) {
        // Nothing runs until the Completable is subscribed; the notification is built first, which
        // waits for the track's large icon bitmap, and only then is the channel created and
        // startForeground called.
        return createNotif(current, contentIntent).flatMapCompletable(new Function<Notification, CompletableSource>() {
            @Override
            public CompletableSource apply(@NonNull final Notification notification) {
                return Completable.create(new CompletableOnSubscribe() {
                    @Override
                    public void subscribe(CompletableEmitter emitter) {
                        // Channels exist only on API 26 and later, and there a notification needs
                        // its channel before it is posted; creating the same channel again does
                        // not duplicate it.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                            createNotificationChannel(CHANNEL_ID, CHANNEL_NAME);
                        }
                        startForeground(FOREGROUND_ID, notification);
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    @Override
    public Completable removeServiceForeground(final boolean toRemove) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                // With true the notification is removed as well; with false it stays shown but the
                // service is no longer in the foreground.
                stopForeground(toRemove);
                emitter.onComplete();
            }
        });
    }

    @Override
    public Completable play(final Playerable toPlay, final boolean playWhenReady) {

        // The URI is resolved first, so playing and the track-change event change only once it
        // arrives; a failed lookup errors the Completable and leaves the previous track current.
        return toPlay.getUri(this).flatMapCompletable(new Function<String, CompletableSource>() {
            @Override
            public CompletableSource apply(@NonNull String uri) {
                playing = toPlay;
                onTrackChangeSubject.onNext(playing);
                // For example, a resolved "http" string becomes a Uri that playUri turns into a
                // progressive source and prepares.
                return playUri(Uri.parse(uri), playWhenReady);
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable play() {
        // Resumes by setting playWhenReady; with no player it just completes.
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                if(player != null){
                    player.setPlayWhenReady(true);
                }
                emitter.onComplete();
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable prev() {
        // Both prev and next resume the current track through play(); the extra subscribeOn
        // repeats the main-thread scheduling that play() already has.
        return play().subscribeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable next() {
        return play().subscribeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable seekTo(final long seek) {
        // Unlike most commands here, this is not moved to the main thread and runs on whatever
        // thread subscribes; the position is in milliseconds.
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                player.seekTo(seek);
                emitter.onComplete();
            }
        });
    }

    @Override
    public Completable setSpeed(final Float speed) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                if(player != null){
                    // The single argument sets the speed only; for example 1.5f plays at one and a
                    // half times normal speed.
                    PlaybackParameters playbackParameters = new PlaybackParameters(speed);
                    player.setPlaybackParameters(playbackParameters);
                }
                emitter.onComplete();
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Long> getCurrentTime() {
        return Single.create(new SingleOnSubscribe<Long>() {
            @Override
            public void subscribe(SingleEmitter<Long> emitter) {
                // A position is reported only in STATE_READY; while buffering, idle or ended the
                // Single fails with IllegalStateException, so callers must handle onError.
                if(player.getPlaybackState() == Player.STATE_READY){
                    emitter.onSuccess(player.getCurrentPosition());
                } else {
                    emitter.onError(new IllegalStateException());
                }
            }
        });
    }

    @Override
    public Single<Playerable> getCurrentTrack() {
        return Single.create(new SingleOnSubscribe<Playerable>() {
            @Override
            public void subscribe(SingleEmitter<Playerable> emitter) {
                // Fails until some track has been resolved by play.
                if(playing != null){
                    emitter.onSuccess(playing);
                } else {
                    emitter.onError(new IllegalStateException("Not current track"));
                }
            }
        });
    }

    @Override
    public Single<Boolean> togglePlay() {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) {

                // Emits the inverse of the current playWhenReady: a paused player (false) is set
                // to play and the Single emits true; with no player nothing changes and it emits
                // false.
                boolean playWhenReady = player != null && !player.getPlayWhenReady();
                if(player != null){
                    player.setPlayWhenReady(playWhenReady);
                }

                Log.i(TAG, "PLAYER HAS CHANGE STATUS");

                emitter.onSuccess(playWhenReady);

            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable pause() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                if(player != null){
                    player.setPlayWhenReady(false);
                }
                emitter.onComplete();
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable stop() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                // Released players cannot be reused, so the field is nulled; play and getPlayer
                // build a new one, while the setPlayWhenReady commands do nothing until then.
                if(player != null){
                    player.stop();
                    player.release();
                    player = null;
                }

                emitter.onComplete();
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<Boolean> isPlaying() {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) {
                // Buffering while meant to play counts as not playing; only READY together with
                // playWhenReady yields true.
                emitter.onSuccess(player != null && player.getPlaybackState() == Player.STATE_READY && player.getPlayWhenReady());
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }
    @Override
    public Observable<Boolean> getOnPlayPauseListener() {
        // Driven by the state subject, this reports the live playWhenReady on each state event
        // seen while READY; pausing a ready track, for example, emits false.
        return getOnPlayerStateChanged().filter(new Predicate<Playerable>() {
            @Override
            public boolean test(@NonNull Playerable playerable) {
                return player.getPlaybackState() == Player.STATE_READY;
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).map(new Function<Playerable, Boolean>() {
            @Override
            public Boolean apply(Playerable playerable) {
                Log.d("debug","getPlayWhenReady");
                return player.getPlayWhenReady();
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<SimpleExoPlayer> getPlayer() {
        // Builds a player on demand so a view can attach to it before any track has played.
        if(player == null){
            initExoPlayer();
        }

        return Single.just(player);
    }

    @Override
    public Observable<Playerable> getOnChangeTrack() {
        // Returns the same PublishSubject each time, so late subscribers miss earlier track
        // changes.
        return onTrackChangeSubject;
    }

    @Override
    public Observable<Playerable> getOnVideoReady() {
        // Fed by onDecoderEnabled, which emits the current track whenever a decoder of any track
        // type is enabled, audio as well as video.
        if(this.playerVideoReadySubject == null){
            playerVideoReadySubject = PublishSubject.create();
        }
        return playerVideoReadySubject;
    }

    @Override
    public Observable<Playerable> getOnCompletionListener() {
        // Emits the current track when a state event lands in STATE_ENDED; the filter runs on a
        // new thread and results are delivered on the main thread.
        return getOnPlayerStateChanged().filter(new Predicate<Playerable>() {
            @Override
            public boolean test(@NonNull Playerable playerable) {
                return player.getPlaybackState() == Player.STATE_ENDED;
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());

    }

    public Playerable getPlaying() {
        return playing;
    }

    @Override
    public Observable<Long> getOnSeekinPauseState() {
        // Fires on state events while READY and paused, such as returning to READY after buffering
        // in a paused state, and maps them to the position in milliseconds.
        return this.getOnPlayerStateChanged().filter(new Predicate<Playerable>() {
            @Override
            public boolean test(Playerable playerable) {

                return player.getPlaybackState() == Player.STATE_READY && !player.getPlayWhenReady();
            }
        }).map(new Function<Playerable, Long>() {
            @Override
            public Long apply(Playerable playerable) {
                return player.getCurrentPosition();
            }
        });
    }

    @Override
    public Observable<ExoPlayerService.ProgressPlayerInfo> getOnProgressListener() {
        // Ticks come from a timer rather than player events and are moved to the main thread
        // before the player is read; ticks while paused, buffering or without a player are
        // dropped. For example, at a tick with a 180000 ms track at 42000 ms, the emitted info
        // holds duration 180000 and progress 42000.
        return Observable.interval(TIMER_TICK, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).filter(new Predicate<Long>() {
            @Override
            public boolean test(Long currentTick) {
                return player != null && player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY;
            }
        }).map(new Function<Long, ProgressPlayerInfo>() {
            @Override
            public ProgressPlayerInfo apply(Long currentTick) {
                com.midatix.zappexoplayer.ExoPlayerService.ProgressPlayerInfo info = new com.midatix.zappexoplayer.ExoPlayerService.ProgressPlayerInfo();
                info.duration = player.getDuration();
                info.progress = player.getCurrentPosition();
                return info;
            }
        });
    }

    @Override
    public Observable<Throwable> getOnPlayerError() {
        // Created on first request; onPlayerError forwards errors only after that.
        if(playerErrorSubject == null){
            playerErrorSubject = PublishSubject.create();
        }
        return playerErrorSubject;
    }

    @Override
    public void setExoPlayerPlayback(PlayerControlView playbackControlView) {
        // Without a player nothing is attached, so the caller has to call this again once a player
        // exists.
        if(player != null){
            playbackControlView.setPlayer(player);
        }
    }

    @Override
    public void setExoPlayerView(PlayerView playerView){
        // The current player is passed even when it is null, which leaves the view with no player.
        playerView.setPlayer(player);
    }

    private Observable<Playerable> getOnPlayerStateChanged() {
        // Shared by the play/pause, completion and paused-seek listeners; whichever is requested
        // first creates it.
        if(playerStateChangedSubject == null){
            playerStateChangedSubject = PublishSubject.create();
        }


        return playerStateChangedSubject;
    }

    private void createNotificationChannel(String CHANNEL_ID, String CHANNEL_NAME){
        // Low importance, so the media notification is shown without sound.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
        NotificationManager manager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

        if(manager != null){
            manager.createNotificationChannel(channel);
        }
    }

    private Single<Notification> createNotif(final Playerable currentTrack, final PendingIntent piContent){

        // Each button is a broadcast PendingIntent told apart by its own request code 1 to 4 and
        // its action, and br receives them; FLAG_UPDATE_CURRENT updates an existing matching
        // intent in place.
        return currentTrack.getLargeIconBitmap(this).flatMap(new Function<Bitmap, SingleSource<Notification>>() {
            @Override
            public SingleSource<Notification> apply(@NonNull final Bitmap bitmap) {
                return Single.create(new SingleOnSubscribe<Notification>() {
                    @Override
                    public void subscribe(SingleEmitter<Notification> emitter) {
                        PendingIntent piPrev = PendingIntent.getBroadcast(getBaseContext(), 1, new Intent(ACTION_PREV_FROM_NOTIF), PendingIntent.FLAG_UPDATE_CURRENT);
                        PendingIntent piTooglePlay = PendingIntent.getBroadcast(getBaseContext(), 2, new Intent(ACTION_TOOGLE_PLAY_FROM_NOTIF), PendingIntent.FLAG_UPDATE_CURRENT);
                        PendingIntent piNext = PendingIntent.getBroadcast(getBaseContext(), 3, new Intent(ACTION_NEXT_FROM_NOTIF), PendingIntent.FLAG_UPDATE_CURRENT);
                        PendingIntent piStop = PendingIntent.getBroadcast(getBaseContext(), 4, new Intent(ACTION_STOP_FROM_NOTIF), PendingIntent.FLAG_UPDATE_CURRENT);

                        // The play or pause icon reflects playWhenReady at build time, so the
                        // notification does not flip on its own and has to be rebuilt through
                        // keepServiceForeground; setWhen uses a fixed timestamp of 1.
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(getBaseContext(), CHANNEL_ID)
                                .setContentIntent(piContent)
                                .setWhen(1)
                                .setLargeIcon(bitmap)
                                .setSmallIcon(currentTrack.getNotificationSmallIcon(getBaseContext()))
                                .addAction(android.R.drawable.ic_media_previous, "", piPrev)
                                .addAction(player.getPlayWhenReady() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play, "", piTooglePlay)
                                .addAction(android.R.drawable.ic_media_next, "", piNext)
                                .setOngoing(false)
                                .setContentTitle(currentTrack.getNotificationContentTitle(getBaseContext()))
                                .setContentText(currentTrack.getTitle())
                                .setColor(currentTrack.getNotificationBackgroundColor(getBaseContext()));

                        MediaStyle mediaStyle = new MediaStyle();
                        // Indexes 0, 1 and 2 follow the addAction order of previous, play/pause
                        // and next, so all three appear in the compact view; the cancel button
                        // fires piStop.
                        mediaStyle.setShowActionsInCompactView(new int[]{0, 1 ,2}).setShowCancelButton(true).setCancelButtonIntent(piStop);
                        builder.setStyle(mediaStyle);

                        emitter.onSuccess(builder.build());
                    }
                });
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "EXOPLAYER SERVICE ON CREATE");


        // Passing the MediaButtonReceiver component lets button intents reach this session, and
        // the flags make it handle media buttons and transport controls.
        ComponentName mediaButtonReceiver = new ComponentName(this, MediaButtonReceiver.class);
        mediaSession = new MediaSessionCompat(getBaseContext(), TAG, mediaButtonReceiver, null);
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mediaSession.setCallback(new MediaSessionCompat.Callback(){

            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonEvent) {

                // Every call returns true, including keys not handled below and intents without a
                // KeyEvent, so the default callback handling never runs.
                KeyEvent event = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);

                if (event != null){
                    int key = event.getKeyCode();
                    int action = event.getAction();

                    Log.i(TAG, "KEYCODE: " + key + " ACTION: " + action);

                    switch (event.getKeyCode()){
                        case KeyEvent.KEYCODE_HEADSETHOOK:
                        case KeyEvent.KEYCODE_MEDIA_PLAY:
                        case KeyEvent.KEYCODE_MEDIA_PAUSE:
                            // one press toggles playback, two presses within the delay skip to next
                            if(action == KeyEvent.ACTION_DOWN){
                                // Traced: the first key-down sets the count to 1 and posts run for
                                // 500 ms; a second key-down inside that window sets it to 2
                                // without posting again; when run fires, 1 toggles playback, 2
                                // calls next, and three or more presses do nothing before the
                                // reset to 0.
                                headSetHookDouble++;

                                // A new Handler is made on every press on the current thread's
                                // looper, though only the one from the first press is posted.
                                final Handler handler = new Handler();
                                Runnable run = new Runnable() {
                                    @Override
                                    public void run() {

                                        if(headSetHookDouble == 1){
                                            if(proxy != null){
                                                proxy.togglePlay().subscribe();
                                            }
                                        }

                                        if(headSetHookDouble == 2){
                                            if(proxy != null){
                                                proxy.next().subscribe();
                                            }
                                        }


                                        headSetHookDouble = 0;
                                    }
                                };

                                if(headSetHookDouble == 1){
                                    handler.postDelayed(run, 500);
                                }
                            }
                            return true;
                        case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                            // Only key-down acts here and for next; the matching key-up is
                            // consumed without action.
                            if(action == KeyEvent.ACTION_DOWN){
                                if(proxy != null){
                                    proxy.prev().subscribe();
                                }
                            }

                            return true;
                        case KeyEvent.KEYCODE_MEDIA_NEXT:
                            if(action == KeyEvent.ACTION_DOWN){
                                if(proxy != null){
                                    proxy.next().subscribe();
                                }
                            }
                            return true;

                    }
                }



                return true;
            }
        });
        // The session has to be active to receive media button events.
        mediaSession.setActive(true);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_PREV_FROM_NOTIF);
        intentFilter.addAction(ACTION_TOOGLE_PLAY_FROM_NOTIF);
        intentFilter.addAction(ACTION_NEXT_FROM_NOTIF);
        intentFilter.addAction(ACTION_STOP_FROM_NOTIF);

        // Paired with unregisterReceiver in onDestroy; the receiver lives as long as the service.
        registerReceiver(br, intentFilter);
    }

    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, Bundle rootHints) {
        // Only this app's own package may browse, with the app name as root id; any other client
        // gets null, which refuses the connection.
        if(TextUtils.equals(clientPackageName, getPackageName())){
            return new BrowserRoot(getString(R.string.app_name), null);
        }
        return  null;
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // The browse tree is empty, so every parent gets a null result.
        result.sendResult(null);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "ON BIND");
        // Every bind receives the ProxyBinder, whatever the intent.
        return binder;
    }

    @Override
    public void onRebind(Intent intent) {

        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        super.onUnbind(intent);
        // Returning true makes the system call onRebind when clients bind again after all had
        // unbound.
        return true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(ExoPlayerService.class.getSimpleName(), "OnStartCommand");
        // initExoPlayer creates a player only if none exists, and the intent is passed on to the
        // session so media-button intents delivered through MediaButtonReceiver reach its
        // callback.
        initExoPlayer();
        MediaButtonReceiver.handleIntent(mediaSession, intent);

        // If the process is killed, the service is not recreated until something starts it again.
        return START_NOT_STICKY;
    }

    private void initExoPlayer(){
        // userAgent and mainHandler are refreshed on every call, even when a player already
        // exists; the track selector and renderers factory are put to use only when a new player
        // is built.
        userAgent = Util.getUserAgent(this, getString(R.string.app_name));
        mainHandler = new Handler();

        TrackSelector trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory());
        RenderersFactory renderersFactory = new DefaultRenderersFactory(this);

        if(player == null){
            SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(getBaseContext(), renderersFactory);
            builder.setTrackSelector(trackSelector);
            player = builder.build();
            // Registers the service for state, metadata and analytics callbacks, which feed the
            // subjects.
            player.addListener(this);
            player.addMetadataOutput(this);
            player.addAnalyticsListener(this);
        }
    }

    @Override
    public void onDestroy() {
        // Completing the state subject ends every listener observable derived from it before the
        // player is stopped.
        if(playerStateChangedSubject != null){
            playerStateChangedSubject.onComplete();
        }
        stop().subscribe();
        // Matches the registerReceiver in onCreate.
        unregisterReceiver(br);
        mediaSession.release();
        super.onDestroy();
    }


    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Log.d(TAG, "onTracksChanged: " + trackGroups + ", " + trackSelections);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.d(TAG, "onPlayerStateChanged: " + playWhenReady + ", " + playbackState);

        // Any state or playWhenReady change emits the current track; subscribers read the player
        // to tell which change it was.
        if(playerStateChangedSubject !=  null){
            Log.d("debug", "onPlayerStateChanged");
            playerStateChangedSubject.onNext(playing);
        }

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Log.d(TAG, "onLoadingChanged " + isLoading);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Log.d(TAG, "onPositionDiscontinuity");
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Log.d(TAG, "onRepeatModeChanged: " + repeatMode);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Log.d(TAG, "onShuffleModeEnabledChanged: " + shuffleModeEnabled);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.e(TAG, "onPlayerError: " + error.getMessage(), error);
        // Errors are forwarded only once getOnPlayerError has created the subject; they are always
        // logged.
        if(playerErrorSubject != null){
            playerErrorSubject.onNext(error);
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Log.d(TAG, "onPlaybackParametersChanged: " + playbackParameters);
    }

    @Override
    public void onSeekProcessed() {
        Log.d(TAG, "onSeekProcessed");
    }

    @Override
    public void onMetadata(Metadata metadata) {
        Log.d(TAG, "onMetadata: " + metadata);
    }

    @Override
    public void onDecoderEnabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
        Log.d(TAG, "onDecoderEnabled: " + decoderCounters);

        if(playerVideoReadySubject != null){
            playerVideoReadySubject.onNext(playing);
        }
    }

    public DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // Local URIs such as files and content are served directly, while http and https go to the
        // HTTP factory.
        return new DefaultDataSourceFactory(this, bandwidthMeter, buildHttpDataSourceFactory(bandwidthMeter));
    }

    public HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // Uses the userAgent set in initExoPlayer, so a player must have been initialised before a
        // source is built.
        return new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter);
    }

    private Completable playUri(final Uri uri, final boolean playWhenReady){
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                if(player == null){
                    initExoPlayer();
                }

                // playWhenReady is set before prepare, so with true playback starts as soon as the
                // source is ready; prepare replaces any earlier source.
                player.setPlayWhenReady(playWhenReady);

                MediaSource mediaSource = buildMediaSource(uri);
                player.prepare(mediaSource);

                emitter.onComplete();


            }
        }).subscribeOn(AndroidSchedulers.mainThread());

    }

    private MediaSource buildMediaSource(Uri uri) {

        // Every source shares the static BANDWIDTH_METER.
        DataSource.Factory factory = buildDataSourceFactory(BANDWIDTH_METER);

        // Builds a progressive source, which reads a single media file through the default
        // extractors.
        return new ProgressiveMediaSource.Factory(
                factory,
                new DefaultExtractorsFactory()
        ).createMediaSource(MediaItem.fromUri(uri));
    }



    public BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents are ignored while no proxy exists; each action maps to one proxy command.
            if(proxy != null){
                if(intent.getAction().equals(ACTION_PREV_FROM_NOTIF)){
                    proxy.prev().subscribe();
                } else if(intent.getAction().equals(ACTION_TOOGLE_PLAY_FROM_NOTIF)){
                    proxy.togglePlay().subscribe();
                } else if(intent.getAction().equals(ACTION_NEXT_FROM_NOTIF)){
                    proxy.next().subscribe();
                } else if(intent.getAction().equals(ACTION_STOP_FROM_NOTIF)){
                    // Pauses first, then leaves foreground with the notification removed; the
                    // player and the service stay alive.
                    proxy.pause().andThen(removeServiceForeground(true)).subscribe();
                }
            }
        }
    };



    /**
     * Snapshot in milliseconds emitted by getOnProgressListener, both values read at the same
     * tick.
     */
    public static class ProgressPlayerInfo{
        public long duration;
        public long progress;
    }
}
