/*
 * Creates and binds ContainerView views, and keeps its factory in a field because container setup
 * calls the instance method applyContainer rather than a static helper.
 */
package com.inmobi.media;

import android.content.Context;
import android.view.View;

import fgl.android.support.annotation.NonNull;

final class ContainerViewBinder extends NativeViewFactory.ViewBinder {

    final NativeViewFactory factory;

    ContainerViewBinder(NativeViewFactory factory) {
        factory.super();
        this.factory = factory;
    }

    @Override
    protected final View create(@NonNull Context context) {
        return new ContainerView(context.getApplicationContext());
    }

    @Override
    protected final void bind(
            @NonNull View view,
            @NonNull NativeAsset asset,
            @NonNull AssetNode node
    ) {
        super.bind(view, asset, node);
        // The cast assumes the view came from create here, since any other View type would throw
        // ClassCastException.
        factory.applyContainer((ContainerView) view, asset);
    }

    @Override
    public final boolean recycle(@NonNull View view) {
        // The check short-circuits, so a non-ContainerView returns false without reaching the base
        // recycle.
        return view instanceof ContainerView && super.recycle(view);

    }

}
