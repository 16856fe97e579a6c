// Stand-in for the LikeButton library's view (the library is not served by the registries):
// a plain image button that toggles its liked state on click and tells its listener.
package com.like;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class LikeButton extends AppCompatImageView {
    private boolean liked;
    private OnLikeListener listener;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // XML attributes like liked are ignored here; the library reads them.
        setImageResource(android.R.drawable.btn_star);
        setOnClickListener(v -> {
            setLiked(!liked);
            if (listener != null) {
                if (liked) {
                    listener.onLiked(this);
                } else {
                    listener.onUnLiked(this);
                }
            }
        });
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.listener = listener;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked != null && liked;
        setSelected(this.liked);
        setImageState(new int[]{this.liked ? android.R.attr.state_checked : -android.R.attr.state_checked}, true);
    }

    public boolean isLiked() {
        return liked;
    }
}
