/*
 * Creates ImageView views, binds them through applyImageView after the base binding, and on
 * recycle drops the current drawable before the base recycle supplies the result.
 */
package com.inmobi.media;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fgl.android.support.annotation.NonNull;

final class ImageViewBinder extends NativeViewFactory.ViewBinder {

    ImageViewBinder(NativeViewFactory factory) {
        factory.super();
    }

    @Override
    protected final View create(@NonNull Context context) {
        // The view is built on the application context rather than the one passed in, so its
        // getContext() is not, for example, an Activity given by the caller.
        return new ImageView(context.getApplicationContext());
    }

    @Override
    protected final void bind(
            @NonNull View view,
            @NonNull NativeAsset asset,
            @NonNull AssetNode node
    ) {
        super.bind(view, asset, node);
        NativeViewFactory.applyImageView((ImageView) view, asset);
    }

    @Override
    public final boolean recycle(@NonNull View view) {
        // A view that is not an ImageView is returned as not recycled, untouched.
        if (!(view instanceof ImageView)) {
            return false;
        }

        ((ImageView) view).setImageDrawable(null);
        return super.recycle(view);
    }

}
