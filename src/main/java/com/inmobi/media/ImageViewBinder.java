package com.inmobi.media;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fgl.android.support.annotation.NonNull;

final class ImageViewBinder extends NativeViewFactory.ViewBinder {

    ImageViewBinder(NativeViewFactory aThis) {
        aThis.super();
    }

    @Override
    protected final View create(@NonNull Context context) {
        return new ImageView(context.getApplicationContext());
    }

    @Override
    protected final void bind(
            @NonNull View paramView,
            @NonNull NativeAsset paramAdAsset,
            @NonNull AssetNode paramNode
    ) {
        super.bind(paramView, paramAdAsset, paramNode);
        // The generic binding from the superclass runs first, then the image-specific content is
        // applied.
        NativeViewFactory.applyImageView((ImageView) paramView, paramAdAsset);
    }

    @Override
    public final boolean recycle(@NonNull View view) {
        // Other view types are refused; an ImageView has its drawable cleared first, so a reused
        // view shows no earlier image.
        if (!(view instanceof ImageView)) {
            return false;
        }

        ((ImageView) view).setImageDrawable(null);
        return super.recycle(view);
    }

}
