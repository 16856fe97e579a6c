/*
 * Holds the drawable resource ids of the like button, an on and an off icon for each of three
 * styles: heart, star and thumb.
 */
package icons;

import com.brivetor.cinecalidad.app.R;

/** The like button's icons, on and off, for each style. */
public final class LikeIcons {
    public static final int heartOn = R.drawable.like_heart_on;
    public static final int heartOff = R.drawable.like_heart_off;
    public static final int starOn = R.drawable.like_star_on;
    public static final int starOff = R.drawable.like_star_off;
    public static final int thumbOn = R.drawable.like_thumb_on;
    public static final int thumbOff = R.drawable.like_thumb_off;

    private LikeIcons() {
    }
}
