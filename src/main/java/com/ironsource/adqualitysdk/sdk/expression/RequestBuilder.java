/*
 * Configures a RequestBuilder through calls that arrive as method-name strings, and then uses it
 * to produce a Container. MethodDispatcher.invoke maps each incoming name to an action number. The
 * action passes the first argument to a setter on the shared Container.ContainerBuilder or
 * Settings.SettingsBuilder, and most actions return the dispatcher so calls can chain. A final
 * action stores the built Settings and returns the RequestBuilder itself. Its resolve then passes
 * a predicate, together with the stored keys and flags, to ContainerBuilder.build. The names that
 * calls are matched against come from two static helpers, decode and decrypt. Each helper works on
 * static scratch state that it guards with a lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * Within this document, MethodDispatcher is the only code that assigns these fields. An instance
 * made through the implicit constructor therefore has a null container, keys and settings.
 */
public class RequestBuilder {
    private Container.ContainerBuilder container;
    private List<String> keys;
    private int flags;
    private Settings settings;

    /**
     * Returns null until MethodDispatcher.build has run, because that is the only place settings
     * is assigned.
     */
    public final Settings getSettings() {
        return settings;
    }

    /**
     * Relies on container having been set by the MethodDispatcher constructor. The keys list and
     * flags given to that constructor are passed along here unchanged.
     */
    public final Container resolve(FieldPredicate predicate) {
        return container.build(predicate, keys, flags);
    }

    /**
     * Fills one RequestBuilder step by step and, through the build action, hands it out as the
     * finished object.
     */
    public static final class MethodDispatcher extends AbstractHandler implements Invocable {
        // Counters driving the opaque branch checks.
        private static int seed = 1;
        /**
         * Subtracted from every character that decode produces, after the per-call shift has been
         * added.
         */
        private static int charOffset = 186;
        /**
         * Paired with seed. Each is only ever set to a value taken modulo 128 of a non-negative
         * sum, so both stay within 0 to 127.
         */
        private static int state;
        /**
         * Cloned at the start of each decrypt call, so the key calls made there act on a private
         * copy rather than this array.
         */
        private static int[] cipherKey = {};
        /**
         * Created together with its ContainerBuilder in the constructor, and the same instance is
         * returned by build.
         */
        private RequestBuilder target;
        /**
         * Collects target class, base class, owner class and callback values until build turns
         * them into Settings.
         */
        private Settings.SettingsBuilder settingsBuilder;

        /**
         * Stores the given keys list reference as is, with no copy, so later changes to that list
         * are visible through resolve.
         */
        public MethodDispatcher(List<String> keys, int flags) {
            this.target = new RequestBuilder();

            target.container = new Container.ContainerBuilder();
            target.keys = keys;
            target.flags = flags;
            settingsBuilder = new Settings.SettingsBuilder();
        }

        /**
         * Advances seed from state before building. For example, with state 0, i is 117, seed
         * becomes 117, and the odd branch runs. Both branches store settingsBuilder.build() into
         * target.settings first.
         */
        private RequestBuilder build() {
            int i = state + 117;
            seed = i % 128;
            if (i % 2 == 0) {
                target.settings = settingsBuilder.build();
                RequestBuilder builder = target;
                int i2 = 3 / 0;
                return builder;
            } else {
                target.settings = settingsBuilder.build();
                return target;
            }
        }

