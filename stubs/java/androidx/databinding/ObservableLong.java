// Stand-in for the androidx data binding runtime (no registry serves it): written from what the project calls.
package androidx.databinding;

/** A long that tells its observers (field id 0) when set to another value. */
public class ObservableLong extends BaseObservable {
    private long mValue;

    public ObservableLong(long value) {
        mValue = value;
    }

    public ObservableLong() {
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
