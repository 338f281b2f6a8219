// Stand-in for the androidx data binding runtime (androidx.databinding): ObservableField.
package androidx.databinding;

import java.util.Objects;

/**
 * Holds one value and notifies its callbacks (field id 0) when {@link #set} really changes it.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    /**
     * Stores the value; callbacks run only when it differs from the current one.
     */
    public void set(T value) {
        if (!Objects.equals(value, mValue)) {
            mValue = value;
            notifyChange();
        }
    }
}
