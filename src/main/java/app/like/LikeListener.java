/*
 * Two callbacks, one for like and one for unlike, each given the LikeButton concerned.
 */
package app.like;

import com.like.LikeButton;

public interface LikeListener {
    void onLike(LikeButton likeButton);

    void onUnlike(LikeButton likeButton);
}
