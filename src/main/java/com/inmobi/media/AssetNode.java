/*
 * Pairs a native asset with the base URL that a render view uses when it loads the asset's markup.
 */
package com.inmobi.media;

import fgl.android.support.annotation.NonNull;

public final class AssetNode {
    final NativeAsset asset;
    final String baseUrl;

    public AssetNode(@NonNull NativeAsset asset, String baseUrl) {
        this.asset = asset;
        this.baseUrl = baseUrl;
    }
}
