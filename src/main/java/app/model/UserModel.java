/*
 * Profile data for a user: name, surname, email, phone and an int level preference, with value
 * equality across all five fields. UserModelJsonMapper builds it from JSON and writes it back.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserModel {
    public final String email;
    /**
     * A plain int with no range check in the constructor; UserModelJsonMapper reads and writes it
     * under the key level_pref.
     */
    public final int levelPref;
    public final String name;
    public final String phone;
    public final String surname;

    /**
     * Only name and email go through checkParameterIsNotNull. surname and phone are assigned as given, and hashCode
     * counts a null one as 0.
     */
    public UserModel(String name, String surname, String email, String phone, int levelPref) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(email, "email");
        this.name = name;
        this.surname = surname;
        this.email = email;
        this.phone = phone;
        this.levelPref = levelPref;
    }

    public final String getEmail() {
        return this.email;
    }

    public final int getLevelPref() {
        return this.levelPref;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getSurname() {
        return this.surname;
    }

    /**
     * surname and phone may both be null and still match through Intrinsics.areEqual; levelPref is
     * compared with ==.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserModel) {
                UserModel userModel = (UserModel) obj;
                if (Intrinsics.areEqual((Object) this.name, (Object) userModel.name) && Intrinsics.areEqual((Object) this.surname, (Object) userModel.surname) && Intrinsics.areEqual((Object) this.email, (Object) userModel.email) && Intrinsics.areEqual((Object) this.phone, (Object) userModel.phone) && this.levelPref == userModel.levelPref) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = 0;
        String str = this.name;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.surname;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.email;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.phone;
        if (str4 != null) {
            i = str4.hashCode();
        }
        // levelPref is the last term, added without a multiplier because Integer.hashCode is the
        // value itself. Changing levelPref by 1 therefore changes the hash by exactly 1, modulo
        // int wraparound.
        return ((hashCode3 + i) * 31) + Integer.valueOf(this.levelPref).hashCode();
    }

    public String toString() {
        return "UserModel(name=" + this.name + ", surname=" + this.surname + ", email=" + this.email + ", phone=" + this.phone + ", levelPref=" + this.levelPref + ")";
    }
}
