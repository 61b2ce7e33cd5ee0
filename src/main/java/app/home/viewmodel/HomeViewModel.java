/*
 * Turns the session manager's master data, token, sync and logout calls into LiveData for the home
 * screen. Most getters build a new Rx chain from homeInteractor.getMasterData() on each call. A
 * small stateless mapper from the nested classes picks out one piece, and the result is wrapped
 * through toResult on the io scheduler before toLiveData. The shared state is masterData (the
 * current button action), messages (the filtered message list) and events. The constructor,
 * loadMessages and refreshMasterData write these with postValue, and the read-only fields expose
 * the same objects. getTokenState reads loading to decide whether to ask the interactor for a
 * token at all.
 */
package app.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solsalor.app.data.model.masterdata.WebViewConfiguration;
import com.solsalor.exception.TokenNotEstablishedException;
import com.midatix.project.baseui.BaseViewModel;
import com.midatix.project.baseui.ResultEvent;
import com.midatix.project.baseui.ResultObject;
import com.midatix.project.baseui.ext.ExtLiveDataReactiveStreamsKt;
import com.midatix.project.baseui.ext.ResultExtKt;
import com.midatix.project.baseui.ext.SingleLiveEvent;

import app.data.model.AppShare;
import app.data.model.ButtonAction;
import app.data.model.MasterDataModel;
import app.data.model.Message;
import app.data.model.ShareMenuModel;
import app.model.NotificationModel;
import app.model.UserModel;
import app.data.model.WebViewSection;
import app.data.model.WebViews;
import app.resources2.UserSessionManager;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Its methods fall into two kinds: getters that return a fresh LiveData on every call, and void
 * loaders that post into the shared fields below.
 */
public final class HomeViewModel extends BaseViewModel {
    /**
     * Most Rx chains in this class start from one of its methods; getTokenState can instead use a
     * constant empty string.
     */
    public final UserSessionManager homeInteractor;
    /**
     * Holds the current button action, or null when it is absent or expired; written by the
     * constructor subscription and by loadMessages.
     */
    public final MutableLiveData<ButtonAction> masterData;
    /**
     * Same object as masterData, typed as read-only LiveData so observers cannot post into it.
     */
    public final LiveData<ButtonAction> masterDataLive;
    /**
     * Only read in this class, by getTokenState; a null value counts as not loading there.
     */
    public final MutableLiveData<Boolean> loading;
    /**
     * Receives each wrapped result of loadMessages, already filtered to unexpired messages.
     */
    public final MutableLiveData<ResultObject<List<Message>>> messages;
    /**
     * Read-only view of messages; both names refer to one instance.
     */
    public final LiveData<ResultObject<List<Message>>> messagesLive;
    /**
     * Receives the ResultEvent of each refreshMasterData call.
     */
    public final SingleLiveEvent<ResultEvent> events;

