/*
 * Creates, binds and recycles plain Button views for native assets, adding button-specific setup
 * and reset around the base ViewBinder steps.
 */
package com.inmobi.media;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fgl.android.support.annotation.NonNull;

final class ButtonBinder extends NativeViewFactory.ViewBinder {

    ButtonBinder(NativeViewFactory factory) {
        factory.super();
    }

    @Override
    protected final View create(@NonNull Context context) {
        return new Button(context.getApplicationContext());
    }

    @Override
    protected final void bind(
            @NonNull View view,
            @NonNull NativeAsset asset,
            @NonNull AssetNode node
    ) {
        super.bind(view, asset, node);
        NativeViewFactory.applyButton((Button) view, asset);
    }

    @Override
    public final boolean recycle(@NonNull View view) {
        // A view of another type is refused with false before the cast, so it never reaches
        // resetButton or the base recycle.
        if (!(view instanceof Button)) {
            return false;
        }

        // Button state is cleared first, and the base recycle then decides the result.
        NativeViewFactory.resetButton((Button) view);
        return super.recycle(view);
    }

}
