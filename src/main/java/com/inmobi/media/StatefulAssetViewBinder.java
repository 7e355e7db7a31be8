/*
 * Creates StatefulAssetView views and binds their properties the same way the basic binder does.
 * On recycle it clears the bound data before the base recycle runs.
 */
package com.inmobi.media;

import android.content.Context;
import android.view.View;

import fgl.android.support.annotation.NonNull;

final class StatefulAssetViewBinder extends NativeViewFactory.ViewBinder {

    StatefulAssetViewBinder(NativeViewFactory factory) {
        factory.super();
    }

    @Override
    protected final View create(@NonNull Context context) {
        return new StatefulAssetView(context.getApplicationContext());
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

    /**
     * Clearing boundData means a reused view does not keep the previous asset's data, while the
     * base recycle still decides the returned result.
     */
    @Override
    public final boolean recycle(@NonNull View view) {
        ((StatefulAssetView) view).boundData = null;
        return super.recycle(view);
    }
}
