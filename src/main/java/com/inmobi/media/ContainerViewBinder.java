package com.inmobi.media;

import android.content.Context;
import android.view.View;

import fgl.android.support.annotation.NonNull;

final class ContainerViewBinder extends NativeViewFactory.ViewBinder {

    final NativeViewFactory factory;

    ContainerViewBinder(NativeViewFactory aThis) {
        aThis.super();
        // applyContainer is called on this factory instance, so the instance is stored here.
        factory = aThis;
    }

    @Override
    protected final View create(@NonNull Context context) {
        return new ContainerView(context.getApplicationContext());
    }

    @Override
    protected final void bind(
            @NonNull View paramView,
            @NonNull NativeAsset paramAdAsset,
            @NonNull AssetNode paramNode
    ) {
        super.bind(paramView, paramAdAsset, paramNode);
        factory.applyContainer((ContainerView) paramView, paramAdAsset);
    }

    @Override
    public final boolean recycle(@NonNull View view) {
        // Any view that is not a ContainerView is refused without running the shared recycle step.
        return view instanceof ContainerView && super.recycle(view);

    }

}
