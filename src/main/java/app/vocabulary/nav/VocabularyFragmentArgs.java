/*
 * Navigation arguments for the vocabulary screen, carrying a single storyId string. fromBundle
 * delegates to Companion, which requires both the key and a non-null value and throws
 * IllegalArgumentException otherwise. Equality, hash and toString depend only on storyId.
 */
package app.vocabulary.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class VocabularyFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    public final String storyId;

    /**
     * This constructor allows a null storyId, and equals and hashCode both handle that case.
     */
    public VocabularyFragmentArgs(String storyId) {
        this.storyId = storyId;
    }

    public static final VocabularyFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        //noinspection SimplifiableIfStatement
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        VocabularyFragmentArgs that = (VocabularyFragmentArgs) object;
        return java.util.Objects.equals(this.storyId, that.storyId);
    }

    @Override
    public int hashCode() {
        return storyId != null ? storyId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "VocabularyFragmentArgs("
                + "storyId=" + storyId
                + ")";
    }

    public static final class Companion {
        public Companion() {}

        public final VocabularyFragmentArgs fromBundle(Bundle bundle) {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(VocabularyFragmentArgs.class.getClassLoader());
            // A missing key and a key holding null are rejected with different messages. For
            // example, a bundle with storyId mapped to null passes this check and fails the next
            // one.
            if (!bundle.containsKey("storyId")) {
                throw new IllegalArgumentException("Required argument \"storyId\" is missing and does not have an android:defaultValue");
            }
            String storyId = bundle.getString("storyId");
            if (storyId == null) {
                throw new IllegalArgumentException("Argument \"storyId\" is marked as non-null but was passed a null value.");
            }
            return new VocabularyFragmentArgs(storyId);
        }
    }
}
