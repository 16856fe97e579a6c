/*
 * Evaluates a method-call node built from a target expression, a method name, argument nodes and
 * an optional list of parameter-type nodes. The arguments are evaluated first. A target that is an
 * identifier with one decoded name goes straight to the parent registry; otherwise the target is
 * resolved and the call is routed by the value's runtime type. Invocable, ScriptFunction and
 * BridgeCallParams values are tried in that order, and then Java reflection. When reflection finds
 * no method, the context's fallback ScriptFunction is called with the target prepended to the
 * arguments. Text forms are assembled from strings produced by decodeText, which works on slices
 * of a shared character table.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class CallExpression extends ArrayExpression {
    /**
     * Source table from which decodeText copies p[1] characters starting at index p[0].
     */
    private static char[] cipherChars = {};
    private Node2 target;
    /**
     * Stays null when no type list is given; that selects method matching by argument values
     * instead of by declared types.
     */
    private Node2[]  args2;

    public CallExpression(Node2 target, String fName, List<Node2> fArgs, List<Node2> gpArgs, NodeContext context) {
        // The gpArgs nodes become the evaluated call arguments held by the parent class, while the
        // fArgs nodes describe parameter types.
        super(fName, gpArgs, context);
        this.target = target;
        if (fArgs != null) {
            args2 = new Node2[fArgs.size()];
            fArgs.toArray(args2);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj != null && CallExpression.class == obj.getClass()) {
            if (!super.equals(obj)) return false;
            CallExpression call = (CallExpression) obj;
            if (target != null ? !target.equals(call.target) : call.target != null) return false;
            return args2 != null ? args2.equals(call.args2) : call.args2 == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (target != null ? target.hashCode() : 0);
        result = 31 * result + (args2 != null ? args2.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return describe(getArgs());
    }

    /**
     * Returns an empty string when no type list was given; otherwise it wraps the joined type
     * nodes in two decoded texts.
     */
    private String argsText() {
        if (args2 != null) {
            return decodeText("", false, new int[]{}).intern() + Node2.join(args2)
                    + decodeText("", true, new int[]{}).intern();
        }
        return "";
    }

    // Decodes an obfuscated string constant.
    private static String decodeText(String clear, boolean reversed, int[] p) {
        // The four ints in p are the start, the length, a value subtracted from every character,
        // and a left-rotation count, applied in that order after the optional bit-mixing step.
        try {
            byte[] clearBytes = clear != null ? clear.getBytes("") : null;
            String result;
            // ArrayCipherState.index is a shared static counter, so the lock serializes every
            // decode that uses it.
            synchronized (ArrayCipherState.lock) {
                int start = p[0];
                int len = p[1];
                int cdStart = p[2];
                int shift = p[3];
                char[] wheel = cipherChars;
                char[] encoded = new char[len];
                System.arraycopy(wheel, start, encoded, 0, len);
                if (clearBytes != null) {
                    char[] buffer = new char[len];
                    ArrayCipherState.index = 0;
                    char previous = '\0';
                    while (ArrayCipherState.index < len) {
                        int index = ArrayCipherState.index;
                        // Each output character is twice the input plus the clear bit, minus the
                        // previous output; for example, inputs 3 and 4 with bits 1 and 0 give
                        // 6+1-0=7 and then 8-7=1. clearBytes must hold at least len bytes.
                        if (clearBytes[index] == 1) {
                            buffer[index] = (char) ((encoded[index] << 1) + 1 - previous);
                        } else {
                            buffer[index] = (char) ((encoded[index] << 1) - previous);
                        }
                        previous = buffer[index];
                        ArrayCipherState.index = index + 1;
                    }
                    encoded = buffer;
                }
                if (shift > 0) {
                    char[] buffer = new char[len];
                    System.arraycopy(encoded, 0, buffer, 0, len);
                    // Rotates left by shift positions; for example, "abcde" with shift 2 becomes
                    // "cdeab".
                    System.arraycopy(buffer, 0, encoded, len - shift, shift);
                    System.arraycopy(buffer, shift, encoded, 0, len - shift);
                }
                if (reversed) {
                    char[] buffer = new char[len];
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < len) {
                        int index = ArrayCipherState.index;
                        buffer[index] = encoded[len - index - 1];
                        ArrayCipherState.index = index + 1;
                    }
                    encoded = buffer;
                }
                if (cdStart > 0) {
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < len) {
                        int index = ArrayCipherState.index;
                        encoded[index] -= p[2];
                        ArrayCipherState.index = index + 1;
                    }
                }
                result = new String(encoded);
            }
            return result;
        } catch (Throwable thrown) {
            // Any checked exception, such as one from getBytes, is rethrown unchanged without
            // being declared.
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public JsonValue evaluate(Scope scope, BridgeCallParams ctx) {
        List<Object> args = evaluateArgs(scope, ctx);

        // This special target skips resolution entirely and calls a field of the parent registry.
        if (target instanceof Identifier
                && ((Identifier) target).getName().equals(decodeText("", true, new int[]{}).intern())) {
            return ctx.getRegistry().getParent().findField(getName()).invoke(scope, ctx, args).setBoolValue(false);
        }

        Object object = target.resolve(scope, ctx).getValue();

        if (object instanceof Invocable) {
            return new JsonValue(((Invocable) object).invoke(getName(), args, ctx));
        }


        if (object instanceof ScriptFunction) {
            ScriptFunction fn = (ScriptFunction) object;
            String fnName = getName();
            return new JsonValue(fn.invoke(ctx, fnName, args, scope));
        }


        if (object instanceof BridgeCallParams) {
            // Locks on the target context and runs its callback in that context's own scope rather
            // than the caller's. A missing callback is logged and then falls through to the
            // reflection path.
            synchronized (object) {
                BridgeCallParams oCtx = (BridgeCallParams) object;
                Callback callback = oCtx.findCallback(getName());
                if (callback != null) {
                    return callback.invoke(oCtx.getScope(), oCtx, args).setBoolValue(false);
                }
                Logger2.error(ctx.getName(), decodeText("", true, new int[]{}).intern() + getName(),
                        new NoSuchMethodException());
            }
        }

        try {
            Method method;

            if (args2 != null) {
                // Resolve method by matching parameter types
                List<Class> types = evaluateTypes(args2, scope, ctx);
                method = Reflection.findMethod(object, getName(), types);
            } else {
                method = Reflection.findMethodByArgs(object, getName(), args);
            }

            if (method == null) {
                // Mutates the list from evaluateArgs so that the fallback receives the target
                // object as its first argument.
                args.add(0, object);
                ScriptFunction fallback = ctx.getFallback();
                String fallbackName = getName();
                return new JsonValue(fallback.invoke(ctx, fallbackName, args, scope));
            }
            // An exception thrown by the invoked method arrives wrapped and is rethrown by the
            // generic catch as a RuntimeException.
            return new JsonValue(method.invoke(object, args.toArray()));
        } catch (IllegalAccessException e) {
            Logger2.error(ctx.getName(), decodeText("", true, new int[]{}).intern() + this.toString(), e);
        } catch (IllegalArgumentException e) {
            Logger2.error(ctx.getName(), decodeText("", true, new int[]{}).intern() + this.toString(), e);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return null;
    }

    private static List<Class> evaluateTypes(Node2[] args, Scope scope, BridgeCallParams ctx) {
        List<Class> types = new ArrayList<Class>();
        for (Node2 node : args) {
            types.add((Class) node.resolve(scope, ctx).getValue());
        }
        return types;
    }

    @Override
    public String describe(Object[] args) {
        // Joins the target, a decoded separator, the name, the optional type text, and the
        // arguments wrapped in decoded texts.
        return target + decodeText("", true, new int[]{}).intern() + getName() + argsText()
                + decodeText("", true, new int[]{}).intern() + Node2.join(args)
                + decodeText("", false, new int[]{}).intern();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
