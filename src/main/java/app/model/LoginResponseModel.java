/*
 * Result of a login: a session id, a refresh token, the UserModel and the MasterDataModel, all
 * four required non-null at construction. equals and hashCode compare all four, which for the two
 * nested models means walking their own fields.
 */
package app.model;

import app.data.model.MasterDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResponseModel {
    public final String sessionId;
    public final MasterDataModel masterData;
    public final String refreshToken;
    public final UserModel userModel;

    /**
     * The parameter order is sessionId, refreshToken, userModel, masterDataModel, which differs
     * from the field declaration order. A null in any of the four throws, and the sessionId check
     * reports the name exampleSessionid.
     */
    public LoginResponseModel(String sessionId, String refreshToken, UserModel userModel, MasterDataModel masterDataModel) {
        Intrinsics.checkParameterIsNotNull(sessionId, "exampleSessionid");
        Intrinsics.checkParameterIsNotNull(refreshToken, "refreshToken");
        Intrinsics.checkParameterIsNotNull(userModel, "userModel");
        Intrinsics.checkParameterIsNotNull(masterDataModel, "masterData");
        this.sessionId = sessionId;
        this.refreshToken = refreshToken;
        this.userModel = userModel;
        this.masterData = masterDataModel;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final MasterDataModel getMasterData() {
        return this.masterData;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final UserModel getUserModel() {
        return this.userModel;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoginResponseModel) {
                LoginResponseModel loginResponseModel = (LoginResponseModel) obj;
                if (Intrinsics.areEqual((Object) this.sessionId, (Object) loginResponseModel.sessionId) && Intrinsics.areEqual((Object) this.refreshToken, (Object) loginResponseModel.refreshToken) && Intrinsics.areEqual((Object) this.userModel, (Object) loginResponseModel.userModel) && Intrinsics.areEqual((Object) this.masterData, (Object) loginResponseModel.masterData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds sessionId, refreshToken, userModel and masterData with multiplier 31. Its cost grows
     * with the nested MasterDataModel, whose own hashCode walks fifteen fields.
     */
    public int hashCode() {
        int i = 0;
        String str = this.sessionId;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.refreshToken;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        UserModel userModel2 = this.userModel;
        int hashCode3 = (hashCode2 + (userModel2 != null ? userModel2.hashCode() : 0)) * 31;
        MasterDataModel masterDataModel = this.masterData;
        if (masterDataModel != null) {
            i = masterDataModel.hashCode();
        }
        return hashCode3 + i;
    }

    /**
     * Embeds the full toString output of the nested user and master data models.
     */
    public String toString() {
        return "LoginResponseModel(exampleSessionid=" + this.sessionId + ", refreshToken=" + this.refreshToken + ", userModel=" + this.userModel + ", masterData=" + this.masterData + ")";
    }
}
