/*
 * Three styles; declaration order makes the ordinals Heart 0, Thumb 1, Star 2.
 */
package app.like;

public enum LikeStyle {
    Heart,
    Thumb,
    Star
}
