/*
 * Holds an on icon id, an off icon id and the LikeStyle they belong to.
 */
package app.like;

public class LikeItem {
    public int iconOff;
    public int iconOn;
    public LikeStyle type;

    /**
     * Takes the on icon before the off icon.
     */
    public LikeItem(int iconOn, int iconOff, LikeStyle type) {
        this.iconOff = iconOff;
        this.iconOn = iconOn;
        this.type = type;
    }

    public LikeStyle getType() {
        return type;
    }

    public int getOnIcon() {
        return iconOn;
    }
    public int getOffIcon() {
        return iconOff;
    }
}
