/*
 * Renders drawables into bitmaps, rescales them, maps numbers between ranges, converts dp to
 * pixels and builds the default like icon list. scaleDrawable passes a drawable to
 * drawableToBitmap, which either returns a BitmapDrawable's own bitmap or draws a vector drawable
 * through vectorToBitmap or animatedToBitmap. It then wraps a rescaled copy in a new
 * BitmapDrawable.
 */
package app.like;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;

import icons.LikeIcons;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class BitmapUtils {
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap;
        // Width and height are ignored for a BitmapDrawable; its bitmap keeps its own size until
        // scaleDrawable rescales it.
        if (drawable instanceof BitmapDrawable) {
            return  ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawableCompat) {
            bitmap = animatedToBitmap((VectorDrawableCompat) drawable, width, height);
        } else if (drawable instanceof VectorDrawable) {
            bitmap = vectorToBitmap((VectorDrawable) drawable, width, height);
        } else {
            // Other drawable types, and null (instanceof is false for null), fail here.
            throw new IllegalArgumentException("Unsupported drawable type");
        }
        return bitmap;
    }

    /**
     * The annotation only silences lint for API 21 classes; it adds no runtime check.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static Bitmap vectorToBitmap(VectorDrawable drawable,
                                        int width,
                                        int height) {
        // ARGB_8888 uses four bytes per pixel, so a 96 by 96 bitmap allocates 36,864 bytes.
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        // Bounds sized to the canvas stretch the drawable over the whole bitmap, and they stay set
        // on the caller's drawable afterwards.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap animatedToBitmap(VectorDrawableCompat drawable,
                                          int width,
                                          int height) {

        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Raises x to min, then lowers it to max: clamp(1.4, 0, 1) gives 1.0, and if min exceeds max
     * the result is max.
     */
    public static double clamp(double x, double min, double max) {
        return Math.min(Math.max(x, min), max);
    }

    public static Drawable scaleDrawable(Context context, Drawable drawable, int width, int height) {
        Bitmap bitmap = drawableToBitmap(drawable, width, height);
        return new BitmapDrawable(
                context.getResources(),
                Bitmap.createScaledBitmap(
                        bitmap,
                        width,
                        height,
                        true
                )
        );
    }

    // Linearly maps input from [initialFrom, initialTo] onto [targetFrom, targetTo].
    public static double mapRange(double input,
                                  double initialFrom,
                                  double initialTo,
                                  double targetFrom,
                                  double targetTo) {
        // Inputs outside the first range extrapolate: mapping 0.25 from [0, 1] to [10, 20] gives
        // 12.5, and 1.5 gives 25. Equal initial bounds divide by zero and yield Infinity or NaN.
        return targetFrom + ((input - initialFrom) / (initialTo - initialFrom)) * (targetTo - targetFrom);
    }

    /**
     * Multiplies by the display density, so 16 dp at density 2.0 gives 32.0 px, unrounded.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
    }

    /**
     * Builds a new list on every call, in the order Heart, Star, Thumb, which differs from
     * LikeStyle's declaration order.
     */
    public static List<LikeItem> getDefaultItems() {
        List<LikeItem> likes = new ArrayList<>();
        likes.add(new LikeItem(LikeIcons.heartOn, LikeIcons.heartOff, LikeStyle.Heart));
        likes.add(new LikeItem(LikeIcons.starOn, LikeIcons.starOff, LikeStyle.Star));
        likes.add(new LikeItem(LikeIcons.thumbOn, LikeIcons.thumbOff, LikeStyle.Thumb));
        return likes;
    }
}
