/*
 * Evaluates a named call node: every argument node is resolved to a plain value first, and then
 * the name decides where the call goes. One decoded name turns the call into a log entry and a
 * null-valued result. Any other name is looked up as a Callback in the scope, then as a field in
 * the context's registry, and finally handed to the context's fallback ScriptFunction. Equality
 * and hashing use the name and argument nodes, and the text form wraps the joined arguments in two
 * decoded strings.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArrayExpression extends Node2 {
    /**
     * Interned through StringPool and used as the lookup key in the scope, the registry and the
     * fallback.
     */
    private String     name;
    /**
     * Copied into an array by the constructor, so later changes to the caller's list do not reach
     * this node.
     */
    private Node2[] args;

    @Override
    public JsonValue evaluate(Scope scope, BridgeCallParams ctx) {
        // All arguments are evaluated before dispatch, so even the logging branch runs every
        // argument node.
        List<Object> args = evaluateArgs(scope, ctx);

        String functionName = getName();
        // The character and offset passed to decodeText are computed from platform calls; the
        // decoded result is compared with this node's name.
        char c = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 44516);
        float minVolume = AudioTrack.getMinVolume();
        if (functionName.equals(decodeText(c, "", "\0\0\0\0",
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 2108333066, "").intern())) {
            // This branch needs at least one argument, because args.get(0) throws on an empty
            // list.
            Logger2.log(decodeText((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 8125), "",
                    "\0\0\0\0", ViewConfiguration.getKeyRepeatDelay() >> 16, "").intern() + ctx.getName(),
                    args.get(0) + "");
            return new JsonValue(null);
        }

        try {
            // Any exception here sends control to the registry path, including a failed cast and
            // an exception thrown inside the callback itself, so a callback that fails partway can
            // be followed by a second attempt.
            Callback callback = (Callback) scope.lookup(getName());
            return callback.invoke(scope, ctx, args).setBoolValue(false);
        } catch (Exception e) {
            // A registry field takes priority over the fallback; the field is looked up a second
            // time when it is invoked.
            if (ctx.getRegistry().findField(getName()) != null) {
                return ctx.getRegistry().findField(getName()).invoke(scope, ctx, args).setBoolValue(false);
            } else {
                ScriptFunction fallback = ctx.getFallback();
                String fallbackName = getName();
                return new JsonValue(fallback.invoke(ctx, fallbackName, args, scope));
            }
        }
    }

    /**
     * Returns a new mutable list on every call; CallExpression relies on this when it inserts the
     * target object at index 0.
     */
    public final List<Object> evaluateArgs(Scope scope, BridgeCallParams ctx) {
        List<Object> values = new ArrayList<Object>();
        for (Node2 node : args) {
            // Each node is resolved and then unwrapped, so callers receive raw values rather than
            // JsonValue wrappers.
            values.add(node.resolve(scope, ctx).getValue());
        }
        return values;
    }

    public ArrayExpression(String name, List<Node2> args, NodeContext context) {
        super(context);
        this.name = StringPool.intern(name);
        this.args = new Node2[args.size()];
        args.toArray(this.args);
    }

    public final String getName() {
        return name;
    }

    public final Node2[] getArgs() {
        return args;
    }

    /**
     * Produces the name, a decoded opening text, the joined arguments and a decoded closing text.
     */
    public String describe(Object[] args) {
        return name + decodeText((char) (44855 - TextUtils.lastIndexOf("", '0', 0)), "", "\0\0\0\0",
                -1544595354 - TextUtils.getCapsMode("", 0, 0), "").intern()
                + Node2.join(args) + decodeText((char) (Color.green(0) + 31335), "", "\0\0\0\0",
                -1354170470 - AndroidCharacter.getMirror('0'), "").intern();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        ArrayExpression that = (ArrayExpression) obj;

        if (!name.equals(that.name)) return false;
        // Compares the argument nodes element by element using their own equals.
        return Arrays.equals(args, that.args);
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + Arrays.hashCode(args);
        return result;
    }

    @Override
    public String toString() {
        return describe(args);
    }

    private static int seedInt;
    private static char keyChar;
    private static long keyLong;

    static {
        // The only static value assigned here; keyChar and keyLong are XORed into every decoded
        // character along with it.
        ArrayExpression.seedInt = 2096240008;
    }

    // Decodes an obfuscated string constant.
    private static String decodeText(char c, String str, String key, int n, String key2) {
        // Both key arrays need at least four characters, because the loop indexes them modulo 4;
        // key2 must also be non-null, since clone is called on it.
        char[] key2Chars = key2 != null ? key2.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] strChars = str != null ? str.toCharArray() : null;
        // The loop keeps its counter and last value in shared static fields of DecodeStateThree,
        // so the lock keeps concurrent decodes from corrupting each other.
        synchronized (DecodeStateThree.lock) {
            char[] sessionCipherIndex = key2Chars.clone();
            char[] sessionState = keyChars.clone();
            sessionCipherIndex[0] = (char) (c ^ sessionCipherIndex[0]);
            sessionState[2] += (char) n;
            int length = strChars.length;
            char[] array = new char[length];
            DecodeStateThree.index = 0;
            while (DecodeStateThree.index < length) {
                int index = DecodeStateThree.index;
                int n2 = (index + 2) % 4;
                int n3 = (index + 3) % 4;
                char state = sessionState[n2];
                // The low part of a linear step feeds the next state, and the quotient is carried
                // forward; for example, a cipher value of 2 and a state of 5 give 2*32718+5=65441,
                // so lastChar is 65441 and the carry is 0.
                char lastChar = (char) ((sessionCipherIndex[index % 4] * 32718 + state) % 65535);
                DecodeStateThree.lastChar = lastChar;
                sessionState[n3] = (char) ((sessionCipherIndex[n3] * 32718 + state) / 65535);
                sessionCipherIndex[n3] = lastChar;
                array[index] = (char) (int) (lastChar ^ strChars[index] ^ keyLong ^ seedInt ^ keyChar);
                DecodeStateThree.index = index + 1;
            }
            return new String(array);
        }
    }

}