    public final MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    /**
     * Unlike the other config getters, this one asks the interactor for the configuration directly
     * instead of deriving it from master data. Each call creates a new LiveData and a new upstream
     * Single.
     */
    public final LiveData<ResultObject<WebViewConfiguration>> getWebViewConfig() {
        Single<WebViewConfiguration> single = homeInteractor.getWebViewConfiguration();
        Scheduler scheduler = Schedulers.io();
        // checkExpressionValueIsNotNull throws if the value is null; the second argument is only
        // message text, so the same checks further down can be read past.
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(single, scheduler));
    }

    public final LiveData<ResultObject<WebViewConfiguration>> getServicesConfig() {
        // Picks the services entry from getWebViews(); if that entry is null, RxJava's map turns
        // the null into an error and the Single fails instead of emitting.
        Single<WebViewConfiguration> services = homeInteractor.getMasterData()
                .map((Function) ServicesConfigMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(services, "homeInteractor.getMaster…angServices\n            }");
        Scheduler scheduler = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(services, scheduler));
    }

    public final LiveData<ButtonAction> getMasterData() {
        return masterDataLive;
    }

    public final LiveData<ShareMenuModel> getOptionalSection() {
        // flatMapMaybe with SectionMapper lets a missing share menu complete empty, so the
        // returned LiveData never gets a value rather than getting an error. No toResult and no
        // scheduler are applied here, unlike the config getters.
        Maybe<ShareMenuModel> share = homeInteractor.getMasterData()
                .flatMapMaybe(SectionMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(share, "homeInteractor.getMaster…ybe.empty()\n            }");
        return ExtLiveDataReactiveStreamsKt.toLiveData(share);
    }

    public final LiveData<ResultObject<WebViewConfiguration>> getSecondaryConfig() {
        // Unlike getOptionalSection, a missing share menu is not tolerated here:
        // SessionConfigMapper throws, so the Single errors.
        Single<WebViewConfiguration> phone = homeInteractor.getMasterData()
                .map((Function) SessionConfigMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(phone, "homeInteractor.getMaster…nfiguration\n            }");
        Scheduler scheduler = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(phone, scheduler));
    }

    public final LiveData<Boolean> isIndicatorShown() {
        // Emits getFreeWeeklyContentIndicator() as a plain Boolean; without toResult, a failure is
        // not wrapped in a ResultObject.
        Single<Boolean> indicator = homeInteractor.getMasterData()
                .map((Function) IndicatorFilter.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(indicator, "homeInteractor.getMaster…ntIndicator\n            }");
        return ExtLiveDataReactiveStreamsKt.toLiveData(indicator);
    }

    public final LiveData<ResultObject<List<Message>>> getMessages() {
        return messagesLive;
    }

    public final NotificationModel getSession() {
        // No Rx chain is involved, so this runs synchronously on the caller's thread and returns
        // whatever the interactor's cache check yields.
        return homeInteractor.getCachedMasterDataIfValid();
    }

    public final SingleLiveEvent<ResultEvent> getEvents() {
        return events;
    }

    public final SingleLiveEvent<ResultObject<String>> getTokenState() {
        Single token;
        // while loading, an empty token is emitted instead of requesting one
        if (Intrinsics.areEqual(loading.getValue(), Boolean.valueOf(true))) {
            token = Single.just("");
            Intrinsics.checkExpressionValueIsNotNull(token, "Single.just(\"\")");
        } else {
            // Reached when loading is null or FALSE, because areEqual(null, TRUE) is false. For
            // example, a flag that was never set still requests a real token, and only an explicit
            // TRUE yields the empty string.
            token = homeInteractor.getSessionToken();
        }

        Scheduler scheduler = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(token, scheduler));
    }

    public final LiveData<ResultObject<AppShare>> getAppShare() {
        // Passes the AppShare object through unchanged; a null getAppShare() would make map fail
        // the Single.
        Single<AppShare> appShare = homeInteractor.getMasterData()
                .map((Function) AppShareMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(appShare, "homeInteractor.getMaster…it.appShare\n            }");
        Scheduler scheduler = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(appShare, scheduler));
    }

    public final LiveData<Boolean> isAppShareShown() {
        // Reads getAppShare().getShow() through AppShareFilter, and toResult is not applied. A
        // null AppShare therefore throws inside the mapper and is not wrapped in a ResultObject.
        Single<Boolean> appShare = homeInteractor.getMasterData()
                .map((Function) AppShareFilter.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(appShare, "homeInteractor.getMaster….map { it.appShare.show }");
        return ExtLiveDataReactiveStreamsKt.toLiveData(appShare);
    }

    public final LiveData<ResultEvent> getSyncEvents() {
        // Builds a new syncStoryPlayed Completable for each call. The result is a ResultEvent
        // rather than a ResultObject because a Completable carries no value.
        Completable completable = homeInteractor.syncStoryPlayed();
        Scheduler scheduler = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(completable, scheduler));
    }

    public final LiveData<ResultObject<WebViewConfiguration>> getSupportConfig() {
        // Same pattern as getServicesConfig, picking getSupport() from the web views.
        Single<WebViewConfiguration> support = homeInteractor.getMasterData()
                .map((Function) SupportConfigMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(support, "homeInteractor.getMaster…ews.support\n            }");
        Scheduler scheduler = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(support, scheduler));
    }

    public final LiveData<String> getTitle() {
        // TitleMapper completes empty when there is no button action or its title is null, so
        // observers see no value rather than a null string.
        Maybe<String> title = homeInteractor.getMasterData()
                .flatMapMaybe(TitleMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(title, "homeInteractor.getMaster…ybe.empty()\n            }");
        return ExtLiveDataReactiveStreamsKt.toLiveData(title);
    }

    public final LiveData<UserModel> getUserInfo() {
        // Hands the interactor's session source straight to toLiveData, with no scheduler and no
        // result wrapping.
        return ExtLiveDataReactiveStreamsKt.toLiveData(homeInteractor.getSession());
    }

    public final LiveData<ResultObject<WebViewConfiguration>> getAccountConfig() {
        // Same pattern as getServicesConfig, picking getAccount() from the web views.
        Single<WebViewConfiguration> account = homeInteractor.getMasterData()
                .map((Function) AccountConfigMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(account, "homeInteractor.getMaster…ews.account\n            }");
        Scheduler scheduler = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(account, scheduler));
    }

    public final boolean isTokenEstablished() {
        // Answers with the interactor's isMasterDataValid() check and inspects nothing else.
        return homeInteractor.isMasterDataValid();
    }

    public final void refresh() {
        // Success is ignored by EmptyAction. Errors go to ErrorLogger, which stays silent for
        // TokenNotEstablishedException.
        this.homeInteractor.syncVideoQuality().subscribeOn(Schedulers.io()).subscribe(EmptyAction.INSTANCE, ErrorLogger.INSTANCE);
    }

    public final LiveData<ResultEvent> getLogoutEvents() {
        // Builds a new logout Completable per call; the outcome arrives as a ResultEvent on the
        // returned LiveData.
        Completable completable = homeInteractor.logout();
        Scheduler scheduler = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(completable, scheduler));
    }

    public final void refreshMasterData() {
        Completable completable = homeInteractor.refreshMasterData();
        Scheduler scheduler = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
        // doOnSuccess forwards each ResultEvent to events with postValue, which LiveData accepts
        // from any thread; observers read it through getEvents.
        Disposable disposable = ResultExtKt.toResult(completable, scheduler).doOnSuccess(new Consumer<ResultEvent>() {
            @Override
            public final void accept(ResultEvent it) {
                HomeViewModel.this.getEvents().postValue(it);
            }
        }).subscribe();
        Intrinsics.checkExpressionValueIsNotNull(disposable, "homeInteractor.refreshMa…             .subscribe()");
        // The subscription joins the base class's disposables so it can be disposed with the
        // others.
        this.addDisposable(disposable);
    }

    public final void loadMessages() {
        // The mapping step does more than build the list. It calls setBusy with
        // getShowRateAppMessage() and republishes the button action to masterData, so one call
        // updates both masterData and messages.
        Single<List<Message>> messages = homeInteractor.getMasterData()
                .map(new Function<MasterDataModel, List<Message>>() {
            @Override
            public final List<Message> apply(MasterDataModel it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                HomeViewModel.this.setBusy(it.getShowRateAppMessage());
                ButtonAction buttonAction = it.getButtonAction();
                // For example, an action whose getExpiraTimeSecs() lies an hour in the past posts
                // null. One with no expiry time, or one an hour ahead, posts the action itself. A
                // null action reaches the else branch and posts null.
                Calendar actionDate;
                // an expired button action is published as null
                if (buttonAction != null && (actionDate = buttonAction.getExpiraTimeSecs()) != null && actionDate.before(Calendar.getInstance())) {
                    HomeViewModel.this.masterData.postValue(null);
                } else {
                    // The constructor posts getButtonAction() with no expiry check; this path
                    // checks expiry first.
                    HomeViewModel.this.masterData.postValue(it.getButtonAction());
                }

                // keeps only messages without an expiration date or not yet expired
                List<Message> activeMessages = new ArrayList<>();
                // Calendar.getInstance() is read again for each message, so the cut-off moves
                // forward slightly during the loop. An empty getMessages() list gives an empty
                // result that is still posted.
                for (Message message : it.getMessages()) {
                    Calendar expirationDate = message.getExpirationDate();
                    // before() is strict, so a message whose expiration equals the current instant
                    // is kept.
                    if (expirationDate == null || !expirationDate.before(Calendar.getInstance())) {
                        activeMessages.add(message);
                    }
                }

                return activeMessages;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(messages, "homeInteractor.getMaster… true }\n                }");
        Scheduler scheduler = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
        // The wrapped list is posted to messages from doOnSuccess, where getMessages() observers
        // see it; the subscription is then kept through addDisposable.
        Disposable disposable = ResultExtKt.toResult(messages, scheduler).doOnSuccess(new Consumer<ResultObject<List<Message>>>() {
            @Override
            public final void accept(ResultObject<List<Message>> it) {
                HomeViewModel.this.messages.postValue(it);
            }
        }).subscribe();
        Intrinsics.checkExpressionValueIsNotNull(disposable, "homeInteractor.getMaster…             .subscribe()");
        this.addDisposable(disposable);
    }

    public final LiveData<ResultObject<WebViewConfiguration>> getMasterConfig() {
        // MasterConfigMapper throws when either the button action or its web view configuration is
        // null, so the Single fails in both cases.
        Single<WebViewConfiguration> configuration = homeInteractor.getMasterData()
                .map((Function) MasterConfigMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(configuration, "homeInteractor.getMaster…iguration!!\n            }");
        Scheduler scheduler = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(configuration, scheduler));
    }

    public final LiveData<ResultEvent> setState(String state) {
        // Throws on a null state before any Rx work starts; the string is passed unchanged to
        // updateTrainingState.
        Intrinsics.checkParameterIsNotNull(state, "state");
        Completable completable = homeInteractor.updateTrainingState(state);
        Scheduler scheduler = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(completable, scheduler));
    }

    /**
     * Three steps run in order: take getWebViews(), resolve the section matching action, then copy
     * it with overrideUrl. For example, an action equal to WebViewSection.RETO.getValue() selects
     * getReto() and returns it with overrideUrl applied. An action that matches no section fails
     * with "NO SUPPORTED ACTION", and the override step never runs.
     */
    public final LiveData<ResultObject<WebViewConfiguration>> getConfigForAction(String action, String overrideUrl) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(overrideUrl, "overrideUrl");
        Single<WebViewConfiguration> configuration = homeInteractor.getMasterData()
                .map((Function) ActionConfigMapper.INSTANCE)
                .flatMap((Function) (new ActionConfigResolver(action)))
                .map((Function) (new OverrideUrlMapper(overrideUrl)));
        Intrinsics.checkExpressionValueIsNotNull(configuration, "homeInteractor.getMaster…verrideUrl)\n            }");
        Scheduler scheduler = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
        return ExtLiveDataReactiveStreamsKt.toLiveData(ResultExtKt.toResult(configuration, scheduler));
    }

    public final void setBusy(boolean busy) {
    }

    public final void saveMessages(List<Message> messages) {
        Intrinsics.checkParameterIsNotNull(messages, "messages");
        // Runs the interactor's saveMessages on the io scheduler; nothing here waits for or
        // reports its outcome.
        this.homeInteractor.saveMessages(messages).subscribeOn(Schedulers.io()).subscribe();
    }

    public HomeViewModel(UserSessionManager homeInteractor) {
        super();
        Intrinsics.checkParameterIsNotNull(homeInteractor, "homeInteractor");
        this.homeInteractor = homeInteractor;
        // masterData is created before the subscription below because its consumer posts into it.
        this.masterData = new MutableLiveData<>();
        this.masterDataLive = this.masterData;
        this.loading = new MutableLiveData<>();
        // observeOn(mainThread) delivers each master data value on the main thread. ErrorIgnorer
        // drops failures, so masterData keeps its previous value when loading fails.
        Disposable disposable = this.homeInteractor.getMasterData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MasterDataModel>() {
            @Override
            public final void accept(MasterDataModel it) {
                HomeViewModel.this.masterData.postValue(it.getButtonAction());
            }
        }, ErrorIgnorer.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "homeInteractor.getMaster…n)\n                }, {})");
        this.addDisposable(disposable);
        // The consumer above touches only masterData, so assigning these after subscribing does
        // not affect it.
        this.messages = new MutableLiveData<>();
        this.messagesLive = this.messages;
        this.events = new SingleLiveEvent<>();
    }

    /**
     * Turns a possibly null share menu into a Maybe: a present menu is emitted, and a null one
     * completes empty.
     */
    public static final class SectionMapper implements Function<MasterDataModel, Maybe<ShareMenuModel>> {
        public static final SectionMapper INSTANCE = new SectionMapper();

        @Override
        public final Maybe<ShareMenuModel> apply(MasterDataModel md) {
            Intrinsics.checkParameterIsNotNull(md, "md");
            ShareMenuModel shareMenu = md.getShareMenu();
            Maybe<ShareMenuModel> result;
            if (shareMenu != null) {
                result = Maybe.just(shareMenu);
                if (result != null) {
                    return result;
                }
            }

            result = Maybe.empty();
            return result;
        }
    }

    /**
     * Stateless no-op completion callback used by refresh; one shared INSTANCE serves every
     * caller.
     */
    public static final class EmptyAction implements Action {
        public static final EmptyAction INSTANCE;

        @Override
        public final void run() {
        }

        static {
            EmptyAction instance = new EmptyAction();
            INSTANCE = instance;
        }
    }

    /**
     * Error consumer for refresh. TokenNotEstablishedException is treated as an expected case and
     * dropped; any other Throwable prints its stack trace.
     */
    public static final class ErrorLogger implements Consumer<Throwable> {
        public static final ErrorLogger INSTANCE;

        @Override
        public final void accept(Throwable it) {
            if (!(it instanceof TokenNotEstablishedException)) {
                it.printStackTrace();
            }
        }

        static {
            ErrorLogger instance = new ErrorLogger();
            INSTANCE = instance;
        }
    }

    /**
     * Error consumer for the constructor's subscription. Supplying any consumer keeps RxJava 2
     * from sending the error to its global handler as an unimplemented onError.
     */
    public static final class ErrorIgnorer implements Consumer<Throwable> {
        public static final ErrorIgnorer INSTANCE;

        @Override
        public final void accept(Throwable it) {
        }

        static {
            ErrorIgnorer instance = new ErrorIgnorer();
            INSTANCE = instance;
        }
    }

    /**
     * Backs isIndicatorShown; apply autoboxes the primitive from hasIndicator into the Boolean
     * that RxJava's Function expects.
     */
    public static final class IndicatorFilter implements Function<MasterDataModel, Boolean> {
        public static final IndicatorFilter INSTANCE;

        @Override
        public Boolean apply(MasterDataModel it) {
            return this.hasIndicator(it);
        }

        public final boolean hasIndicator(MasterDataModel it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return it.getFreeWeeklyContentIndicator();
        }

        static {
            IndicatorFilter instance = new IndicatorFilter();
            INSTANCE = instance;
        }
    }

    /**
     * Backs isAppShareShown. getAppShare() is dereferenced directly, so a null AppShare throws a
     * NullPointerException and fails the Single.
     */
    public static final class AppShareFilter implements Function<MasterDataModel, Boolean> {
        public static final AppShareFilter INSTANCE;

        @Override
        public Boolean apply(MasterDataModel it) {
            return this.isAppShareShown(it);
        }

        public final boolean isAppShareShown(MasterDataModel it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return it.getAppShare().getShow();
        }

        static {
            AppShareFilter instance = new AppShareFilter();
            INSTANCE = instance;
        }
    }

    /**
     * Backs getAppShare, returning the master data's AppShare as is.
     */
    public static final class AppShareMapper implements Function<MasterDataModel, AppShare> {
        public static final AppShareMapper INSTANCE;

        @Override
        public final AppShare apply(MasterDataModel it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return it.getAppShare();
        }

        static {
            AppShareMapper instance = new AppShareMapper();
            INSTANCE = instance;
        }
    }

    /**
     * Backs getSecondaryConfig. A null share menu makes throwNpe raise a null-pointer exception,
     * and the throw null after it is never reached because throwNpe always throws.
     */
    public static final class SessionConfigMapper implements Function<MasterDataModel, WebViewConfiguration> {
        public static final SessionConfigMapper INSTANCE;

        @Override
        public final WebViewConfiguration apply(MasterDataModel it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            ShareMenuModel shareMenu = it.getShareMenu();
            if (shareMenu == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            return shareMenu.getWebViewConfiguration();
        }

        static {
            SessionConfigMapper instance = new SessionConfigMapper();
            INSTANCE = instance;
        }
    }

    /**
     * Backs getServicesConfig by reading the services entry of getWebViews().
     */
    public static final class ServicesConfigMapper implements Function<MasterDataModel, WebViewConfiguration> {
        public static final ServicesConfigMapper INSTANCE;

        @Override
        public final WebViewConfiguration apply(MasterDataModel it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return it.getWebViews().getServices();
        }

        static {
            ServicesConfigMapper instance = new ServicesConfigMapper();
            INSTANCE = instance;
        }
    }

    /**
     * Backs getMasterConfig. It needs both a button action and its web view configuration: a null
     * action throws before getWebViewConfiguration is called, and a null configuration throws
     * after.
     */
    public static final class MasterConfigMapper implements Function<MasterDataModel, WebViewConfiguration> {
        public static final MasterConfigMapper INSTANCE;

        @Override
        public final WebViewConfiguration apply(MasterDataModel it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            ButtonAction buttonAction = it.getButtonAction();
            if (buttonAction == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            WebViewConfiguration configuration = buttonAction.getWebViewConfiguration();
            if (configuration == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            return configuration;
        }

        static {
            MasterConfigMapper instance = new MasterConfigMapper();
            INSTANCE = instance;
        }
    }

    /**
     * Backs getAccountConfig by reading the account entry of getWebViews().
     */
    public static final class AccountConfigMapper implements Function<MasterDataModel, WebViewConfiguration> {
        public static final AccountConfigMapper INSTANCE;

        @Override
        public final WebViewConfiguration apply(MasterDataModel it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return it.getWebViews().getAccount();
        }

        static {
            AccountConfigMapper instance = new AccountConfigMapper();
            INSTANCE = instance;
        }
    }

    /**
     * Backs getSupportConfig by reading the support entry of getWebViews().
     */
    public static final class SupportConfigMapper implements Function<MasterDataModel, WebViewConfiguration> {
        public static final SupportConfigMapper INSTANCE;

        @Override
        public final WebViewConfiguration apply(MasterDataModel it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return it.getWebViews().getSupport();
        }

        static {
            SupportConfigMapper instance = new SupportConfigMapper();
            INSTANCE = instance;
        }
    }

    /**
     * Compares the action with each WebViewSection value in a fixed order, and the first match
     * wins. It is built per call because it carries the caller's action, unlike the singleton
     * mappers.
     */
    public static final class ActionConfigResolver implements Function<WebViews, Single<WebViewConfiguration>> {
        public final String action;

        @Override
        public final Single<WebViewConfiguration> apply(WebViews it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // areEqual accepts a null action; a null then matches no section and falls through to
            // the error.
            String requested = this.action;
            if (Intrinsics.areEqual((Object) requested, (Object) WebViewSection.OFERTA.getValue())) {
                // In RxJava 2, Single.just rejects null. A missing section therefore throws inside
                // flatMap, which fails the Single.
                return Single.just(it.getOferta());
            }
            if (Intrinsics.areEqual((Object) requested, (Object) WebViewSection.COMPARTIR.getValue())) {
                return Single.just(it.getCompartir());
            }
            if (Intrinsics.areEqual((Object) requested, (Object) WebViewSection.RETO.getValue())) {
                return Single.just(it.getReto());
            }
            if (Intrinsics.areEqual((Object) requested, (Object) WebViewSection.SORPRESA.getValue())) {
                return Single.just(it.getSorpresa());
            }
            // An unmatched action fails the stream instead of falling back to a default section.
            return Single.error(new Exception("NO SUPPORTED ACTION"));
        }

        public ActionConfigResolver(String action) {
            this.action = action;
        }
    }

    public static final class ActionConfigMapper implements Function<MasterDataModel, WebViews> {
        public static final ActionConfigMapper INSTANCE;

        @Override
        public final WebViews apply(MasterDataModel it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return it.getWebViews();
        }

        static {
            ActionConfigMapper instance = new ActionConfigMapper();
            INSTANCE = instance;
        }
    }

    /**
     * Built per call with the caller's URL. It returns a data-class copy, so the
     * WebViewConfiguration taken from master data is not modified.
     */
    public static final class OverrideUrlMapper implements Function<WebViewConfiguration, WebViewConfiguration> {
        public final String overrideUrl;

        @Override
        public final WebViewConfiguration apply(WebViewConfiguration it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            String first;
            String second = first = overrideUrl;
            // copy with the override URL in the first two properties, the rest kept
            return WebViewConfiguration.copy$default(it, first, second, null, null, null, null, 60, null);
        }

        public OverrideUrlMapper(String overrideUrl) {
            this.overrideUrl = overrideUrl;
        }
    }

    /**
     * Backs getTitle: emits the button action's title, or completes empty when either the action
     * or its title is null.
     */
    public static final class TitleMapper implements Function<MasterDataModel, Maybe<String>> {
        public static final TitleMapper INSTANCE;

        @Override
        public final Maybe<String> apply(MasterDataModel md) {
            Intrinsics.checkParameterIsNotNull(md, "md");
            ButtonAction buttonAction = md.getButtonAction();
            Maybe<String> result;
            if (buttonAction != null) {
                String title = buttonAction.getTitle();
                if (title != null) {
                    result = Maybe.just(title);
                    if (result != null) {
                        return result;
                    }
                }
            }

            result = Maybe.empty();
            return result;
        }

        static {
            TitleMapper instance = new TitleMapper();
            INSTANCE = instance;
        }
    }
}
