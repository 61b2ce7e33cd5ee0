/*
 * Holds one phone-prefix choice: the dial prefix, its description text and a mutable selected
 * flag. Both strings must be non-null at construction. Equality and hashing cover all three
 * fields, so changing selected also changes how an instance compares and hashes, for example while
 * it sits in a hash-based set.
 */
package register.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrefixModel {
    public final String prefix;
    public final String description;
    public boolean selected;

    public PrefixModel(String prefix, String description, boolean selected) {
        Intrinsics.checkParameterIsNotNull(prefix, "prefix");
        Intrinsics.checkParameterIsNotNull(description, "description");

        this.prefix = prefix;

        this.description = description;
        this.selected = selected;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    // Applies the default value of selected when bit 4 of mask is set
    public PrefixModel( String prefix,
                        String description,
                        boolean selected,
                        int mask,
                        DefaultConstructorMarker marker) {
        // Only bit value 4 matters here. A mask of 4 forces selected to false, whatever value was
        // passed.
        this(prefix, description, (mask & 4) != 0 ? false : selected);
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PrefixModel) {
                PrefixModel model = (PrefixModel)other;
                if (Intrinsics.areEqual(this.prefix, model.prefix) && Intrinsics.areEqual(this.description, model.description) && this.selected == model.selected) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example: prefix "a" (hash 97), description "b" (hash 98) and selected true give (97 * 31
        // + 98) * 31 + 1 = 96256.
        String text = this.prefix;
        int result = ((text != null ? text.hashCode() : 0) * 31);


        text = this.description;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        int selectedHash = this.selected ? 1 : 0;

        return result + selectedHash;
    }

    @Override
    public String toString() {
        return "PrefixModel(prefix=" + this.prefix + ", description=" + this.description + ", selected=" + this.selected + ")";
    }
}
