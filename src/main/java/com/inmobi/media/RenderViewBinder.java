/*
 * Creates RenderView views with the render beacon turned off and binds them through
 * applyRenderView with both the asset and its node. Only render views not flagged as
 * non-recyclable are recycled.
 */
package com.inmobi.media;

import android.content.Context;
import android.view.View;

import fgl.android.support.annotation.NonNull;

final class RenderViewBinder extends NativeViewFactory.ViewBinder {

    RenderViewBinder(NativeViewFactory factory) {
        factory.super();
    }

    @Override
    protected final View create(@NonNull Context context) {
        RenderView renderView = null;
        // If construction throws, the exception is reported to ErrorReporter and null is returned,
        // so callers of create must handle a null view.
        try {
            renderView = new RenderView(context.getApplicationContext(), (byte) 0, null, null);
            renderView.setShouldFireRenderBeacon(false);
        } catch (Exception e) {
            ErrorReporter.getInstance().report(new ExceptionEvent(e));
        }
        return renderView;
    }

    @Override
    protected final void bind(
            @NonNull View view,
            @NonNull NativeAsset asset,
            @NonNull AssetNode node
    ) {
        super.bind(view, asset, node);
        NativeViewFactory.applyRenderView(
                (RenderView) view,
                asset,
                node);
    }

    @Override
    public final boolean recycle(@NonNull View view) {
        // Each condition short-circuits, so a wrong type or a nonRecyclable view returns false
        // without calling the base recycle.
        return view instanceof RenderView
                && !((RenderView) view).nonRecyclable
                && super.recycle(view);

    }

}
