// Stand-in for the LikeButton library's listener (the library is not served by the registries).
package com.like;

/**
 * Told when the user likes or unlikes through the button.
 */
public interface OnLikeListener {
    void onLiked(LikeButton button);

    void onUnLiked(LikeButton button);
}
