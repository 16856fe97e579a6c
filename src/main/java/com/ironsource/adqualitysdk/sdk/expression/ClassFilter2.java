/*
 * Holds a bundle of settings on top of BaseConfig: a target class, a modifier mask, an enabled
 * flag, a list of excluded classes, an optional included list and a depth, with defaults restored
 * by reset. The nested builder owns one ClassFilter2 from the moment it is created, and each
 * builder step writes into it through the static setters, which return the value they store.
 * Callers reach the builder only through invoke, which maps a method name to one step and returns
 * the builder so steps can be chained by name. The build step hands back the same filter instance
 * the steps have been changing, not a copy.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class ClassFilter2 extends BaseConfig {
    private int modifiers;
    private Class target;
    /**
     * Created once per instance and never replaced; reset empties it in place, so the list
     * returned by either getter stays the same object for the filter's whole life.
     */
    private List<Class> excluded;
    /**
     * Unlike excluded, this reference is replaced wholesale by setIncluded and is null after
     * reset, so callers of getIncluded must handle null.
     */
    private List<Class> included;
    private boolean enabled;
    /**
     * Holds -1 after reset until a depth is set.
     */
    private int depth;

    {
        // Instance initializers run before the constructor body, so this list already exists when
        // the constructor's reset calls clear on it.
        excluded = new ArrayList<>();
    }

    public ClassFilter2() {
        reset();
    }

    /**
     * Each static setter stores its argument on the given filter and returns it unchanged; the
     * builder uses them to write fields of the filter it owns.
     */
    public static int setDepth(ClassFilter2 filter, int depth) {
        filter.depth = depth;
        return depth;
    }

    public static Class setTarget(ClassFilter2 filter, Class target) {
        filter.target = target;
        return target;
    }

    /**
     * Returns the live list, not a copy; the builder's addExcluded appends to it directly.
     */
    public static List getExcluded(ClassFilter2 filter) {
        return filter.excluded;
    }

    public static List setIncluded(ClassFilter2 filter, List included) {
        filter.included = included;
        return included;
    }

    public static boolean setEnabled(ClassFilter2 filter, boolean enabled) {
        filter.enabled = enabled;
        return enabled;
    }

    public static int setModifiers(ClassFilter2 filter, int modifiers) {
        filter.modifiers = modifiers;
        return modifiers;
    }

    public final int getDepth() {
        return depth;
    }

    public final Class getTarget() {
        return target;
    }

    public final List<Class> getIncluded() {
        return included;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Same list object that getExcluded returns, so changes made through either are seen by both.
     */
    public final List<Class> getExcludedClasses() {
        return excluded;
    }

    public final int getModifiers() {
        return modifiers;
    }

    @Override
    public final void reset() {
        super.reset();
        target = null;
        modifiers = 0;
        enabled = true;
        // Cleared rather than replaced, so a list reference handed out earlier sees the emptied
        // contents.
        excluded.clear();
        included = null;
        depth = -1;
    }

    /**
     * Chainable builder reached only through invoke: every step is private, changes the single
     * filter created in the initializer and returns this. The round and phase counters are static,
     * so all builder instances share them.
     */
    public static final class ClassFilterBuilder extends BaseBuilder implements Invocable {
        private static long cipherKey = -6896602081761493686L;
        private static char[] cipherChars = {};
        // Counters that only perturb control flow.
        private static int round = 1;
        private static int phase = 0;
        private ClassFilter2 filter;

        {
            // One filter per builder; since build returns this same instance, steps called after
            // build still change the filter already returned.
            filter = new ClassFilter2();
        }

        /**
         * Returns to defaults by resetting the owned filter in place; the filter object itself is
         * kept, not swapped for a new one.
         */
        private ClassFilterBuilder reset() {
            int i2 = phase + 61;
            round = i2 % 128;
            if (i2 % 2 == 0) {
                filter.reset();
                throw null;
            }
            filter.reset();
            int i3 = phase + 25;
            round = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 56 / 0;
            }
            return this;
        }

        /**
         * Stores cls as the target as given; a null class is stored as null.
         */
        private ClassFilterBuilder withTarget(Class cls) {
            int i2 = phase + 45;
            round = i2 % 128;
            if (i2 % 2 == 0) {
                setTarget(filter, cls);
                int i4 = 32 / 0;
            } else {
                setTarget(filter, cls);
            }
            int i3 = round + 15;
            phase = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return this;
        }

        /**
         * Stores the caller's list reference itself, so later changes the caller makes to that
         * list show through the filter.
         */
        private ClassFilterBuilder withIncluded(List<Class> list) {
            round = (phase + 23) % 128;
            setIncluded(filter, list);
            int i2 = round + 11;
            phase = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return this;
        }

        private ClassFilterBuilder withEnabled(boolean z) {
            round = (phase + 27) % 128;
            setEnabled(filter, z);
            int i2 = round + 49;
            phase = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 81 / 0;
            }
            return this;
        }

        private ClassFilterBuilder withModifiers(int i2) {
            phase = (round + 57) % 128;
            setModifiers(filter, i2);
            int i3 = phase + 5;
            round = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return this;
        }

        private ClassFilterBuilder withDepth(int i2) {
            int i3 = round + 7;
            phase = i3 % 128;
            if (i3 % 2 != 0) {
                setDepth(filter, i2);
                throw null;
            }
            setDepth(filter, i2);
            return this;
        }

        /**
         * Appends to the live excluded list without checking for duplicates, so adding the same
         * class twice keeps two entries.
         */
        private ClassFilterBuilder addExcluded(Class cls) {
            round = (phase + 105) % 128;
            getExcluded(filter).add(cls);
            phase = (round + 7) % 128;
            return this;
        }

        /**
         * Writes the two BaseConfig fields directly; when called from invoke with a single
         * argument, level arrives as -1.
         */
        private ClassFilterBuilder withState(boolean z, int i2) {
            int i3 = round + 111;
            phase = i3 % 128;
            if (i3 % 2 != 0) {
                filter.active = z;
                filter.level = i2;
                int i4 = 2 / 0;
            } else {
                filter.active = z;
                filter.level = i2;
            }
            return this;
        }

        /**
         * Returns the owned filter itself rather than building a new one.
         */
        private ClassFilter2 build() {
            int i2 = phase + 29;
            round = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return filter;
        }

        /**
         * ORs the bits into the existing options, so calls accumulate: options 0b0101 followed by
         * withOptions(0b0010) leaves 0b0111; no builder step clears a bit.
         */
        private ClassFilterBuilder withOptions(int i2) {
            int current = round;
            phase = (current + 37) % 128;
            filter.options = i2 | filter.options;
            int i3 = current + 73;
            phase = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return this;
        }

        /**
         * Like withOptions, ORs into the existing flags, so repeated calls only ever add bits.
         */
        private ClassFilterBuilder withFlags(int i2) {
            phase = (round + 115) % 128;
            filter.flags = i2 | filter.flags;
            round = (phase + 65) % 128;
            return this;
        }

        // Dispatches a call by method name to the matching builder step.
        @Override
        public final Object invoke(String str, List<Object> list, CallContext callContext) {
            String str2 = "";
            // Every path through the loop body returns, so it runs exactly once.
            while (true) {
                int action = 3;
                // The name's hashCode picks a case, and an equals check against the decoded name
                // confirms it, so a different name with a colliding hash falls to -1. Action
                // starts at 3 and is left there in two branches, which is the only way the call
                // reaches withModifiers.
                switch (str.hashCode()) {
                    case -2020212392:
                        if (str.equals(decodeBytes(str2, false, new int[0]).intern())) {
                            phase = (round + 51) % 128;
                            action = 8;
                            break;
                        } else {
                            action = -1;
                            break;
                        }
                    case -600792781: {
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (str.equals(decodeChars(str2, 1 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1)).intern())) {
                            // With phase 19, 19 + 109 = 128 is even and this name maps to
                            // withDepth; with phase 18, 127 is odd, action stays 3, and the call
                            // goes to withModifiers.
                            int i2 = phase + 109;
                            round = i2 % 128;
                            if (i2 % 2 == 0) {
                                action = 2;
                            }
                            break;
                        } else {
                            action = -1;
                            break;
                        }
                    }
                    case 94094958:
                        if (str.equals(decodeChars(str2, KeyEvent.getDeadChar(0, 0)).intern())) {
                            action = 10;
                            break;
                        } else {
                            action = -1;
                            break;
                        }
                    case 108404047:
                        if (str.equals(decodeBytes(str2, false, new int[0]).intern())) {
                            action = 9;
                            break;
                        } else {
                            action = -1;
                            break;
                        }
                    case 132643084:
                        if (str.equals(decodeBytes(str2, false, new int[0]).intern())) {
                            action = 2;
                            break;
                        } else {
                            action = -1;
                            break;
                        }
                    case 200590504:
                        if (str.equals(decodeBytes(str2, true, new int[0]).intern())) {
                            action = 4;
                            break;
                        } else {
                            action = -1;
                            break;
                        }
                    case 387034026:
                        if (str.equals(decodeChars(str2, ExpandableListView.getPackedPositionType(0L)).intern())) {
                            int i2 = phase + 71;
                            round = i2 % 128;
                            // An even sum gives 53, which no case below handles, so invoke returns
                            // null; an odd sum routes the call to withState.
                            action = i2 % 2 == 0 ? 53 : 7;
                            break;
                        } else {
                            action = -1;
                            break;
                        }
                    case 391966482:
                        if (str.equals(decodeChars(str2, TextUtils.getCapsMode(str2, 0, 0)).intern())) {
                            int i4 = phase + 73;
                            round = i4 % 128;
                            // When phase + 73 is even the break leaves action at 3
                            // (withModifiers); when odd, the name maps to withFlags.
                            if (i4 % 2 == 0) {
                                break;
                            }
                            action = 5;
                            break;
                        } else {
                            action = -1;
                            break;
                        }
                    case 393987200:
                        if (str.equals(decodeChars(str2, View.MeasureSpec.getSize(0)).intern())) {
                            phase = (round + 115) % 128;
                            action = 0;
                            break;
                        } else {
                            action = -1;
                            break;
                        }
                    case 1423210564:
                        if (str.equals(decodeChars(str2, KeyEvent.getMaxKeyCode() >> 16).intern())) {
                            phase = (round + 79) % 128;
                            action = 6;
                            break;
                        } else {
                            action = -1;
                            break;
                        }
                    case 1773646829:
                        if (str.equals(decodeChars(str2, View.MeasureSpec.getSize(0)).intern())) {
                            action = 1;
                            break;
                        } else {
                            action = -1;
                            break;
                        }
                    default:
                        action = -1;
                        break;
                }
                // Each step reads its arguments from list by position and expected type through
                // AbstractHandler.getArg; an unmatched name (action -1) or any other unhandled
                // value returns null.
                switch (action) {
                    case 0:
                        return withTarget(AbstractHandler.getArg(list, 0, Class.class));
                    case 1:
                        return withIncluded(AbstractHandler.getArg(list, 0, List.class));
                    case 2:
                        return withDepth(AbstractHandler.getArg(list, 0, Integer.class).intValue());
                    case 3:
                        return withModifiers(AbstractHandler.getArg(list, 0, Integer.class).intValue());
                    case 4:
                        return withEnabled(AbstractHandler.getArg(list, 0, Boolean.class).booleanValue());
                    case 5:
                        return withFlags(AbstractHandler.getArg(list, 0, Integer.class).intValue());
                    case 6:
                        return withOptions(AbstractHandler.getArg(list, 0, Integer.class).intValue());
                    case 7:
                        // The second argument is optional: with a single-element list, level is
                        // passed as -1.
                        return withState(AbstractHandler.getArg(list, 0, Boolean.class).booleanValue(), list.size() > 1 ? AbstractHandler.getArg(list, 1, Integer.class).intValue() : -1);
                    case 8:
                        return addExcluded(AbstractHandler.getArg(list, 0, Class.class));
                    case 9:
                        return reset();
                    case 10:
                        return build();
                    default:
                        return null;
                }
            }
        }

        // Decodes an obfuscated string by XOR with the cipher key.
        private static String decodeChars(String str, int i2) {
            char[] charArray = str != null ? str.toCharArray() : null;
            // The permute call and the index and offset fields are shared static state in
            // CharCipher, so the whole decode runs under its lock.
            synchronized (CharCipher.lock) {
                char[] decoded = CharCipher.permute(cipherKey, charArray, i2);
                CharCipher.index = 4;
                while (true) {
                    // From position 4 on, each char is XORed with one of the first four chars,
                    // cycling by index mod 4, and with (index - 4) times cipherKey cut to 16 bits.
                    // The first four chars are then dropped, so a 10-char permuted array yields a
                    // 6-char string.
                    if (CharCipher.index < decoded.length) {
                        int i3 = CharCipher.index;
                        CharCipher.offset = CharCipher.index - 4;
                        decoded[i3] = (char) ((int) ((((long) decoded[i3]) ^ ((long) decoded[i3 % 4])) ^ (((long) CharCipher.offset) * cipherKey)));
                        CharCipher.index++;
                    } else {
                        String str2 = new String(decoded, 4, decoded.length - 4);
                        return str2;
                    }
                }
            }
        }

        // Decodes an obfuscated string from a slice of the cipher table.
        private static String decodeBytes(String str, boolean z, int[] iArr) {
            try {
                byte[] bytes = str != null ? str.getBytes("") : null;
                String result;
                synchronized (ArrayCipherState.lock) {
                    // The four ints give, in order, the start offset into cipherChars, the output
                    // length, an amount subtracted from every char at the end, and a left-rotation
                    // count. The slice is copied out, so cipherChars is not written here.
                    int i5 = iArr[0];
                    int i6 = iArr[1];
                    int i7 = iArr[2];
                    int i8 = iArr[3];
                    char[] cArr4 = new char[i6];
                    System.arraycopy(cipherChars, i5, cArr4, 0, i6);
                    // When bytes are given, each output char is twice the input char, plus 1 if
                    // that byte is 1, minus the previous output char. For example, inputs 3 and 5
                    // with bytes 1 and 0 give 3*2 + 1 - 0 = 7, then 5*2 - 7 = 3.
                    if (bytes != null) {
                        char[] cArr5 = new char[i6];
                        ArrayCipherState.index = 0;
                        char c = 0;
                        while (true) {
                            int i4 = ArrayCipherState.index;
                            if (i4 >= i6) {
                                break;
                            }
                            if (bytes[i4] == 1) {
                                cArr5[i4] = (char) ((cArr4[i4] << 1) + 1 - c);
                            } else {
                                cArr5[i4] = (char) ((cArr4[i4] << 1) - c);
                            }
                            c = cArr5[i4];
                            ArrayCipherState.index = i4 + 1;
                        }
                        cArr4 = cArr5;
                    }
                    // Rotates left by i8 positions: with length 5 and i8 = 2, abcde becomes cdeab.
                    if (i8 > 0) {
                        char[] cArr6 = new char[i6];
                        System.arraycopy(cArr4, 0, cArr6, 0, i6);
                        int i9 = i6 - i8;
                        System.arraycopy(cArr6, 0, cArr4, i9, i8);
                        System.arraycopy(cArr6, i8, cArr4, 0, i9);
                    }
                    // Reverses the whole array when z is set; this happens after the rotation, so
                    // the order of these steps changes the result.
                    if (z) {
                        char[] cArr7 = new char[i6];
                        ArrayCipherState.index = 0;
                        while (true) {
                            int i4 = ArrayCipherState.index;
                            if (i4 >= i6) {
                                break;
                            }
                            cArr7[i4] = cArr4[(i6 - i4) - 1];
                            ArrayCipherState.index = i4 + 1;
                        }
                        cArr4 = cArr7;
                    }
                    // Subtracts iArr[2] from every char, and only when that amount is positive.
                    if (i7 > 0) {
                        ArrayCipherState.index = 0;
                        while (true) {
                            int i4 = ArrayCipherState.index;
                            if (i4 >= i6) {
                                break;
                            }
                            cArr4[i4] -= iArr[2];
                            ArrayCipherState.index = i4 + 1;
                        }
                    }
                    result = new String(cArr4);
                }
                return result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is inferred as an unchecked type at the call site and the cast is erased, so
            // checked throwables leave without a throws clause. The RuntimeException return type
            // only lets callers write throw sneakyThrow(...); the method itself never returns.
            throw (T) thrown;
        }
    }
}
