/*
 * Gathers fifteen master data fields into one immutable value: urls, userCountry, registration,
 * the two flags showRateAppMessage and freeWeeklyContentIndicator, splashScreen, messages,
 * comprehension, appShare, melmeVel, trainingOffline, webViews, buttonAction, refreshTime and
 * shareMenu. copy builds a changed instance. copy$default takes a bitmask that picks which
 * arguments to replace with the current field values. equals, hashCode and toString walk the
 * fields in constructor order, which is also the order of the mask bits.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.List;

public final class MasterDataModel {
    public final AppShare appShare;
    public final ButtonAction buttonAction;
    public final Comprehension comprehension;
    public final boolean freeWeeklyContentIndicator;
    /**
     * Must be non-null at construction but may be empty. The list reference is kept as passed, so
     * equality follows later changes to that list.
     */
    public final List<Message> messages;
    public final Registration registration;
    /**
     * May be null. Calendar.equals also compares time zones, so two calendars for the same instant
     * in different zones make two models unequal.
     */
    public final Calendar refreshTime;
    public final boolean showRateAppMessage;
    public final SplashScreen splashScreen;
    public final ShareMenuModel shareMenu;
    public final TrainingOffline trainingOffline;
    public final MelmeVel melmeVel;
    public final Urls urls;
    public final UserCountry userCountry;
    public final WebViews webViews;

    /**
     * Nine reference arguments go through checkParameterIsNotNull. urls, buttonAction, refreshTime and shareMenuModel
     * are assigned as given, and hashCode counts a null one as 0.
     */
    public MasterDataModel(Urls urls, UserCountry userCountry, Registration registration, boolean showRateAppMessage, SplashScreen splashScreen, List<Message> messages, boolean freeWeeklyContentIndicator, Comprehension comprehension, AppShare appShare, MelmeVel melmeVel, TrainingOffline trainingOffline, WebViews webViews, ButtonAction buttonAction, Calendar refreshTime, ShareMenuModel shareMenuModel) {
        Intrinsics.checkParameterIsNotNull(userCountry, "userCountry");
        Intrinsics.checkParameterIsNotNull(registration, "registration");
        Intrinsics.checkParameterIsNotNull(splashScreen, "splashScreen");
        Intrinsics.checkParameterIsNotNull(messages, "messages");
        Intrinsics.checkParameterIsNotNull(comprehension, "comprehension");
        Intrinsics.checkParameterIsNotNull(appShare, "appShare");
        Intrinsics.checkParameterIsNotNull(melmeVel, "melmeVel");
        Intrinsics.checkParameterIsNotNull(trainingOffline, "trainingOffline");
        Intrinsics.checkParameterIsNotNull(webViews, "webViews");
        this.urls = urls;
        this.userCountry = userCountry;
        this.registration = registration;
        this.showRateAppMessage = showRateAppMessage;
        this.splashScreen = splashScreen;
        this.messages = messages;
        this.freeWeeklyContentIndicator = freeWeeklyContentIndicator;
        this.comprehension = comprehension;
        this.appShare = appShare;
        this.melmeVel = melmeVel;
        this.trainingOffline = trainingOffline;
        this.webViews = webViews;
        this.buttonAction = buttonAction;
        this.refreshTime = refreshTime;
        this.shareMenu = shareMenuModel;
    }

    public final AppShare getAppShare() {
        return this.appShare;
    }

    public final ButtonAction getButtonAction() {
        return this.buttonAction;
    }

    public final ShareMenuModel getShareMenu() {
        return this.shareMenu;
    }

    public final Comprehension getComprehension() {
        return this.comprehension;
    }

    public final boolean getFreeWeeklyContentIndicator() {
        return this.freeWeeklyContentIndicator;
    }

    public final List<Message> getMessages() {
        return this.messages;
    }

    public final Registration getRegistration() {
        return this.registration;
    }

    public final boolean getShowRateAppMessage() {
        return this.showRateAppMessage;
    }

    public final SplashScreen getSplashScreen() {
        return this.splashScreen;
    }

    public final TrainingOffline getTrainingOffline() {
        return this.trainingOffline;
    }

    public final MelmeVel getMelmeVel() {
        return this.melmeVel;
    }

    public final Urls getUrls() {
        return this.urls;
    }

    public final UserCountry getUserCountry() {
        return this.userCountry;
    }

    public final WebViews getWebViews() {
        return this.webViews;
    }

    public final Calendar getRefreshTime() {
        return this.refreshTime;
    }

    // Each set bit in the mask keeps the current value of the matching field instead of the given argument.
    public static MasterDataModel copy$default(MasterDataModel masterDataModel, Urls urls2, UserCountry userCountry2, Registration registration2, boolean showRateAppMessage, SplashScreen splashScreen2, List list, boolean freeWeeklyContentIndicator, Comprehension comprehension2, AppShare appShare2, MelmeVel melmeVel2, TrainingOffline trainingOffline2, WebViews webViews2, ButtonAction buttonAction2, Calendar refreshTime, ShareMenuModel shareMenuModel, int i, Object obj) {
        MasterDataModel masterDataModel2 = masterDataModel;
        int i2 = i;
        // The bits run in parameter order, from 1 for urls to 16384 for shareMenu. For example, a
        // mask of 8192 | 16384 = 24576 keeps refreshTime and shareMenu and takes every other value
        // from the arguments. Arguments whose bit is clear still go through copy's null checks, so
        // passing null for registration with bit 4 clear throws.
        return masterDataModel.copy((i2 & 1) != 0 ? masterDataModel2.urls : urls2, (i2 & 2) != 0 ? masterDataModel2.userCountry : userCountry2, (i2 & 4) != 0 ? masterDataModel2.registration : registration2, (i2 & 8) != 0 ? masterDataModel2.showRateAppMessage : showRateAppMessage, (i2 & 16) != 0 ? masterDataModel2.splashScreen : splashScreen2, (i2 & 32) != 0 ? masterDataModel2.messages : list, (i2 & 64) != 0 ? masterDataModel2.freeWeeklyContentIndicator : freeWeeklyContentIndicator, (i2 & 128) != 0 ? masterDataModel2.comprehension : comprehension2, (i2 & 256) != 0 ? masterDataModel2.appShare : appShare2, (i2 & 512) != 0 ? masterDataModel2.melmeVel : melmeVel2, (i2 & 1024) != 0 ? masterDataModel2.trainingOffline : trainingOffline2, (i2 & 2048) != 0 ? masterDataModel2.webViews : webViews2, (i2 & 4096) != 0 ? masterDataModel2.buttonAction : buttonAction2, (i2 & 8192) != 0 ? masterDataModel2.refreshTime : refreshTime, (i2 & 16384) != 0 ? masterDataModel2.shareMenu : shareMenuModel);
    }

    /**
     * Builds a new instance and never changes this one. The arguments go through the same checkParameterIsNotNull
     * calls as the constructor, which then makes those calls again.
     */
    public final MasterDataModel copy(Urls urls, UserCountry userCountry, Registration registration, boolean showRateAppMessage, SplashScreen splashScreen, List<Message> messages, boolean freeWeeklyContentIndicator, Comprehension comprehension, AppShare appShare, MelmeVel melmeVel, TrainingOffline trainingOffline, WebViews webViews, ButtonAction buttonAction, Calendar refreshTime, ShareMenuModel shareMenuModel) {
        Intrinsics.checkParameterIsNotNull(userCountry, "userCountry");
        Intrinsics.checkParameterIsNotNull(registration, "registration");
        Intrinsics.checkParameterIsNotNull(splashScreen, "splashScreen");
        Intrinsics.checkParameterIsNotNull(messages, "messages");
        Intrinsics.checkParameterIsNotNull(comprehension, "comprehension");
        Intrinsics.checkParameterIsNotNull(appShare, "appShare");
        Intrinsics.checkParameterIsNotNull(melmeVel, "melmeVel");
        Intrinsics.checkParameterIsNotNull(trainingOffline, "trainingOffline");
        Intrinsics.checkParameterIsNotNull(webViews, "webViews");
        return new MasterDataModel(urls, userCountry, registration, showRateAppMessage, splashScreen, messages, freeWeeklyContentIndicator, comprehension, appShare, melmeVel, trainingOffline, webViews, buttonAction, refreshTime, shareMenuModel);
    }

    /**
     * Booleans are compared with ==, and every reference field goes through Intrinsics.areEqual,
     * so two nulls count as a match. The && chain stops at the first field that differs.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MasterDataModel) {
                MasterDataModel masterDataModel = (MasterDataModel) obj;
                if (Intrinsics.areEqual((Object) this.urls, (Object) masterDataModel.urls) && Intrinsics.areEqual((Object) this.userCountry, (Object) masterDataModel.userCountry) && Intrinsics.areEqual((Object) this.registration, (Object) masterDataModel.registration)
                        && this.showRateAppMessage == masterDataModel.showRateAppMessage && Intrinsics.areEqual((Object) this.splashScreen, (Object) masterDataModel.splashScreen) && Intrinsics.areEqual((Object) this.messages, (Object) masterDataModel.messages)
                        && this.freeWeeklyContentIndicator == masterDataModel.freeWeeklyContentIndicator && Intrinsics.areEqual((Object) this.comprehension, (Object) masterDataModel.comprehension) && Intrinsics.areEqual((Object) this.appShare, (Object) masterDataModel.appShare) && Intrinsics.areEqual((Object) this.melmeVel, (Object) masterDataModel.melmeVel) && Intrinsics.areEqual((Object) this.trainingOffline, (Object) masterDataModel.trainingOffline) && Intrinsics.areEqual((Object) this.webViews, (Object) masterDataModel.webViews) && Intrinsics.areEqual((Object) this.buttonAction, (Object) masterDataModel.buttonAction) && Intrinsics.areEqual((Object) this.refreshTime, (Object) masterDataModel.refreshTime) && Intrinsics.areEqual((Object) this.shareMenu, (Object) masterDataModel.shareMenu)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the same multiplier-31 fold as the other models over all fifteen fields, with booleans
     * as 1 or 0 and nulls as 0. Int arithmetic wraps silently, so negative results are normal.
     */
    public int hashCode() {
        Urls urls2 = this.urls;
        int i = 0;
        int hashCode = (urls2 != null ? urls2.hashCode() : 0) * 31;
        UserCountry userCountry2 = this.userCountry;
        int hashCode2 = (hashCode + (userCountry2 != null ? userCountry2.hashCode() : 0)) * 31;
        Registration registration2 = this.registration;
        int hashCode3 = (hashCode2 + (registration2 != null ? registration2.hashCode() : 0)) * 31;
        // A true flag adds 1 here, and that 1 is then multiplied by 31 at each of the ten later
        // steps. If every reference field hashed to 0 and only showRateAppMessage were true, the
        // result would be 31^11 wrapped to int.
        int i4 = (hashCode3 + (this.showRateAppMessage ? 1 : 0)) * 31;
        SplashScreen splashScreen2 = this.splashScreen;
        int hashCode4 = (i4 + (splashScreen2 != null ? splashScreen2.hashCode() : 0)) * 31;
        List<Message> list = this.messages;
        int hashCode5 = (hashCode4 + (list != null ? list.hashCode() : 0)) * 31;
        int i5 = (hashCode5 + (this.freeWeeklyContentIndicator ? 1 : 0)) * 31;
        Comprehension comprehension2 = this.comprehension;
        int hashCode6 = (i5 + (comprehension2 != null ? comprehension2.hashCode() : 0)) * 31;
        AppShare appShare2 = this.appShare;
        int hashCode7 = (hashCode6 + (appShare2 != null ? appShare2.hashCode() : 0)) * 31;
        MelmeVel melmeVel2 = this.melmeVel;
        int hashCode8 = (hashCode7 + (melmeVel2 != null ? melmeVel2.hashCode() : 0)) * 31;
        TrainingOffline trainingOffline2 = this.trainingOffline;
        int hashCode9 = (hashCode8 + (trainingOffline2 != null ? trainingOffline2.hashCode() : 0)) * 31;
        WebViews webViews2 = this.webViews;
        int hashCode10 = (hashCode9 + (webViews2 != null ? webViews2.hashCode() : 0)) * 31;
        ButtonAction buttonAction2 = this.buttonAction;
        int hashCode11 = (hashCode10 + (buttonAction2 != null ? buttonAction2.hashCode() : 0)) * 31;
        Calendar calendar = this.refreshTime;
        int hashCode12 = (hashCode11 + (calendar != null ? calendar.hashCode() : 0)) * 31;
        ShareMenuModel shareMenuModel = this.shareMenu;
        if (shareMenuModel != null) {
            i = shareMenuModel.hashCode();
        }
        return hashCode12 + i;
    }

    /**
     * Prints the nested models through their own toString, so the output can be long. shareMenu
     * appears under the label comparteygana.
     */
    public String toString() {
        return "MasterDataModel(urls=" + this.urls + ", userCountry=" + this.userCountry + ", registration=" + this.registration + ", showRateAppMessage=" + this.showRateAppMessage + ", splashScreen=" + this.splashScreen + ", messages=" + this.messages + ", freeWeeklyContentIndicator=" + this.freeWeeklyContentIndicator + ", comprehension=" + this.comprehension + ", appShare=" + this.appShare + ", melmeVel=" + this.melmeVel + ", trainingOffline=" + this.trainingOffline + ", webViews=" + this.webViews + ", buttonAction=" + this.buttonAction + ", refreshTime=" + this.refreshTime + ", comparteygana=" + this.shareMenu + ")";
    }
}
