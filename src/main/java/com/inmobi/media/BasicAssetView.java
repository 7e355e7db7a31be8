/*
 * A plain View subclass with only the context constructor.
 */
package com.inmobi.media;

import android.content.Context;
import android.view.View;

final class BasicAssetView extends View {

    BasicAssetView(Context context) {
        super(context);
    }
}
