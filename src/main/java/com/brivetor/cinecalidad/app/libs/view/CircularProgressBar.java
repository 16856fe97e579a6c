/*
 * Progress bar that always draws an indeterminate CircularProgressDrawable, configured from XML
 * attributes with resource values as defaults. The two-argument constructor forwards
 * ThemeIds.circularProgressBarStyle as the default style attribute; the three-argument one reads
 * color, stroke width, sweep and rotation speeds, sweep angle limits and an optional color array,
 * then builds the drawable from them. In the layout editor a default builder is used instead.
 */
package com.brivetor.cinecalidad.app.libs.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import app.resource.ColorIds;
import app.resource.DimenIds;
import app.resource.MenuIds;
import app.resource.ProgressStyleable;
import app.resource.StringIds;
import app.resource.ThemeIds;

public class CircularProgressBar extends ProgressBar {


  public CircularProgressBar(Context context, AttributeSet attrs) {
    this(context, attrs, ThemeIds.circularProgressBarStyle);
  }

  public CircularProgressBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    CircularProgressDrawable indeterminateDrawable;
    int[] colors = null;

    // isInEditMode is true in layout previews; the default drawable there skips the styled
    // attribute and resource lookups.
    if (isInEditMode()) {
      indeterminateDrawable = new CircularProgressDrawable.Builder(context).build();
    } else {

      Resources res = context.getResources();
      // Retrieve styles attributes
      TypedArray a = context.obtainStyledAttributes(attrs, ProgressStyleable.CircularProgressBar, defStyle, 0);

      int color = a.getColor(ProgressStyleable.CircularProgressBar_color,
          res.getColor(ColorIds.circularProgressDefaultColor));
      float strokeWidth = a.getDimension(ProgressStyleable.CircularProgressBar_strokeWidth,
          res.getDimension(DimenIds.circularProgressDefaultStrokeWidth));
      float sweepSpeed = a.getFloat(ProgressStyleable.CircularProgressBar_sweepSpeed,
          Float.parseFloat(res.getString(StringIds.circularProgressDefaultSweepSpeed)));
      float rotationSpeed = a.getFloat(ProgressStyleable.CircularProgressBar_rotationSpeed,
          Float.parseFloat(res.getString(StringIds.circularProgressDefaultRotationSpeed)));
      // 0 means no colors attribute was given, since getResourceId then returns its default.
      int colorsId = a.getResourceId(ProgressStyleable.CircularProgressBar_colors, 0);
      int minSweepAngle = a.getInteger(ProgressStyleable.CircularProgressBar_minSweepAngle,
          res.getInteger(MenuIds.circularProgressDefaultMinSweepAngle));
      int maxSweepAngle = a.getInteger(ProgressStyleable.CircularProgressBar_maxSweepAngle,
          res.getInteger(MenuIds.circularProgressDefaultMaxSweepAngle));

      // Recycled after the last read; a must not be used past this line.
      a.recycle();

      if (colorsId != 0) {
        colors = res.getIntArray(colorsId);
      }

      CircularProgressDrawable.Builder builder =
          new CircularProgressDrawable.Builder(context).sweepSpeed(sweepSpeed).rotationSpeed(rotationSpeed)
              .strokeWidth(strokeWidth).minSweepAngle(minSweepAngle).maxSweepAngle(maxSweepAngle);
      // A non-empty color array takes precedence over the single color
      if (colors != null && colors.length > 0) {
        builder.colors(colors);
      } else {
        builder.color(color);
      }
      indeterminateDrawable = builder.build();
    }
    // Only the indeterminate drawable is replaced; the determinate drawable stays the ProgressBar
    // default.
    setIndeterminateDrawable(indeterminateDrawable);
  }
}
