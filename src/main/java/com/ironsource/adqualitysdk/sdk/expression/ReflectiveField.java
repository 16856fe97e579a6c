/*
 * Wraps one backing source, a reflected Field, a Collection or a Map, together with the target
 * object and a delegate TypedField. The invoke method turns a requested member name into one of
 * ten operations: read or write the value, test which source is present, or return a stored
 * reference. get reads the field from the target, or returns the target itself when the source is
 * a collection or a map. Most methods also update two static counters kept modulo 128, shared by
 * every instance.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Implementation of reflective field access. Uses reflection api to get/set field value for target object .
 *
 */
public final class ReflectiveField<T> extends AbstractHandler implements Invocable, TypedField<T> {

    /**
     * Shared by all instances and changed by nearly every method, so calls on different objects
     * affect each other's counter values.
     */
    private static int primaryState;
    private static int secondaryState = 1;
    /**
     * Table that decodeXor reads at offset plus index.
     */
    private static char[] keyChars = {};
    private static long keyMask = 1132835610749426498L;
    private static int charOffset = 98;

    /**
     * Set only by the Field constructor; each constructor sets one of field, collection and map
     * and leaves the other two null, which the has methods test.
     */
    private Field field;

    private Collection collection;

    private Map map;

    /**
     * The object the field is read from and written to, and the value get returns when the source
     * is a collection or a map.
     */
    private Object target;
    private TypedField delegate;


    /**
     * Builds a field-backed accessor; hasField is true and hasCollection and hasMap are false.
     */
    public ReflectiveField(Field field, Object target, TypedField delegate) {
        this.field = field;
        this.target = target;
        this.delegate = delegate;
    }


