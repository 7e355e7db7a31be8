/*
 * An ImageView that shows a drawable and starts it animating when the drawable supports animation.
 */
package com.inmobi.media;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

final class GifView extends ImageView {

    GifView(Context context) {
        super(context);
    }

    void setGifImpl(Drawable gif) {
        setImageDrawable(gif);
        // A drawable that is not Animatable is shown still.
        if (gif instanceof Animatable) {
            ((Animatable) gif).start();
        }
    }
}
