/*
 * Re-exports the CircularProgressBar styleable from R. The int array holds the attribute ids. Each
 * index constant is a position in that array, used with the TypedArray from
 * obtainStyledAttributes.
 */
package app.resource;

import com.brivetor.cinecalidad.app.R;

/**
 * The CircularProgressBar styleable (res/values/attrs_ui.xml) as aapt numbers it.
 */
public final class ProgressStyleable {
    /**
     * This is the same array object as R's, not a copy, so writing to it changes R's array too.
     */
    public static final int[] CircularProgressBar = R.styleable.CircularProgressBar;
    public static final int CircularProgressBar_color = R.styleable.CircularProgressBar_color;
    public static final int CircularProgressBar_colors = R.styleable.CircularProgressBar_colors;
    public static final int CircularProgressBar_maxSweepAngle = R.styleable.CircularProgressBar_maxSweepAngle;
    public static final int CircularProgressBar_minSweepAngle = R.styleable.CircularProgressBar_minSweepAngle;
    public static final int CircularProgressBar_rotationSpeed = R.styleable.CircularProgressBar_rotationSpeed;
    public static final int CircularProgressBar_strokeWidth = R.styleable.CircularProgressBar_strokeWidth;
    public static final int CircularProgressBar_sweepSpeed = R.styleable.CircularProgressBar_sweepSpeed;
}
