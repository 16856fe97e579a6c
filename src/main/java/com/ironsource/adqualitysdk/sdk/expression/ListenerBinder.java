/*
 * Adds SDK listeners to views and media players without dropping the ones the app set. Each bind
 * method reads the app's current listener from a private framework field by reflection. It then
 * wraps that listener together with the SDK listener in a TouchEvent, ViewEvent or Player wrapper
 * and installs the wrapper through the public setter. Any failed read yields null, so the wrapper
 * then holds no previous listener. getCurrentViews uses the same reflection to copy the window
 * manager's list of root views.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.media.MediaPlayer;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Puts the SDK's listeners on views and media players beside the ones the app set: it reads the
 * app's listener, which Android keeps in private fields, and sets a wrapper that calls both.
 */
public final class ListenerBinder {
    private ListenerBinder() {
    }

    /**
     * getDeclaredField searches only owner itself, not its superclasses; any exception, such as a
     * missing field or refused access, becomes null.
     */
    private static Object read(Object target, Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (Exception e) {
            return null;
        }
    }

    private static Object viewListener(View view, String name) {
        // Views keep their listeners in a nested object held in mListenerInfo, which stays null
        // until a listener is set. The inner field is therefore looked up on that object's own
        // class.
        Object info = read(view, View.class, "mListenerInfo");
        return info != null ? read(info, info.getClass(), name) : null;
    }

    public static View.OnTouchListener getTouchListener(View view) {
        return (View.OnTouchListener) viewListener(view, "mOnTouchListener");
    }

    public static View.OnClickListener getClickListener(View view) {
        return (View.OnClickListener) viewListener(view, "mOnClickListener");
    }

    public static void bindTouch(View view, TouchEvent.TouchListener listener) {
        // Calling a bind method twice on the same target wraps the first wrapper, because the
        // getter then returns it as the previous listener.
        view.setOnTouchListener(new TouchEvent(getTouchListener(view), listener));
    }

    public static void bindView(View view, ViewEvent.ViewListener listener) {
        view.setOnClickListener(new ViewEvent(getClickListener(view), listener));
    }

    public static void bindPrepare(MediaPlayer player, PlayerPrepare.PrepareListener listener) {
        player.setOnPreparedListener(new PlayerPrepare((MediaPlayer.OnPreparedListener) read(player, MediaPlayer.class, "mOnPreparedListener"), listener));
    }

    public static void bindCompletion(MediaPlayer player, PlayerCompletion.CompletionListener listener) {
        player.setOnCompletionListener(new PlayerCompletion((MediaPlayer.OnCompletionListener) read(player, MediaPlayer.class, "mOnCompletionListener"), listener));
    }

    public static void bindError(MediaPlayer player, PlayerError.ErrorListener listener) {
        player.setOnErrorListener(new PlayerError((MediaPlayer.OnErrorListener) read(player, MediaPlayer.class, "mOnErrorListener"), listener));
    }

    public static void bindInfo(MediaPlayer player, PlayerInfo.InfoListener listener) {
        player.setOnInfoListener(new PlayerInfo((MediaPlayer.OnInfoListener) read(player, MediaPlayer.class, "mOnInfoListener"), listener));
    }

    /** The root views of the app's windows. */
    @SuppressWarnings("unchecked")
    public static List<View> getCurrentViews() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            // getInstance is static, so it is invoked with a null receiver; mViews is then read on
            // the class returned by Class.forName.
            Object views = read(global.getMethod("getInstance").invoke(null), global, "mViews");
            // Copying gives callers a separate list rather than the framework's live one; when the
            // field is unreadable, an empty list is returned.
            return views != null ? new ArrayList<>((List<View>) views) : new ArrayList<>();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
