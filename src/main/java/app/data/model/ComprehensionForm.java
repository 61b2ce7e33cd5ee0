/*
 * One labeled option of a comprehension form: label, sublabel and an int value, which Gson maps
 * through the keys label, sublabel and value. Only label and value have getters; sublabel is
 * reached through its public field.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ComprehensionForm {
    @SerializedName("label")
    public final String label;
    @SerializedName("sublabel")
    public final String sublabel;
    @SerializedName("value")
    public final int value;

    /**
     * A null label or sublabel throws. value accepts any int, including 0 and negatives, because
     * no range is checked here.
     */
    public ComprehensionForm(String label, String sublabel, int value) {
        Intrinsics.checkParameterIsNotNull(label, "label");
        Intrinsics.checkParameterIsNotNull(sublabel, "sublabel");
        this.label = label;
        this.sublabel = sublabel;
        this.value = value;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ComprehensionForm) {
                ComprehensionForm comprehensionForm = (ComprehensionForm) obj;
                if (Intrinsics.areEqual((Object) this.label, (Object) comprehensionForm.label) && Intrinsics.areEqual((Object) this.sublabel, (Object) comprehensionForm.sublabel) && this.value == comprehensionForm.value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.label;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.sublabel;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // Integer.valueOf(value).hashCode() is the value itself, so label and sublabel hashing to
        // 0 with value 7 gives (0*31 + 0)*31 + 7 = 7.
        return ((hashCode + i) * 31) + Integer.valueOf(this.value).hashCode();
    }

    public String toString() {
        return "ComprehensionForm(label=" + this.label + ", sublabel=" + this.sublabel + ", value=" + this.value + ")";
    }
}
