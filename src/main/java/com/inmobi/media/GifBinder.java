package com.inmobi.media;

import android.content.Context;
import android.view.View;

import fgl.android.support.annotation.NonNull;

final class GifBinder extends NativeViewFactory.ViewBinder {

    GifBinder(NativeViewFactory aThis) {
        aThis.super();
    }

    @Override
    protected final View create(@NonNull Context context) {
        return new GifView(context.getApplicationContext());
    }

    @Override
    protected final void bind(
            @NonNull View paramView,
            @NonNull NativeAsset paramAdAsset,
            @NonNull AssetNode paramNode
    ) {
        super.bind(paramView, paramAdAsset, paramNode);
        NativeViewFactory.applyGif((GifView) paramView, paramAdAsset);
    }

    @Override
    public final boolean recycle(@NonNull View view) {
        // Other view types are refused; a GifView has its GIF implementation cleared before the
        // shared recycle step, so nothing earlier carries over.
        if (!(view instanceof GifView)) {
            return false;
        }

        ((GifView) view).setGifImpl(null);
        return super.recycle(view);
    }

}
