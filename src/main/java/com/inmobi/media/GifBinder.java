/*
 * Creates GifView views and fills them from the asset via applyGif. On recycle it detaches the GIF
 * implementation so a reused view drops the previous image, then defers to the base recycle.
 */
package com.inmobi.media;

import android.content.Context;
import android.view.View;

import fgl.android.support.annotation.NonNull;

final class GifBinder extends NativeViewFactory.ViewBinder {

    GifBinder(NativeViewFactory factory) {
        factory.super();
    }

    @Override
    protected final View create(@NonNull Context context) {
        return new GifView(context.getApplicationContext());
    }

    @Override
    protected final void bind(
            @NonNull View view,
            @NonNull NativeAsset asset,
            @NonNull AssetNode node
    ) {
        super.bind(view, asset, node);
        NativeViewFactory.applyGif((GifView) view, asset);
    }

    @Override
    public final boolean recycle(@NonNull View view) {
        // Any other view type is rejected with false before the cast below could fail.
        if (!(view instanceof GifView)) {
            return false;
        }

        ((GifView) view).setGifImpl(null);
        return super.recycle(view);
    }

}
