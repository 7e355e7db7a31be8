package com.inmobi.media;

import android.content.Context;
import android.view.View;

import fgl.android.support.annotation.NonNull;

final class RenderViewBinder extends NativeViewFactory.ViewBinder {

    RenderViewBinder(NativeViewFactory aThis) {
        aThis.super();
    }

    @Override
    protected final View create(@NonNull Context context) {
        // If construction throws, the error is reported and null is returned instead of a view, so
        // the caller must handle a null result.
        RenderView wb = null;
        try {
            wb = new RenderView(context.getApplicationContext(), (byte) 0, null, null);
            wb.setShouldFireRenderBeacon(false);
        } catch (Exception e) {
            String tag = NativeViewFactory.TAG;
            ErrorReporter.getInstance().report(new ExceptionEvent(e));
        }
        return wb;
    }

    @Override
    protected final void bind(
            @NonNull View paramView,
            @NonNull NativeAsset paramAdAsset,
            @NonNull AssetNode paramNode
    ) {
        super.bind(paramView, paramAdAsset, paramNode);
        NativeViewFactory.applyRenderView(
                (RenderView) paramView,
                paramAdAsset,
                paramNode);
    }

    @Override
    public final boolean recycle(@NonNull View view) {
        // A RenderView flagged nonRecyclable is refused, as is any other view type; only the rest
        // reach the shared recycle step.
        return view instanceof RenderView
                && !((RenderView) view).nonRecyclable
                && super.recycle(view);

    }

}