    // Dispatches by the hash of the requested member name
    @Override
    public final Object invoke(String name, List<Object> parameters, CallContext envelope) {
        // The hash picks a case, and the string compare inside it confirms the name, so a
        // different name with the same hash gets selector -1 and invoke returns null.
        int hashCode = name.hashCode();
        int selector = 5;
        switch (hashCode) {
            // A match here leaves the initial selector 5 in place, which routes to getCollection.
            case -2039060844:
                if (name.equals(decodeXor((char) (TextUtils.lastIndexOf("", '0') + 36797), Color.blue(0) + 13,
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 23).intern())) {
                    break;
                }
                selector = -1;
                break;
            case -1661939189:
                if (name.equals(decodeXor((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                        11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 45).intern())) {
                    selector = 9;
                    break;
                }
                selector = -1;
                break;
            case -1249356250:
                if (name.equals(decodeShifted(6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        "", true, TextUtils.getCapsMode("", 0, 0) + 3,
                        199 - TextUtils.getOffsetAfter("", 0)).intern())) {
                    selector = 7;
                    break;
                }
                selector = -1;
                break;
            case 100472786:
                {
                    int length = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int rotation = Color.alpha(0) + 4;
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (name.equals(decodeShifted(length, "", false, rotation,
                            200 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                        selector = 6;
                        break;
                    }
                    selector = -1;
                    break;
                }
            case 429960040:
                {
                    int length = View.MeasureSpec.getMode(0) + 12;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(decodeShifted(length, "", true,
                            scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1,
                            203 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())) {
                        secondaryState = (primaryState + 63) % 128;
                        selector = 4;
                        break;
                    }
                    selector = -1;
                    break;
                }
            case 700591008:
                {
                    char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                    int length = 9 - Color.alpha(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(decodeXor(key, length, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 36).intern())) {
                        secondaryState = (primaryState + 23) % 128;
                        selector = 8;
                        break;
                    }
                    selector = -1;
                    break;
                }
            case 1406685743:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 7;
                    int rotation = 1 - MotionEvent.axisFromString("");
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (!name.equals(decodeShifted(length, "", true, rotation,
                            204 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                        selector = -1;
                        break;
                    }
                    selector = 1;
                    break;
                }
            case 1953253188:
                if (name.equals(decodeXor((char) (View.resolveSize(0, 0) + 28334), (ViewConfiguration.getEdgeSlop() >> 16) + 8,
                        ExpandableListView.getPackedPositionChild(0L) + 16).intern())) {
                    selector = 3;
                    break;
                }
                selector = -1;
                break;
            case 1967798203:
                {
                    char key = (char) (TextUtils.indexOf("", '0') + 1);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decodeXor(key, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 7,
                            ViewConfiguration.getEdgeSlop() >> 16).intern())) {
                        selector = 0;
                        break;
                    }
                    selector = -1;
                    break;
                }
            case 2058833392:
                if (name.equals(decodeXor((char) (37272 - ExpandableListView.getPackedPositionType(0L)),
                        KeyEvent.normalizeMetaState(0) + 7, TextUtils.lastIndexOf("", '0') + 9).intern())) {
                    primaryState = (secondaryState + 47) % 128;
                    selector = 2;
                    break;
                }
                selector = -1;
                break;
            default:
                selector = -1;
                break;
        }
        // Unknown names reach the default branch and return null rather than throwing.
        switch (selector) {
            case 0:
                return get();
            case 1:
                // The first argument becomes the new value; the setter always returns null to the
                // caller.
                setValue((T) getArg(parameters, 0, Object.class));
                return null;
            case 2:
                return hasField();
            case 3:
                return getField();
            case 4:
                return hasCollection();
            case 5:
                return getCollection();
            case 6:
                return hasMap();
            case 7:
                return getMap();
            case 8:
                return getDelegate();
            case 9:
                return getTarget();
            default:
                return null;
        }
    }


    /**
     * Builds a collection-backed accessor; field and map stay null, so get returns the target.
     */
    public ReflectiveField(Collection collection, Object target, TypedField delegate) {
        this.collection = collection;
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * Writes into the backing field only; a collection- or map-backed instance leaves everything
     * unchanged.
     */
    private void setValue(T value) {
        int next = primaryState + 19;
        secondaryState = next % 128;
        if (next % 2 == 0) {
            hasField();
            throw null;
        }

        if (hasField()) {
            // Field.set throws IllegalAccessException for an inaccessible field and
            // IllegalArgumentException for a wrong value type or target; both end in the catch.
            try {
                this.field.set(this.target, value);
                return;
            } catch (Exception exception) {
                // the field keeps its value when it can't be written
            }
        }
        secondaryState = (primaryState + 61) % 128;
    }

    /**
     * Returns the target given at construction, whichever source backs this instance.
     */
    private Object getTarget() {
        int state = secondaryState;
        Object result = this.target;
        primaryState = (state + 53) % 128;
        return result;
    }

    /**
     * Builds a map-backed accessor; field and collection stay null.
     */
    public ReflectiveField(Map map, Object target, TypedField delegate) {
        this.map = map;
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * Returns the reflected field, which is null for collection- and map-backed instances.
     */
    @Override
    public final Field getField() {
        int state = secondaryState;
        int next = state + 33;
        primaryState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        Field result = this.field;
        state += 47;
        primaryState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Returns the field's value on the target when a field is present, the target itself when a
     * collection or map is present, and null otherwise or when the read fails.
     */
    @Override
    public final T get() {
        primaryState = (secondaryState + 113) % 128;

        if (!hasField()) {
            if (hasCollection() || hasMap()) {
                // Returns the target, not the stored collection or map; those are reached through
                // getCollection and getMap.
                return (T) target;
            }
        } else {
            int next = primaryState + 7;
            secondaryState = next % 128;

            try {
                if (next % 2 != 0) {
                    // For a static field, Field.get ignores the target object.
                    return (T) (field.get(target));
                }
                Object value = field.get(target);
                int unused = 55 / 0;
                return (T) value;
            } catch (Exception exception) {
                // falls through to the default result
            }
        }

        int next = secondaryState + 123;
        primaryState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }


    /**
     * Returns the collection given at construction, or null for field- and map-backed instances.
     */
    private Collection getCollection() {
        int state = primaryState;
        Collection result = this.collection;
        int next = state + 19;
        secondaryState = next % 128;
        if (next % 2 == 0) {
            int unused = 0 / 0;
        }
        return result;
    }

    /**
     * Returns the map given at construction, or null when another source backs this instance.
     */
    private Map getMap() {
        int state = primaryState;
        int next = state + 47;
        secondaryState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        Map result = this.map;
        state += 39;
        secondaryState = state % 128;
        return result;
    }

    /**
     * True only for the map constructor, since only it sets map.
     */
    private boolean hasMap() {
        int next = secondaryState + 95;
        int state = next % 128;
        primaryState = state;
        if (next % 2 != 0) {
            Map current = this.map;
            int unused = 34 / 0;
            if (current != null) {
                return true;
            }
        } else if (this.map != null) {
            return true;
        }
        state += 117;
        secondaryState = state % 128;
        return false;
    }

    /**
     * True only for the Field constructor; get and setValue use it to choose reflective access.
     */
    private boolean hasField() {
        int state = primaryState;
        int next = state + 17;
        secondaryState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        if (this.field != null) {
            state += 45;
            secondaryState = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the delegate TypedField passed at construction, unchanged.
     */
    private TypedField getDelegate() {
        int state = primaryState;
        int next = state + 73;
        secondaryState = next % 128;
        TypedField result;
        if (next % 2 == 0) {
            result = delegate;
            int unused = 90 / 0;
        } else {
            result = delegate;
        }
        state += 53;
        secondaryState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * True only for the collection constructor; get uses it, together with hasMap, to decide to
     * return the target.
     */
    private boolean hasCollection() {
        int next = primaryState + 75;
        int state = next % 128;
        secondaryState = state;
        if (next % 2 == 0) {
            throw null;
        }

        if (collection != null) {
            state += 87;
            primaryState = state % 128;

            return true;
        }

        return false;
    }

    // Decodes a string by shifting its characters, rotating them and optionally reversing them
    private static String decodeShifted(int length, String source, boolean reverse, int rotation, int shift) {
        // Reads the first length characters of source, so source must hold at least length
        // characters.
        char[] chars = source != null ? source.toCharArray() : null;
        synchronized (ShiftCipherState.lock) {
            char[] result = new char[length];
            ShiftCipherState.index = 0;
            // Each character becomes its code plus shift minus charOffset, truncated to 16 bits.
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = chars[ShiftCipherState.index];
                result[ShiftCipherState.index] = (char) (ShiftCipherState.current + shift);
                result[ShiftCipherState.index] -= charOffset;
                ShiftCipherState.index++;
            }
            // Rotates left by rotation places; with length 5 and rotation 2, abcde becomes cdeab.
            // rotation must not exceed length, or arraycopy throws IndexOutOfBoundsException.
            if (rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - ShiftCipherState.rotation, ShiftCipherState.rotation);
                System.arraycopy(copy, ShiftCipherState.rotation, result, 0, length - ShiftCipherState.rotation);
            }
            // Reversal runs after rotation, so cdeab becomes baedc.
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    reversed[ShiftCipherState.index] = result[length - ShiftCipherState.index - 1];
                    ShiftCipherState.index++;
                }
                result = reversed;
            }
            return new String(result);
        }
    }

    // Decodes a string from the key table by xor with the position and the given key
    private static String decodeXor(char key, int length, int offset) {
        // Shared static index state is guarded by one lock, so calls from any thread run one at a
        // time.
        synchronized (XorCipherState.lock) {
            char[] result = new char[length];
            XorCipherState.index = 0;
            while (true) {
                int index = XorCipherState.index;
                if (index >= length) {
                    return new String(result);
                }
                // Character i is keyChars[offset + i] xor (i times keyMask) xor key, cut to 16
                // bits; for i = 0 the middle term is 0, so only key changes the table entry.
                // offset + length must not exceed the table size.
                result[index] = (char) (keyChars[offset + index] ^ index * keyMask ^ key);
                index++;
                XorCipherState.index = index;
            }
        }
    }
}
