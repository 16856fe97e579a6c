/*
 * Saved view state that stores a map from string keys to Bundles on top of the parent's super
 * state, so several parties can each save their own state under a key. writeToParcel writes the
 * super state, then an entry count, then a key array, then a Bundle array. The Parcel constructor
 * reads these back in that same order. CREATOR is the hook Android uses to call that constructor.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/**
 * A {@link Parcelable} implementation that includes the state of an object in {@link Bundle}.
 */
public class ExtendableSavedState extends AbsSavedState {
    public static final Creator<ExtendableSavedState> CREATOR =

                         new ClassLoaderCreator<ExtendableSavedState>() {
							// `null` if no ClassLoader is given.
							 @Override
                             public ExtendableSavedState createFromParcel(Parcel in) {
								return new ExtendableSavedState(in, null);
							}

							 @Override
                             public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
								// The loader is passed on to AbsSavedState, which uses it to read
								// the nested super state.
								return new ExtendableSavedState(in, loader);
							}

							 @Override
                             public ExtendableSavedState[] newArray(int size) {
								return new ExtendableSavedState[size];
							}
						};

    /**
     * Callers read and put entries directly; the map's iteration order decides the order of the
     * parcelled arrays.
     */
    public final SimpleArrayMap<String, Bundle> states;

    /**
     * Creates an {@link ExtendableSavedState} wrapping the given super state.
     *
     * @see AbsSavedState
     */
    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        states = new SimpleArrayMap<String, Bundle>();
    }

    /**
     * Creates an {@link ExtendableSavedState} from a {@link Parcel}.
     */
    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The count has to be read first because readStringArray and readTypedArray fill arrays
        // the caller has already allocated, and those arrays must match the written length. A
        // count of zero gives an empty map.
        int size = source.readInt();
        String[] keys = new String[size];
        source.readStringArray(keys);
        Bundle[] states = new Bundle[size];
        source.readTypedArray(states, Bundle.CREATOR);
        // The map is presized to the entry count, for example 3 keys giving capacity 3, so the
        // loop below does not have to resize it.
        this.states = new SimpleArrayMap<String, Bundle>(size);
        for (int i = 0; i < size; i++) {
            // Keys and bundles are paired by index, so key 0 goes with bundle 0; the write side
            // must keep both arrays in the same order.
            this.states.put(keys[i], states[i]);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The fields are written in exactly the order the Parcel constructor reads them. Changing
        // the order on only one side would misalign restored state.
        int size = states.size();
        dest.writeInt(size);
        String[] keys = new String[size];
        Bundle[] states = new Bundle[size];
        // Both arrays are filled from the same index i, so each key stays aligned with its Bundle.
        for (int i = 0; i < size; i++) {
            keys[i] = this.states.keyAt(i);
            states[i] = this.states.valueAt(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(states, 0);
    }

    @Override
    public String toString() {
        // The identity hash tells instances apart in logs, and the map's own toString lists its
        // entries.
        return ExtendableSavedState.class.getSimpleName() + "{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + states + "}";
    }

}
