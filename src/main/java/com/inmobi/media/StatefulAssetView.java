/*
 * A View subclass that carries an Object field named boundData.
 */
package com.inmobi.media;

import android.content.Context;
import android.view.View;

final class StatefulAssetView extends View {
    Object boundData;

    StatefulAssetView(Context context) {
        super(context);
    }
}
