/*
 * Draws a stroked arc with round caps, inset from the bounds by half the stroke width. It animates
 * by having one Runnable reschedule itself about every 16 ms. Each frame moves the start angle on
 * by 6° times rotationSpeed and changes the sweep by 4° times sweepSpeed, growing it to the
 * maximum and then shrinking it back to the minimum. Each time the sweep reaches the minimum, the
 * next color is used. The Builder's defaults are one color, a 4 dp stroke, speeds of 1 and a sweep
 * from 20° to 300°.
 */
package com.brivetor.cinecalidad.app.libs.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Indeterminate circular progress: an arc that turns and whose sweep grows from the minimum to the
 * maximum angle and back, cycling through the given colors.
 */
public class CircularProgressDrawable extends Drawable implements Animatable {
  /**
   * About 60 frames a second.
   */
  private static final long FRAME_MS = 16;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF bounds = new RectF();
  private final int[] colors;
  private final float strokeWidth;
  private final float sweepSpeed;
  private final float rotationSpeed;
  private final int minSweepAngle;
  private final int maxSweepAngle;
  private boolean running;
  private float rotation;
  private float sweep;
  private boolean growing = true;
  private int colorIndex;

  private final Runnable frame = new Runnable() {
    @Override
    public void run() {
      // With rotationSpeed 1 the arc turns 6° a frame, a full turn every 60 frames (about 960 ms);
      // % keeps the angle below 360.
      rotation = (rotation + 6f * rotationSpeed) % 360f;
      // With sweepSpeed 1 and the default 20–300° range, growing takes 70 frames and shrinking
      // takes 70 more.
      sweep += (growing ? 4f : -4f) * sweepSpeed;
      // Clamped so an overshoot, e.g. 298 + 4 = 302, stops at the maximum, and from there the
      // sweep shrinks.
      if (sweep >= maxSweepAngle) {
        sweep = maxSweepAngle;
        growing = false;
      } else if (sweep <= minSweepAngle) {
        sweep = minSweepAngle;
        growing = true;
        // The color changes only when the sweep is at its shortest; with a single color the index
        // stays 0.
        colorIndex = (colorIndex + 1) % colors.length;
      }
      invalidateSelf();
      scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
    }
  };

  /**
   * Package-private: code outside this package builds one through Builder.
   */
  CircularProgressDrawable(int[] colors, float strokeWidth, float sweepSpeed, float rotationSpeed,
      int minSweepAngle, int maxSweepAngle) {
    this.colors = colors;
    this.strokeWidth = strokeWidth;
    this.sweepSpeed = sweepSpeed;
    this.rotationSpeed = rotationSpeed;
    this.minSweepAngle = minSweepAngle;
    this.maxSweepAngle = maxSweepAngle;
    // The sweep starts at the minimum and grows first.
    this.sweep = minSweepAngle;
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStrokeWidth(strokeWidth);
  }

  @Override
  public void draw(Canvas canvas) {
    // The stroke is centred on the arc, so insetting by half its width plus half a pixel keeps it
    // inside the bounds.
    float inset = strokeWidth / 2f + 0.5f;
    bounds.set(getBounds());
    bounds.inset(inset, inset);
    // colors needs at least one entry: draw indexes it, and the frame takes the index modulo its
    // length.
    paint.setColor(colors[colorIndex]);
    canvas.drawArc(bounds, rotation, sweep, false, paint);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    // Translucent, because the arc leaves most of the bounds undrawn.
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void start() {
    // The flag stops a second start from scheduling a second frame chain.
    if (!running) {
      running = true;
      scheduleSelf(frame, SystemClock.uptimeMillis() + FRAME_MS);
    }
  }

  @Override
  public void stop() {
    running = false;
    // Removes the pending frame, so no further frame runs until start schedules one again.
    unscheduleSelf(frame);
  }

  @Override
  public boolean isRunning() {
    return running;
  }

  public static class Builder {
    private int[] colors = {0xff33b5e5};
    private float strokeWidth;
    private float sweepSpeed = 1f;
    private float rotationSpeed = 1f;
    private int minSweepAngle = 20;
    private int maxSweepAngle = 300;

    public Builder(Context context) {
      // 4 dp turned into pixels by the screen density, e.g. 12 px at density 3.
      strokeWidth = 4f * context.getResources().getDisplayMetrics().density;
    }

    public Builder color(int color) {
      // Replaces any color list set earlier with this one color.
      colors = new int[]{color};
      return this;
    }

    public Builder colors(int[] colors) {
      this.colors = colors;
      return this;
    }

    public Builder strokeWidth(float strokeWidth) {
      this.strokeWidth = strokeWidth;
      return this;
    }

    public Builder sweepSpeed(float sweepSpeed) {
      this.sweepSpeed = sweepSpeed;
      return this;
    }

    public Builder rotationSpeed(float rotationSpeed) {
      this.rotationSpeed = rotationSpeed;
      return this;
    }

    public Builder minSweepAngle(int minSweepAngle) {
      this.minSweepAngle = minSweepAngle;
      return this;
    }

    public Builder maxSweepAngle(int maxSweepAngle) {
      this.maxSweepAngle = maxSweepAngle;
      return this;
    }

    public CircularProgressDrawable build() {
      return new CircularProgressDrawable(colors, strokeWidth, sweepSpeed, rotationSpeed, minSweepAngle, maxSweepAngle);
    }
  }
}
