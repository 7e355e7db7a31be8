package com.inmobi.media;

import android.content.Context;
import android.webkit.WebView;

// Stand-in for the SDK's ad markup renderer: a plain WebView.
final class RenderView extends WebView {
    boolean nonRecyclable;
    boolean shouldFireRenderBeacon;

    RenderView(Context context, byte placementType, Object listener, String impressionId) {
        super(context);
    }

    void setShouldFireRenderBeacon(boolean fire) {
        shouldFireRenderBeacon = fire;
    }
}
