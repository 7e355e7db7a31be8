/*
 * Describes one native asset: a kind byte that picks its view binder, shared look properties, and
 * content whose type depends on the kind. Properties holds the background color, the padding and
 * the content description that bindView applies to a view.
 */
package com.inmobi.media;

import fgl.android.support.annotation.NonNull;

public final class NativeAsset {
    /**
     * Values 0 to 7 index NativeViewFactory.binders, so a kind outside that range makes getView
     * throw ArrayIndexOutOfBoundsException.
     */
    public static final byte BASIC = 0, STATIC = 1, STATEFUL = 2, CONTAINER = 3,
            GIF = 4, IMAGE = 5, BUTTON = 6, RENDER = 7;

    final byte kind;
    final Properties properties;
    // Text for BUTTON, Drawable for IMAGE and GIF, markup or URL for RENDER, AssetNode[] for CONTAINER.
    final Object content;

    public NativeAsset(byte kind, @NonNull Properties properties, Object content) {
        this.kind = kind;
        this.properties = properties;
        this.content = content;
    }

    public static final class Properties {
        final int backgroundColor;
        final int padding;
        final String contentDescription;

        public Properties(int backgroundColor, int padding, String contentDescription) {
            this.backgroundColor = backgroundColor;
            this.padding = padding;
            this.contentDescription = contentDescription;
        }
    }
}
