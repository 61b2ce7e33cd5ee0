/*
 * Audio playback service built on the ExoPlayer base service. It tracks which seconds of the
 * current story have been heard, steps through its own playerables list by title for next and
 * prev, and reports listening stats to the story repository before each new track starts. The
 * constructor subscribes to the play/pause and completion streams to keep foreground state and
 * auto-advance. play depends on reporting before prepareDataForNewStory resets the counters. The
 * service is its own proxy until a bound client installs another, and a broadcast action stops it.
 */
package com.solsalor.trainingoffline.android.service;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;

import app.story.model.StoryModel;
import app.story.model.StoryPlayedModel;
import app.story.repository.StoryRepository;
import app.training.playlist.SourceType;
import app.training.playlist.StoryPlayable;

import com.midatix.zappexoplayer.ExoPlayerProxy;
import com.midatix.zappexoplayer.ExoPlayerService;
import com.midatix.zappexoplayer.Playerable;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SolsalorAudioExoPlayerService extends ExoPlayerService implements ExoPlayerProxy<Playerable> {

    public static final Companion Companion = new Companion();

    /**
     * Koin resolution is deferred until the first getInteractor call.
     */
    public final Lazy<StoryRepository> interactor = LazyKt.lazy(new KoinServiceLookup(this, null, null, null));

    public BroadcastReceiver stopReceiver;
    public PendingIntent foregroundIntent;

    /**
     * Set by prepareDataForNewStory and read by reportListening for the story and training ids.
     */
    public StoryModel currentStory;
    /**
     * Last whole second seen in a progress event; -1 means none yet.
     */
    public int currentIndex = -1;
    /**
     * Counts changes of the current second, so it roughly counts seconds listened; seeks also add
     * one.
     */
    public int progressTicks;
    // One flag per second of the current track, set once that second has been played
    public boolean[] playedSeconds;
    /**
     * Walked by next and prev and matched by title. While it is empty, both fall through to the
     * base behaviour.
     */
    public List<? extends Playerable> playerables = Collections.emptyList();

    public SolsalorAudioExoPlayerService() {
        binder = new PlayerBinder();

        // On play, keeps the service in the foreground with the current track; on pause, removes
        // foreground status with true.
        super.getOnPlayPauseListener()
                .doOnNext(playing ->
                        (playing
                                ? super.getCurrentTrack()
                                .flatMapCompletable(it ->
                                        super.keepServiceForeground((StoryPlayable) it, getForegroundIntent()))
                                : super.removeServiceForeground(true))
                                .subscribe())
                .subscribe();

        // onErrorComplete on each inner next keeps one failure from ending the stream, so later
        // completions still advance.
        super.getOnCompletionListener().flatMapCompletable(it -> next().onErrorComplete()).subscribe();
    }

    public final StoryRepository getInteractor() {
        return interactor.getValue();
    }

    public final PendingIntent getForegroundIntent() {
        return foregroundIntent;
    }

    public final void setForegroundIntent(PendingIntent foregroundIntent) {
        this.foregroundIntent = foregroundIntent;
    }

    /**
     * For example, 30 of 120 flags set gives 25.0. Before the first progress event the array is
     * null and the result is 0. A zero-length array, from a track under one second, gives 0/0,
     * which is NaN.
     */
    public final float getPercentComplete() {
        boolean[] played = playedSeconds;
        if (played == null) {
            return 0.0F;
        }
        int count = 0;
        for (boolean second : played) {
            if (second) {
                count++;
            }
        }
        return 100.0F * count / played.length;
    }

    @SuppressWarnings("unchecked")
    public final List<Playerable> getPlayerables() {
        return (List<Playerable>) playerables;
    }

    public final void setPlayerables(List<? extends Playerable> playerableList) {
        this.playerables = playerableList;
    }

    @Override
    public Observable<ExoPlayerService.ProgressPlayerInfo> getOnProgressListener() {
        // These side effects run only while something subscribes to the returned stream.
        return super.getOnProgressListener()
                .doOnNext(info -> {
                    if (playedSeconds == null) {
                        // Sized once from the first event's duration, in whole seconds. The cast
                        // applies before the integer division, so 125400 ms gives 125 flags.
                        playedSeconds = new boolean[(int) info.duration / 1000];
                    }
                    // Rounds to the nearest second: 2600 ms gives 3. rint rounds halves to even,
                    // so 2500 ms gives 2.
                    int seconds = (int) (float) Math.rint(info.progress / 1000.0F);
                    // Several events within the same second count as one tick.
                    if (seconds != currentIndex) {
                        progressTicks++;
                        currentIndex = seconds;
                    }
                    // Rounding can reach one past the last flag; 124600 ms in a 125-flag array
                    // gives 125. Such values are skipped.
                    if (seconds >= 0 && seconds <= (playedSeconds != null ? playedSeconds.length - 1 : -1)) {
                        boolean[] played = playedSeconds;
                        if (played != null) {
                            played[seconds] = true;
                        }
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must pair with the unregister in onDestroy. unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered.
        registerStopReceiver();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(stopReceiver);
        super.onDestroy();
    }

    @Override
    public Completable prev() {
        return getCurrentTrack()
                .flatMapCompletable(track -> {
                    // Finds the current track by title, or -1 if it is absent. An absent track
                    // gives -2, and the first entry gives -1; both defer to super.prev.
                    int index = -1;
                    for (int position = 0; position < playerables.size(); position++) {
                        if (Objects.equals(track.getTitle(), playerables.get(position).getTitle())) {
                            index = position;
                            break;
                        }
                    }
                    int newIndex = index - 1;

                    if (newIndex >= 0 && newIndex <= playerables.size() - 1) {
                        return play(playerables.get(newIndex), true);
                    } else {
                        return super.prev();
                    }
                });
    }

    @Override
    public Completable next() {
        return getCurrentTrack()
                .flatMapCompletable(track -> {
                    int index = -1;
                    for (int position = 0; position < playerables.size(); position++) {
                        if (Objects.equals(track.getTitle(), playerables.get(position).getTitle())) {
                            index = position;
                            break;
                        }
                    }
                    // An absent track gives index -1 and so plays the first entry. With 3 entries
                    // and the current one at 2, newIndex 3 passes lastIndex 2, so the list wraps
                    // to entry 0 without playing. An empty list falls to super.next.
                    int newIndex = index + 1;
                    int lastIndex = playerables.size() - 1;
                    if (newIndex >= 0 && newIndex <= lastIndex) {
                        return play(playerables.get(newIndex), true);
                    } else if (newIndex > lastIndex && lastIndex >= 0) {
                        // Past the end of the list: stop and cue the first track without playing it
                        return super.pause().andThen(play(playerables.get(0), false));
                    } else {
                        return super.next();
                    }
                });
    }

    @Override
    public Single<Boolean> togglePlay() {
        // The current track's notification is refreshed either way. When the toggle leaves
        // playback paused, foreground status is then removed with false, not the true used by the
        // play/pause listener. The toggle's own result is emitted.
        return super.togglePlay().flatMap(playing ->
                (!playing
                        ? super.getCurrentTrack()
                        .flatMapCompletable(it -> super.keepServiceForeground(it, getForegroundIntent()))
                        .andThen(super.removeServiceForeground(false))
                        : super.getCurrentTrack()
                        .flatMapCompletable(it -> super.keepServiceForeground(it, getForegroundIntent())))
                        .andThen(Single.just(playing)));
    }

    @Override
    public Completable play(Playerable playerable, boolean playWhenReady) {
        // Runs immediately, before the reset in prepareDataForNewStory, so the outgoing story's
        // stats are the ones sent.
        reportListening();
        return prepareDataForNewStory(playerable).andThen(super.play(playerable, playWhenReady));
    }

    public final void reportListening() {
        // Only reports once more than 3 second changes were counted. The save runs on the io
        // scheduler, and its errors are dropped. Missing ids are sent as empty strings.
        if (progressTicks > 3) {
            StoryModel story = currentStory;
            String storyId = story != null ? story.getStoryId() : null;
            StoryModel storyForTraining = currentStory;
            String trainingId = storyForTraining != null ? storyForTraining.getTrainingId() : null;
            getInteractor().saveRemoteStory(
                    new StoryPlayedModel(
                            storyId != null ? storyId : "",
                            trainingId != null ? trainingId : "",
                            SourceType.PLAYLIST.getValue(),
                            (float) progressTicks,
                            getPercentComplete(),
                            null,
                            Calendar.getInstance().getTimeInMillis()
                    )
            )
                    .subscribeOn(Schedulers.io())
                    .onErrorComplete()
                    .subscribe();
        }
    }

    public final void registerStopReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Same action string that StopReceiver checks before stopping.
        intentFilter.addAction("com.solsalor.app.stop_audio_service");
        stopReceiver = new StopReceiver();
        registerReceiver(stopReceiver, intentFilter);
    }

    public final Completable prepareDataForNewStory(Playerable playerable) {
        // Picks the downloaded story with the same title. If none matches, TitleMatchFunction
        // throws, the Completable errors, super.play in play is skipped and the counters keep
        // their old values.
        return getInteractor().getDownloadedStories()
                .map(new TitleMatchFunction(playerable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(story -> {
                    // doOnSuccess sits below observeOn, so these resets run on the main thread.
                    currentIndex = -1;
                    progressTicks = 0;
                    playedSeconds = null;
                    currentStory = story;
                })
                .ignoreElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final void setProxy(ExoPlayerProxy<?> proxy) {
        this.proxy = proxy;
    }

    public final class StopReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent or any other action is ignored.
            if ("com.solsalor.app.stop_audio_service".equals(intent != null ? intent.getAction() : null)) {
                stopForeground(true);
                stopSelf();
            }
        }
    }

    public static final class Companion {
        public final void bindToService(Context context, ServiceConnection serviceConnection) {
            // A null context does nothing. BIND_AUTO_CREATE creates the service if it is not
            // running.
            if (context != null) {
                context.bindService(
                        new Intent(context, SolsalorAudioExoPlayerService.class),
                        serviceConnection,
                        Context.BIND_AUTO_CREATE
                );
            }
        }
    }

    public final class PlayerBinder extends ExoPlayerService.ProxyBinder {
        public PlayerBinder() {
            super();
        }

        @Override
        public void setPlayerProxy(ExoPlayerProxy proxy) {
            // Swaps only for a non-null proxy of a different class, by canonical name; another
            // instance of the same class is ignored. The old proxy is detached before the new one
            // is attached.
            if (null != proxy && !Objects.equals(getPlayerProxy().getClass().getCanonicalName(),
                    proxy.getClass().getCanonicalName())) {
                getPlayerProxy().detachPlayerService();
                SolsalorAudioExoPlayerService.this.setProxy(proxy);
                proxy.attachPlayerService(SolsalorAudioExoPlayerService.this);
            }
        }

        @Override
        public ExoPlayerProxy<?> getPlayerProxy() {
            // Defaults to the service itself, so a proxy is always present to detach.
            if (null == SolsalorAudioExoPlayerService.this.proxy) {
                SolsalorAudioExoPlayerService.this.proxy = SolsalorAudioExoPlayerService.this;
            }
            return SolsalorAudioExoPlayerService.this.proxy;
        }
    }
}
