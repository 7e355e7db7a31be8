/*
 * A plain View subclass with only the context constructor.
 */
package com.inmobi.media;

import android.content.Context;
import android.view.View;

final class StaticAssetView extends View {

    StaticAssetView(Context context) {
        super(context);
    }
}
