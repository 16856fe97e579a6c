/*
 * Holds a configuration record (target class, mode, enabled flag, a class list, plus inherited
 * options, flags, active and level fields) and a nested builder that fills it either by direct
 * calls or by name through invoke. The builder creates one BridgeType up front and changes it in
 * place, and build returns that same instance, so later builder calls keep changing a config
 * already handed out. invoke turns a method name into an index by hash plus string equality, then
 * a second switch runs the matching builder method with arguments taken from the list.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class BridgeType extends BaseConfig {

    private Class targetClass;
    private int mode;
    private boolean enabled;
    /**
     * Created once and only ever cleared, so every getClasses caller holds this same live list.
     */
    private List<Class> classes = new ArrayList<>();

    public BridgeType() {
        // Delegating to reset makes a new instance match a reset one: null target, mode 0, enabled
        // true, empty class list.
        reset();
    }

    @Override
    public final void reset() {
        // The base fields are reset before this class's own fields.
        super.reset();
        targetClass = null;
        mode = 0;
        enabled = true;
        classes.clear();
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final int getMode() {
        return mode;
    }

    public final Class getTargetClass() {
        return targetClass;
    }

    /**
     * Returns the internal list, not a copy, so changes made by a caller change this config.
     */
    public final List<Class> getClasses() {
        return classes;
    }

    public final void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
    }

    public static final class Builder extends BaseConfig.BaseBuilder implements Invocable {
        // Key words for the string decoder below.
        private static char key0 = '\ucc88';
        private static char key1 = '\u5904';
        private static char key2 = '\ud1c4';
        private static char key3 = '\ub7f1';

        /**
         * The single instance this builder changes; build returns it as is.
         */
        private BridgeType config;

        public Builder() {
            config = new BridgeType();
        }

        /**
         * Private, so it is reachable only by name through invoke.
         */
        private Builder reset() {
            config.reset();
            return this;
        }

        private Builder setMode(int mode) {
            config.mode = mode;
            return this;
        }

        /**
         * Bitwise OR, so options pile up across calls and none can be cleared here: 0x1 then 0x4
         * leaves 0x5 set.
         */
        public final Builder orOptions(int options) {
            config.options |= options;
            return this;
        }

        /**
         * Same accumulating OR as orOptions, applied to flags.
         */
        public final Builder addFlags(int flags) {
            config.flags |= flags;
            return this;
        }

        private Builder setEnabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        private Builder addClass(Class clazz) {
            config.classes.add(clazz);
            return this;
        }

        /**
         * Returns the live config, so two build calls give the same object.
         */
        public final BridgeType build() {
            return config;
        }

        public final Builder setTargetClass(Class targetClass) {
            config.targetClass = targetClass;
            return this;
        }

        /**
         * Sets the inherited active and level fields; invoke passes -1 as the limit when the
         * argument list has one element.
         */
        private Builder configure(boolean strict, int limit) {
            config.active = strict;
            config.level = limit;
            return this;
        }

        // Dispatches a call by its encoded method name.
        @Override
        public final Object invoke(String method, List<Object> in, CallContext cc) {
            int index;
            // First stage: the hash picks a candidate, and equals against the decoded name rejects
            // other strings with the same hash; an unknown hash or a mismatch leaves index -1.
            switch (method.hashCode()) {
                case -1347544616:
                    // The second argument to decrypt is the output length, computed at run time
                    // from platform calls.
                    index = method.equals(decrypt("",
                            -16777198 - Color.rgb(0, 0, 0)).intern()) ? 2 : -1;
                    break;
                case -923635536:
                    index = method.equals(decrypt("",
                            Drawable.resolveOpacity(0, 0) + 13).intern()) ? 0 : -1;
                    break;
                case -216533736:
                    index = method.equals(decrypt("",
                            10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern()) ? 1 : -1;
                    break;
                case 94094958:
                    index = method.equals(decrypt("", 5 - Color.argb(0, 0, 0, 0)).intern()) ? 8 : -1;
                    break;
                case 108404047:
                    index = method.equals(decrypt("", MotionEvent.axisFromString("") + 6)
                            .intern()) ? 7 : -1;
                    break;
                case 387034026: {
                    // The packed position is reduced to its sign, -1, 0 or 1, before 19 is added.
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    index = method.equals(decrypt("",
                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 19).intern()) ? 5 : -1;
                    break;
                }
                case 391966482:
                    index = method.equals(decrypt("",
                            KeyEvent.keyCodeFromString("") + 21).intern()) ? 3 : -1;
                    break;
                case 1067445448:
                    index = method.equals(decrypt("",
                            15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern()) ? 6 : -1;
                    break;
                case 1423210564:
                    index = method.equals(decrypt("",
                            21 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern()) ? 4 : -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            // Second stage: each index runs one builder method with arguments read by position and
            // type; the builder methods return the builder, so calls chain, while an unknown name
            // gives null.
            switch (index) {
                case 0:
                    return this.setTargetClass(AbstractHandler.getArg(in, 0, Class.class));
                case 1:
                    return this.setMode(AbstractHandler.getArg(in, 0, Integer.class).intValue());
                case 2:
                    return this.setEnabled(AbstractHandler.getArg(in, 0, Boolean.class).booleanValue());
                case 3:
                    return this.addFlags(AbstractHandler.getArg(in, 0, Integer.class).intValue());
                case 4:
                    return this.orOptions(AbstractHandler.getArg(in, 0, Integer.class).intValue());
                case 5:
                    return this.configure(
                            AbstractHandler.getArg(in, 0, Boolean.class).booleanValue(),
                            in.size() > 1 ? AbstractHandler.getArg(in, 1, Integer.class).intValue() : -1);
                case 6:
                    return this.addClass(AbstractHandler.getArg(in, 0, Class.class));
                case 7:
                    return this.reset();
                case 8:
                    return this.build();
                default:
                    return null;
            }
        }

        // Decodes an obfuscated string two chars at a time with a TEA-style cipher.
        private static String decrypt(String s, int length) {
            char[] input = s != null ? s.toCharArray() : null;
            // The read position is shared in CipherState and reset on each call, so the lock keeps
            // two decodes from moving it at once.
            synchronized (CipherState.lock) {
                char[] output = new char[input.length];
                CipherState.position = 0;
                char[] block = new char[2];
                while (true) {
                    int pos = CipherState.position;
                    // Decoding stops once the position passes the end of the input, and only the
                    // first length chars of the output are kept.
                    if (pos >= input.length) {
                        return new String(output, 0, length);
                    }
                    block[0] = input[pos];
                    pos++;
                    // Input is read in pairs, one two-char block per pass.
                    block[1] = input[pos];
                    // Sixteen rounds run with sum starting at 58224 and falling by 40503 each
                    // round in int arithmetic; the four key chars feed the mixing.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char high = block[1];
                        char low = block[0];
                        // The second char is updated from the first, then the first from the new
                        // second; the char casts keep each result to 16 bits.
                        char newHigh = (char) (high - (low + sum ^ (low << 4) + key2 ^ (low >>> 5) + key3));
                        block[1] = newHigh;
                        int mixed = newHigh + sum ^ (newHigh << 4) + key0;
                        block[0] = (char) (low - ((newHigh >>> 5) + key1 ^ mixed));
                        sum -= 40503;
                    }
                    // The decoded pair is written back at the block's start and the shared
                    // position moves on by two.
                    int out = CipherState.position;
                    output[out] = block[0];
                    output[out + 1] = block[1];
                    CipherState.position = out + 2;
                }
            }
        }
    }
}
