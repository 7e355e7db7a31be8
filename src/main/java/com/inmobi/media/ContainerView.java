/*
 * A FrameLayout subclass that applyContainer fills with child asset views.
 */
package com.inmobi.media;

import android.content.Context;
import android.widget.FrameLayout;

final class ContainerView extends FrameLayout {

    ContainerView(Context context) {
        super(context);
    }
}
