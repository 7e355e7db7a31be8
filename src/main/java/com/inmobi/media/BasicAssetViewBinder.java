/*
 * Creates a BasicAssetView and binds it by running the base binding first and then applying the
 * asset's properties; recycling is inherited unchanged.
 */
package com.inmobi.media;

import android.content.Context;
import android.view.View;

import fgl.android.support.annotation.NonNull;

final class BasicAssetViewBinder extends NativeViewFactory.ViewBinder {

    BasicAssetViewBinder(NativeViewFactory factory) {
        // ViewBinder is an inner class of NativeViewFactory, so this binder is attached to the
        // given factory instance.
        factory.super();
    }

    @Override
    protected final View create(@NonNull Context context) {
        return new BasicAssetView(context.getApplicationContext());
    }

    @Override
    protected final void bind(
            @NonNull View view,
            @NonNull NativeAsset asset,
            @NonNull AssetNode node
    ) {
        super.bind(view, asset, node);
        NativeViewFactory.bindView(view, asset.properties);
    }

}