        @Override
        public final Object invoke(String methodName, List<Object> args, CallContext callContext) {
            // The hash code only narrows the candidates. Each case still checks the name with
            // equals against a computed string, and a mismatch sets action to -1, which reaches
            // the default branch and returns null.
            int hashCode = methodName.hashCode();
            // Starts at 1 because the 1766229249 case never assigns an action on a match. A match
            // there keeps this value and so selects setMaxCount.
            int action = 1;
            switch (hashCode) {
                case -1930334554:
                    if (!methodName.equals(decrypt(new int[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15).intern())) {
                        action = -1;
                        break;
                    }
                    action = 7;
                    break;
                case -1826216039:
                    {
                        int size = (ViewConfiguration.getScrollBarSize() >> 8) + 10;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float length = PointF.length(0.0F, 0.0F);
                        // PointF.length(0, 0) is 0, so the last argument works out to 292 - 0 =
                        // 292.
                        if (methodName.equals(decode(size, "", true,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 8,
                                292 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                            action = 12;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -994397843:
                    if (methodName.equals(decode(ExpandableListView.getPackedPositionChild(0L) + 19,
                            "",
                            false, 9 - View.getDefaultSize(0, 0),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 287).intern())) {
                        // Updates state from seed on a match. For example, with seed 1, state
                        // becomes 120.
                        state = (seed + 119) % 128;
                        action = 6;
                        break;
                    }
                    action = -1;
                    break;
                case -941967812:
                    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the shift argument
                    // is -16776926 + 16777216 = 290.
                    if (methodName.equals(decode(18 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            "",
                            true, 14 - View.resolveSize(0, 0), -16776926 - Color.rgb(0, 0, 0)).intern())) {
                        action = 3;
                        break;
                    }
                    action = -1;
                    break;
                case -770599694:
                    if (methodName.equals(decode((ViewConfiguration.getJumpTapTimeout() >> 16) + 19,
                            "",
                            true, TextUtils.indexOf("", "") + 7, android.os.Process.getGidForName("") + 286).intern())) {
                        action = 0;
                        break;
                    }
                    action = -1;
                    break;
                case -235079533:
                    {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        if (methodName.equals(decode(18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                "",
                                false, AndroidCharacter.getMirror('0') - 34, 285 - View.resolveSize(0, 0)).intern())) {
                            action = 10;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case -213689933:
                    {
                        int[] data = {};
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (methodName.equals(decrypt(data,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 22).intern())) {
                            state = (seed + 75) % 128;
                            action = 5;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 94094958:
                    {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (methodName.equals(decode((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4,
                                "", false, KeyEvent.normalizeMetaState(0) + 5,
                                View.getDefaultSize(0, 0) + 291).intern())) {
                            seed = (state + 119) % 128;
                            action = 15;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 841006591:
                    if (methodName.equals(decrypt(new int[]{}, 25 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                        state = (seed + 125) % 128;
                        action = 8;
                        break;
                    }
                    action = -1;
                    break;
                case 902024524:
                    {
                        int size = View.getDefaultSize(0, 0) + 10;
                        int rotation = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                        // AudioTrack.getMaxVolume() returns 1.0, which makes the final argument
                        // 290 - 1 = 289.
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (methodName.equals(decode(size, "", false, rotation,
                                290 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                            int currentSeed = seed;
                            action = 13;
                            // State is recomputed from seed as well. For example, with seed 1,
                            // next is 14, which is even, so action stays 13 and state becomes 14.
                            int next = currentSeed + 13;
                            state = next % 128;
                            if (next % 2 != 0) {
                                action = 68;
                            }
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 923334616:
                    {
                        int size = (byte) KeyEvent.getModifierMetaStateMask() + 18;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float length = PointF.length(0.0F, 0.0F);
                        if (methodName.equals(decode(size,
                                "",
                                false, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2,
                                289 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                            action = 14;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 1080975014:
                    {
                        int size = 22 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        if (!methodName.equals(decode(size,
                                "",
                                false, 9 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                288 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                            action = -1;
                            break;
                        }
                        action = 9;
                        break;
                    }
                case 1083215325:
                    // TextUtils.indexOf and getTrimmedLength on empty text both give 0, so length
                    // is 16 and shift is 288.
                    if (methodName.equals(decode(16 - TextUtils.indexOf("", ""),
                            "", false,
                            3 - View.getDefaultSize(0, 0), TextUtils.getTrimmedLength("") + 288).intern())) {
                        seed = (state + 123) % 128;
                        action = 11;
                        break;
                    }
                    action = -1;
                    break;
                case 1202614773:
                    {
                        int size = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 21;
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (methodName.equals(decode(size,
                                "",
                                true, 22 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                288 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                            action = 2;
                            break;
                        }
                        action = -1;
                        break;
                    }
                case 1689765750:
                    if (methodName.equals(decrypt(new int[]{},
                            (ViewConfiguration.getEdgeSlop() >> 16) + 28).intern())) {
                        action = 4;
                        break;
                    }
                    action = -1;
                    break;
                case 1766229249:
                    {
                        int size = 26 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (methodName.equals(decode(size,
                                "",
                                true, 12 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                288 - TextUtils.getOffsetAfter("", 0)).intern())) {
                            // Only state changes here, so action keeps its initial 1.
                            state = (seed + 57) % 128;
                            break;
                        }
                        action = -1;
                        break;
                    }
                default:
                    action = -1;
                    break;
            }
            // Every setter reads the argument at index 0 with the expected type. Actions 0 to 10
            // write to the container, 11 to 13 write to the settings builder, and 14 writes to
            // both.
            switch (action) {
                case 0:
                    target.container.setMaxDepth(getArg(args, 0, Integer.class));
                    return this;
                case 1:
                    target.container.setMaxCount(getArg(args, 0, Integer.class));
                    return this;
                case 2:
                    target.container.setIncludeStatic(getArg(args, 0, Boolean.class));
                    return this;
                case 3:
                    {
                        target.container.setMaxLength(getArg(args, 0, Integer.class));
                        int i = state + 95;
                        seed = i % 128;
                        if (i % 2 == 0) {
                            throw null;
                        }
                        return this;
                    }
                case 4:
                    target.container.setMinLength(getArg(args, 0, Integer.class));
                    return this;
                case 5:
                    target.container.setRecursive(getArg(args, 0, Boolean.class));
                    return this;
                case 6:
                    {
                        target.container.setMaxItems(getArg(args, 0, Integer.class));
                        int i = state + 67;
                        seed = i % 128;
                        if (i % 2 == 0) {
                            throw null;
                        }
                        return this;
                    }
                case 7:
                    target.container.setEnabled(getArg(args, 0, Boolean.class));
                    return this;
                case 8:
                    target.container.setOffset(getArg(args, 0, Integer.class));
                    return this;
                case 9:
                    target.container.setIncludePrivate(getArg(args, 0, Boolean.class));
                    return this;
                case 10:
                    target.container.setIncludeInherited(getArg(args, 0, Boolean.class));
                    return this;
                case 11:
                    settingsBuilder.setTargetClass(getArg(args, 0, Class.class));
                    return this;
                case 12:
                    settingsBuilder.setBaseClass(getArg(args, 0, Class.class));
                    return this;
                case 13:
                    settingsBuilder.setOwnerClass(getArg(args, 0, Class.class));
                    return this;
                case 14:
                    {
                        // The same Callback object is given to both builders, so the Settings and
                        // the Container end up sharing it.
                        Callback callback = getArg(args, 0, Callback.class);
                        settingsBuilder.setCallback(callback);
                        target.container.setCallback(callback);
                        return this;
                    }
                case 15:
                    // Ends the chain. This returns the RequestBuilder rather than the dispatcher,
                    // so no further chained calls are possible.
                    return build();
                default:
                    // Reached for action -1 and for any value without a case, so the caller gets
                    // null instead of the dispatcher.
                    return null;
            }
        }

        // Decodes a string by shifting each char, rotating the result and optionally reversing it.
        private static String decode(int length, String encoded, boolean reverse, int rotation, int shift) {
            // The loop reads source[index] for every index below length. A null encoded value, or
            // a length larger than the text, therefore fails.
            char[] source = encoded != null ? encoded.toCharArray() : null;
            // ShiftCipherState.index and current are shared static scratch. The lock keeps
            // concurrent decode calls from overwriting each other's loop position.
            synchronized (ShiftCipherState.lock) {
                char[] chars = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    ShiftCipherState.current = source[ShiftCipherState.index];
                    // Each output char is the source char plus shift minus charOffset, truncated
                    // to 16 bits. For example, 'A' (65) with shift 290 gives 65 + 290 - 186 = 169.
                    chars[ShiftCipherState.index] = (char) (ShiftCipherState.current + shift);
                    chars[ShiftCipherState.index] -= charOffset;
                    ShiftCipherState.index++;
                }
                // Rotates left by rotation positions. For example, length 5 and rotation 2 turn
                // "abcde" into "cdeab": copy[0..1] goes to the end and copy[2..4] goes to the
                // front. A rotation larger than length would give arraycopy a negative length.
                if (rotation > 0) {
                    ShiftCipherState.shift = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - ShiftCipherState.shift, ShiftCipherState.shift);
                    System.arraycopy(copy, ShiftCipherState.shift, chars, 0, length - ShiftCipherState.shift);
                }
                // Reversal runs after the rotation, so the order matters. In the example, "cdeab"
                // becomes "baedc", whereas reversing first and then rotating would give "cbaed".
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftCipherState.index = 0;
                    while (ShiftCipherState.index < length) {
                        reversed[ShiftCipherState.index] = chars[length - ShiftCipherState.index - 1];
                        ShiftCipherState.index++;
                    }
                    chars = reversed;
                }
                return new String(chars);
            }
        }

        // Decrypts a string stored as pairs of ints, each pair holding four chars, with a 16-round Feistel cipher.
        private static String decrypt(int[] data, int length) {
            // BlockCipherState holds the index and the left and right halves as static fields, so
            // the whole block walk is done under one lock.
            synchronized (BlockCipherState.lock) {
                char[] block = new char[4];
                // Each int carries two chars, so the buffer is twice data.length. The length
                // argument later trims it and must not exceed that size.
                char[] result = new char[data.length << 1];
                int[] key = cipherKey.clone();
                BlockCipherState.index = 0;
                while (BlockCipherState.index < data.length) {
                    int position = BlockCipherState.index;
                    // Each block reads two ints at once, so data must have an even length. Each
                    // int splits into its high and low 16 bits. For example, 0x00410042 gives
                    // block[0] 0x41 and block[1] 0x42.
                    block[0] = (char) (data[position] >> 16);
                    block[1] = (char) data[position];
                    block[2] = (char) (data[position + 1] >> 16);
                    block[3] = (char) data[position + 1];
                    BlockCipherState.left = (block[0] << 16) + block[1];
                    BlockCipherState.right = (block[2] << 16) + block[3];
                    // The cloned key is passed to a_2.ﻐ before the rounds and again after each
                    // block, always as the same copy.
                    a_2.ﻐ(key);
                    // Each of the 16 rounds XORs left with key[round], passes it to a_2.ｋ, XORs
                    // that result into right, and swaps the halves. Together with the final step
                    // this needs at least 18 key entries.
                    for (int round = 0; round < 16; round++) {
                        BlockCipherState.right = a_2.ｋ(BlockCipherState.left ^= key[round]) ^ BlockCipherState.right;
                        int swap = BlockCipherState.left;
                        BlockCipherState.left = BlockCipherState.right;
                        BlockCipherState.right = swap;
                    }
                    // Undoes the last round's swap, then XORs the halves with key[16] and key[17].
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap ^ key[16];
                    BlockCipherState.left ^= key[17];
                    int left = BlockCipherState.left;
                    // Unsigned shifts keep sign bits of the halves out of the high chars.
                    block[0] = (char) (left >>> 16);
                    block[1] = (char) left;
                    int right = BlockCipherState.right;
                    block[2] = (char) (right >>> 16);
                    block[3] = (char) right;
                    a_2.ﻐ(key);
                    // The index moves by two ints per block while the output moves by four chars.
                    // For example, index 2 writes result[4] to result[7].
                    int offset = BlockCipherState.index;
                    result[offset << 1] = block[0];
                    result[(offset << 1) + 1] = block[1];
                    result[(offset << 1) + 2] = block[2];
                    result[(offset << 1) + 3] = block[3];
                    BlockCipherState.index = offset + 2;
                }
                // Cuts the output to the requested length, dropping trailing chars that fill out
                // the last block.
                return new String(result, 0, length);
            }
        }
    }
}
