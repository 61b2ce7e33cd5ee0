/*
 * Wraps the list of ComprehensionForm entries read from the Gson key comprehension_form; equals,
 * hashCode and toString delegate to that list.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Comprehension {
    @SerializedName("comprehension_form")
    public final List<ComprehensionForm> comprehensionForm;

    /**
     * A null list throws, but an empty one is accepted. The list reference is stored as passed, so
     * later changes made through another reference show up in equals and hashCode.
     */
    public Comprehension(List<ComprehensionForm> comprehensionForm) {
        Intrinsics.checkParameterIsNotNull(comprehensionForm, "comprehensionForm");
        this.comprehensionForm = comprehensionForm;
    }

    public final List<ComprehensionForm> getComprehensionForm() {
        return this.comprehensionForm;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Comprehension) {
                if (Intrinsics.areEqual((Object) this.comprehensionForm, (Object) ((Comprehension) obj).comprehensionForm)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<ComprehensionForm> list = this.comprehensionForm;
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        return "Comprehension(comprehensionForm=" + this.comprehensionForm + ")";
    }
}
