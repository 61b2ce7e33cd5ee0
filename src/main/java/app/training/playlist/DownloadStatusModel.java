/*
 * Immutable value holding whether downloads are shown, a balance, a session limit and whether the
 * download section is shown. equals compares all four fields and hashCode combines the same four,
 * so equal instances hash alike.
 */
package app.training.playlist;

import app.story.model.BalanceModel;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadStatusModel {

    public final boolean showDownload;
    public final BalanceModel balance;
    public final int maxTrainingSessions;
    public final boolean showDownloadSection;

    public DownloadStatusModel(boolean showDownload, BalanceModel balance, int maxTrainingSessions, boolean showDownloadSection) {
        // Only balance is checked. The flags and the session count are stored as given, with no
        // range check.
        Intrinsics.checkParameterIsNotNull(balance, "balance");

        this.showDownload = showDownload;
        this.balance = balance;
        this.maxTrainingSessions = maxTrainingSessions;
        this.showDownloadSection = showDownloadSection;
    }

    public final boolean isShowDownload() {
        return showDownload;
    }

    public final BalanceModel getBalance() {
        return balance;
    }

    
    public final int getMaxTrainingSessions() {
        return maxTrainingSessions;
    }

    
    public final boolean isShowDownloadSection() {
        return showDownloadSection;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DownloadStatusModel) {
                DownloadStatusModel downloadStatusModel = (DownloadStatusModel) obj;
                // balance is compared through Intrinsics.areEqual, which uses equals and also
                // treats two null references as equal.
                return showDownload == downloadStatusModel.showDownload && Intrinsics.areEqual(this.balance, downloadStatusModel.balance)
                        && maxTrainingSessions == downloadStatusModel.maxTrainingSessions
                        && showDownloadSection == downloadStatusModel.showDownloadSection;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each boolean contributes 1 or 0, and the fields are folded with factor 31. For example,
        // showDownload true, balance hash 0, 3 sessions and section false give ((31 + 0) * 31 + 3)
        // * 31 + 0 = 29884.
        int i = showDownload ? 1 : 0;
        if (i == 1) {
            i = 1;
        }
        int i2 = i * 31;
        BalanceModel balanceModel = this.balance;
        int hashCode = balanceModel != null ? balanceModel.hashCode() : 0;
        int i3 = showDownloadSection ? 1 : 0;
        if (i3 == 1) {
            i3 = 1;
        }
        return ((((i2 + hashCode) * 31) + Integer.hashCode(maxTrainingSessions)) * 31) + i3;
    }

    @Override
    public String toString() {
        return "DownloadStoriesStatusModel(showDownload=" + showDownload + ", balance=" + balance + ", max_training_sessions=" + maxTrainingSessions + ", showDownloadSection=" + showDownloadSection + ")";
    }
}
