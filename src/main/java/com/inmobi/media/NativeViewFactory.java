/*
 * Turns asset nodes into Android views and reuses views through one pool per asset kind. getView
 * takes a pooled view or has the kind's binder create one, then binds the node, which tags the
 * view with it. recycleView reads that tag back to find the binder whose pool takes the view.
 * Containers recurse: applyContainer recycles its old children and asks getView for a view for
 * each child node. The static helpers copy properties or content onto a view, casting the content
 * to the type its kind expects.
 */
package com.inmobi.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;

import fgl.android.support.annotation.NonNull;

import java.util.ArrayDeque;

public final class NativeViewFactory {

    // Indexed by NativeAsset kind.
    final ViewBinder[] binders = {
            new BasicAssetViewBinder(this), new StaticAssetViewBinder(this),
            new StatefulAssetViewBinder(this), new ContainerViewBinder(this), new GifBinder(this),
            new ImageViewBinder(this), new ButtonBinder(this), new RenderViewBinder(this)
    };

    public View getView(@NonNull Context context, @NonNull AssetNode node) {
        ViewBinder binder = binders[node.asset.kind];
        // Each pool is LIFO: recycle pushes to the front and poll takes from the front, so the
        // most recently recycled view of a kind is reused first.
        View view = binder.pool.poll();
        if (view == null) {
            view = binder.create(context);
        }
        // If create returns null, getView returns null without binding anything.
        if (view != null) {
            binder.bind(view, node.asset, node);
        }
        return view;
    }

    public boolean recycleView(@NonNull View view) {
        Object tag = view.getTag();
        // A view without an AssetNode tag, including one already recycled because recycle clears
        // the tag, returns false and stays where it is.
        return tag instanceof AssetNode && binders[((AssetNode) tag).asset.kind].recycle(view);
    }

    static void bindView(@NonNull View view, @NonNull NativeAsset.Properties properties) {
        int p = properties.padding;
        view.setBackgroundColor(properties.backgroundColor);
        // One padding value fills all four sides: 8 gives 8, 8, 8, 8.
        view.setPadding(p, p, p, p);
        view.setContentDescription(properties.contentDescription);
    }

    static void applyButton(@NonNull Button button, @NonNull NativeAsset asset) {
        button.setText((CharSequence) asset.content);
    }

    static void resetButton(@NonNull Button button) {
        button.setText(null);
    }

    static void applyGif(@NonNull GifView view, @NonNull NativeAsset asset) {
        view.setGifImpl((Drawable) asset.content);
    }

    static void applyImageView(@NonNull ImageView view, @NonNull NativeAsset asset) {
        view.setImageDrawable((Drawable) asset.content);
    }

    static void applyRenderView(@NonNull RenderView view, @NonNull NativeAsset asset, @NonNull AssetNode node) {
        String content = (String) asset.content;
        // isNetworkUrl accepts http and https strings, which load as a page; anything else loads
        // as HTML markup resolved against the node's base URL.
        if (URLUtil.isNetworkUrl(content)) {
            view.loadUrl(content);
        } else {
            view.loadDataWithBaseURL(node.baseUrl, content, "text/html", "UTF-8", null);
        }
    }

    void applyContainer(@NonNull ContainerView view, @NonNull NativeAsset asset) {
        // Walking backward keeps the indices valid while recycle detaches each child from this
        // container; removeAllViews then drops any child that recycleView declined.
        for (int i = view.getChildCount() - 1; i >= 0; i--) {
            recycleView(view.getChildAt(i));
        }
        view.removeAllViews();
        for (AssetNode child : (AssetNode[]) asset.content) {
            View childView = getView(view.getContext(), child);
            if (childView != null) {
                view.addView(childView);
            }
        }
    }

    abstract class ViewBinder {
        final ArrayDeque<View> pool = new ArrayDeque<>();

        protected abstract View create(@NonNull Context context);

        protected void bind(@NonNull View view, @NonNull NativeAsset asset, @NonNull AssetNode node) {
            view.setTag(node);
        }

        public boolean recycle(@NonNull View view) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            // Clearing the tag makes a second recycleView on the same view return false, and the
            // contains check keeps a direct second recycle from pooling the view twice.
            view.setTag(null);
            if (!pool.contains(view)) {
                pool.push(view);
            }
            return true;
        }
    }
}
