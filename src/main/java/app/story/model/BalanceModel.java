/*
 * Carries the balance part of a story response: a hasBalance flag plus three strings, each read
 * from a snake_case JSON key. Value equality, hashing and printing all cover the four fields in
 * constructor order.
 */
package app.story.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceModel {

    @SerializedName("has_balance")
    public final boolean hasBalance;

    @SerializedName("no_balance_button_title")
    public final String noBalanceButtonTitle;

    @SerializedName("no_balance_link")
    public final String noBalanceLink;

    @SerializedName("no_balance_message")
    public final String noBalanceMessage;

    public final boolean getHasBalance() { return hasBalance; }

    public final String getNoBalanceButtonTitle() { return noBalanceButtonTitle; }

    public final String getNoBalanceLink() { return noBalanceLink; }

    public final String getNoBalanceMessage() { return noBalanceMessage; }

    /**
     * Parameter order is hasBalance, message, link, button title, which is the reverse of the last
     * three field declarations. hasBalance is a primitive and needs no null check. The three
     * strings throw on null before any field is set.
     */
    public BalanceModel(boolean hasBalance, String noBalanceMessage, String noBalanceLink, String noBalanceButtonTitle) {
        Intrinsics.checkParameterIsNotNull(noBalanceMessage, "noBalanceMessage");
        Intrinsics.checkParameterIsNotNull(noBalanceLink, "noBalanceLink");
        Intrinsics.checkParameterIsNotNull(noBalanceButtonTitle, "noBalanceButtonTitle");
        this.hasBalance = hasBalance;
        this.noBalanceMessage = noBalanceMessage;
        this.noBalanceLink = noBalanceLink;
        this.noBalanceButtonTitle = noBalanceButtonTitle;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BalanceModel) {
            BalanceModel balanceModel = (BalanceModel) obj;
            // The boolean is compared first, then the strings through null-safe
            // Intrinsics.areEqual.
            if (this.hasBalance == balanceModel.hasBalance && Intrinsics.areEqual((Object) this.noBalanceMessage, (Object) balanceModel.noBalanceMessage) && Intrinsics.areEqual((Object) this.noBalanceLink, (Object) balanceModel.noBalanceLink) && Intrinsics.areEqual((Object) this.noBalanceButtonTitle, (Object) balanceModel.noBalanceButtonTitle)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hasBalanceFlag = this.hasBalance ? 1 : 0;
        // The flag contributes 1 for true and 0 for false.
        int flagHash = (hasBalanceFlag != 0 ? 1 : hasBalanceFlag) * 31;
        String noBalanceMessage = this.noBalanceMessage;
        int titleHash = 0;
        // Folds fields as ((flag*31 + message)*31 + link)*31 + title. For example, true with "a",
        // "b", "c" gives ((1*31+97)*31+98)*31+99 = 126145.
        int hashCode = (flagHash + (noBalanceMessage != null ? noBalanceMessage.hashCode() : 0)) * 31;
        String noBalanceLink = this.noBalanceLink;
        int hashCode2 = (hashCode + (noBalanceLink != null ? noBalanceLink.hashCode() : 0)) * 31;
        String noBalanceButtonTitle = this.noBalanceButtonTitle;
        if (noBalanceButtonTitle != null) {
            titleHash = noBalanceButtonTitle.hashCode();
        }
        return hashCode2 + titleHash;
    }

    @Override // java.lang.Object
    public String toString() {
        return "BalanceModel(hasBalance=" + this.hasBalance + ", noBalanceMessage=" + this.noBalanceMessage + ", noBalanceLink=" + this.noBalanceLink + ", noBalanceButtonTitle=" + this.noBalanceButtonTitle + ")";
    }
}
