/*
 * Builds dynamic proxies that let a callback observe calls on an interface before they reach a
 * wrapped target. createProxy pairs the requested interface with ValueHolder and installs a
 * CallbackInvocationHandler, and isProxy recognizes such instances. The handler answers one
 * name-matched method with the target itself. For every other method it runs the callback, reports
 * any callback failure through ErrorReporter2 without stopping the call, and then forwards to the
 * target. The handler's static counters are shared by every instance and updated on each call.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class JavaObjectHelper {

    /**
     * Receives each proxied call except the name-matched one, before that call is forwarded;
     * anything it throws is caught and reported.
     */
    public interface ProxyCallback {
        void onInvoke(Object proxy, Method method, Object[] args);
    }

    public static final class CallbackInvocationHandler implements InvocationHandler {

        /**
         * May be null; then only methods declared by Object are answered, by the handler itself,
         * and other calls return null.
         */
        private Object target;
        private ProxyCallback callback;

        public CallbackInvocationHandler(Object target, ProxyCallback callback) {
            this.target = target;
            this.callback = callback;
        }

        /**
         * Handles every call on the proxy. Order matters: the name-matched method returns before
         * the callback runs, and the callback runs before the target, so a failing callback cannot
         * prevent the real call.
         */
        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            branchState = (branchCounter + 121) % 128;
            if (isSpecialMethod(method)) {
                branchCounter = (branchState + 23) % 128;
                // handling for special method.
                try {
                    // If resolving throws, the catch reports it with the method name appended, and
                    // the proxy call yields null instead of propagating.
                    return resolveResult(method);
                } catch (Throwable tr) {
                    ErrorReporter2.report(decodeString((char) Color.green(0),
                                    10 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    TextUtils.getTrimmedLength("")).intern(),
                            decodeString((char) (48 - AndroidCharacter.getMirror('0')),
                                    30 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10).intern()
                            + method.getName(), tr, true);
                    return null;
                }
            }

            try {
                callback.onInvoke(proxy, method, args);
            } catch (Throwable tr) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                String tag = decodeString((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                        ExpandableListView.getPackedPositionGroup(0L) + 10,
                        1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern();
                StringBuilder message = new StringBuilder()
                        .append(decodeString((char) ((android.os.Process.myPid() >> 22) + 15004),
                                TextUtils.indexOf("", '0', 0) + 24,
                                40 - ExpandableListView.getPackedPositionGroup(0L)).intern());
                // The report message ends with the target's toString, or a fixed decoded
                // placeholder when target is null, followed by the method name.
                String targetText;
                if (target != null) {
                    targetText = target.toString();
                } else {
                    float minVolume = AudioTrack.getMinVolume();
                    targetText = decodeString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            4 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            63 - (ViewConfiguration.getEdgeSlop() >> 16)).intern();
                    branchState = (branchCounter + 39) % 128;
                }
                ErrorReporter2.report(tag, message.append(targetText)
                        .append(decodeString((char) (Color.argb(0, 0, 0, 0) + 38031),
                                TextUtils.getOffsetBefore("", 0) + 8,
                                67 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())
                        .append(method.getName()).toString(), tr, true);
            }

            // Forwarding passes the original args; exceptions thrown by the target come out of
            // Method.invoke wrapped in InvocationTargetException.
            if (target != null) {
                return method.invoke(target, args);
            } else if (Object.class.equals(method.getDeclaringClass())) { // methods declared by Object, e.g. toString
                // Without a target, Object methods run on the handler itself. Proxy arguments are
                // first swapped for their handlers, so equals between two such proxies compares
                // handler identity.
                return method.invoke(this, unwrapArgs(args));
            }
            // Any other method on a proxy without a target returns null.
            return null;
        }

        /**
         * Tests whether the method's name is the one answered by resolveResult; the hashCode
         * comparison rejects non-matching hashes before the string equals runs.
         */
        private static boolean isSpecialMethod(Method method) {
            int next = branchState + 65;
            branchCounter = next % 128;
            int parity = next % 2;
            String name = method.getName();
            if (parity == 0) {
                name.hashCode();
                throw null;
            }
            if (name.hashCode() != 1622498214 || !name.equals(decodeString((char) (-1 - TextUtils.indexOf("", '0', 0)),
                    20 - TextUtils.getCapsMode("", 0, 0),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 104).intern())) {
                int after = branchCounter + 33;
                branchState = after % 128;
                if (after % 2 != 0) {
                    throw null;
                }
                return false;
            }
            branchState = (branchCounter + 111) % 128;
            return true;
        }

        /**
         * Returns the wrapped target when the method's name matches, using the same
         * hash-then-equals test as isSpecialMethod, and null for a null method or any other name.
         */
        private Object resolveResult(Method method) {
            int next = branchState + 13;
            branchCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            if (method != null) {
                String name = method.getName();
                if (name.hashCode() == 1622498214 && name.equals(decodeString((char) TextUtils.getTrimmedLength(""),
                        20 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        104 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                    branchState = (branchCounter + 23) % 128;
                    Object result = getTarget();
                    int after = branchCounter + 37;
                    branchState = after % 128;
                    if (after % 2 != 0) {
                        int unused = 94 / 0;
                    }
                    return result;
                }
            }
            branchState = (branchCounter + 27) % 128;
            return null;
        }

        /**
         * Reads the target field, so the proxy hands back the exact object passed to createProxy,
         * which may be null.
         */
        private Object getTarget() {
            int next = branchState + 3;
            int wrapped = next % 128;
            branchCounter = wrapped;
            if (next % 2 == 0) {
                throw null;
            }
            Object result = target;
            wrapped += 53;
            branchState = wrapped % 128;
            return result;
        }

        /**
         * Copies args into a new array, replacing each dynamic-proxy element with its
         * InvocationHandler and keeping other elements. A null array comes back unchanged. If
         * anything throws, for example getClass on a null element, the failure is reported and the
         * original array is returned.
         */
        private static Object[] unwrapArgs(Object[] args) {
            branchState = (branchCounter + 125) % 128;
            if (args == null) {
                return args;
            }
            try {
                List<Object> list = new ArrayList<>();
                int size = args.length;
                branchState = (branchCounter + 69) % 128;
                for (int i = 0; i < size; i++) {
                    Object o = args[i];
                    if (Proxy.isProxyClass(o.getClass())) {
                        Object handler = Proxy.getInvocationHandler(o);
                        list.add(handler);
                    } else {
                        list.add(o);
                        branchCounter = (branchState + 43) % 128;
                    }
                }
                return list.toArray();
            } catch (Throwable tr) {
                float complexToFloat = TypedValue.complexToFloat(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ErrorReporter2.report(decodeString((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                10 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(),
                        decodeString((char) (KeyEvent.normalizeMetaState(0) + 49332),
                                TextUtils.indexOf("", "", 0) + 29,
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 75).intern(), tr, true);
            }
            return args;
        }

        /**
         * Builds a string of size chars where char i is encodedChars[offset + i] XOR the low 16
         * bits of i * seed XOR flag. For i = 0 the product is 0, so the first char is just
         * encodedChars[offset] ^ flag. The loop index lives in DecryptState, so the whole loop
         * holds DecryptState.lock.
         */
        static private String decodeString(char flag, int size, int offset) {
            char[] result = new char[size];
            synchronized (DecryptState.lock) {
                for (DecryptState.counter = 0; DecryptState.counter < size; DecryptState.counter++) {
                    result[DecryptState.counter] = (char) ((int) encodedChars[offset + DecryptState.counter] ^ (char) (DecryptState.counter * seed) ^ flag);
                }
                return new String(result);
            }
        }

        /**
         * Shared by all handlers; every update takes the result modulo 128, so both values stay in
         * 0..127.
         */
        private static int branchCounter = 1;
        private static int branchState;
        private static char[] encodedChars = {};
        private static long seed = -1921243107635675879L;
    }

    /**
     * The proxy implements clazz and ValueHolder, so clazz must be an interface, as
     * Proxy.newProxyInstance requires. The proxy is defined in the current thread's context class
     * loader.
     */
    public static Object createProxy(Class<?> clazz, Object target, ProxyCallback callback) {
        java.lang.ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        Class<?>[] interfaces = new Class<?>[]{clazz, ValueHolder.class};
        return Proxy.newProxyInstance(classLoader, interfaces, new CallbackInvocationHandler(target, callback));
    }

    /**
     * True only for a non-null dynamic proxy that also implements ValueHolder, which every
     * createProxy result does; a plain Proxy without ValueHolder is rejected.
     */
    public static boolean isProxy(Object object) {
        return object != null && Proxy.isProxyClass(object.getClass()) && object instanceof ValueHolder;
    }
}
