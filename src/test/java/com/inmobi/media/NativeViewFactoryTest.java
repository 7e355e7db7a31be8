/*
 * Checks that NativeViewFactory turns each asset kind into its own view class, binds the asset's
 * properties and content, and pools recycled views for reuse. allKinds builds one view per kind, 0
 * to 7, through node, which wraps content in a NativeAsset with shared props and a fixed base URL.
 * The first two tests compare these views kind by kind, and later tests cover a RenderView that
 * cannot be built and the WeakReferenceTask cache eviction. ObjectCache and ErrorReporter are
 * process-wide singletons, so assertions read entries by key or by an index taken before the call.
 */
package com.inmobi.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class NativeViewFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NativeViewFactory factory = new NativeViewFactory();
    /**
     * Red background, padding 3 and content description "ad"; the first test expects exactly these
     * on the three basic kinds.
     */
    private final NativeAsset.Properties props = new NativeAsset.Properties(Color.RED, 3, "ad");

    private AssetNode node(byte kind, Object content) {
        return new AssetNode(new NativeAsset(kind, props, content), "https://ads.example/");
    }

    private View[] allKinds() {
        AnimationDrawable gif = new AnimationDrawable();
        gif.addFrame(new ColorDrawable(Color.RED), 50);
        gif.addFrame(new ColorDrawable(Color.BLUE), 50);
        AssetNode[] children = {node(NativeAsset.BUTTON, "Go"), node(NativeAsset.IMAGE, new ColorDrawable())};
        // Indexed by kind: kinds 0 to 2 take no content, 3 a child array, 4 an animation, 5 a
        // drawable, 6 button text and 7 markup.
        Object[] contents = {null, null, null, children, gif, new ColorDrawable(), "Install", "<p>ad</p>"};
        View[] views = new View[8];
        for (byte kind = 0; kind < 8; kind++) {
            views[kind] = factory.getView(context, node(kind, contents[kind]));
        }
        return views;
    }

    @Test
    public void makesAndBindsTheViewOfEachKind() {
        View[] v = allKinds();
        Class<?>[] types = {BasicAssetView.class, StaticAssetView.class, StatefulAssetView.class,
                ContainerView.class, GifView.class, ImageView.class, Button.class, RenderView.class};
        for (int kind = 0; kind < 8; kind++) {
            assertSame(types[kind], v[kind].getClass());
            // Each view is tagged with the node it was bound to, so the tag carries the kind back.
            assertEquals(kind, ((AssetNode) v[kind].getTag()).asset.kind);
        }
        for (int kind = 0; kind < 3; kind++) {
            assertEquals(Color.RED, ((ColorDrawable) v[kind].getBackground()).getColor());
            assertEquals(3, v[kind].getPaddingTop());
            assertEquals("ad", v[kind].getContentDescription());
        }
        assertEquals("Go", ((Button) ((ContainerView) v[3]).getChildAt(0)).getText().toString());
        assertTrue(((AnimationDrawable) ((GifView) v[4]).getDrawable()).isRunning());
        assertNotNull(((ImageView) v[5]).getDrawable());
        assertEquals("Install", ((Button) v[6]).getText().toString());
        ShadowWebView.LoadDataWithBaseURL load = shadowOf((RenderView) v[7]).getLastLoadDataWithBaseURL();
        // Markup is loaded as data against the node's base URL, whereas the next case passes a URL
        // as content and expects it loaded directly.
        assertEquals("https://ads.example/ <p>ad</p>", load.baseUrl + " " + load.data);
        View page = factory.getView(context, node(NativeAsset.RENDER, "https://ads.example/page"));
        assertEquals("https://ads.example/page", shadowOf((RenderView) page).getLastLoadedUrl());
    }

    @Test
    public void recycledViewsAreResetDetachedAndReused() {
        View[] v = allKinds();
        ((StatefulAssetView) v[2]).boundData = "state";
        // The child button is recycled on its own first so the test can show that recycling
        // detaches it from the container.
        View child = ((ContainerView) v[3]).getChildAt(0);
        assertTrue(factory.recycleView(child));
        assertNull(child.getParent());
        for (View view : v) {
            assertTrue(factory.recycleView(view));
            assertNull(view.getTag());
        }
        assertNull(((StatefulAssetView) v[2]).boundData);
        assertNull(((GifView) v[4]).getDrawable());
        assertNull(((ImageView) v[5]).getDrawable());
        assertEquals("", ((Button) v[6]).getText().toString());
        // A view already in the pool is refused a second time.
        assertFalse(factory.recycleView(v[6]));
        // Pooled views come back newest first: v[6] was recycled after child, so the first button
        // request returns v[6] and the next returns child.
        assertSame(v[6], factory.getView(context, node(NativeAsset.BUTTON, "Again")));
        assertSame(child, factory.getView(context, node(NativeAsset.BUTTON, "Later")));
    }

    @Test
    public void bindersRefuseOtherViewsAndNonRecyclableRenderViews() {
        View plain = new View(context);
        for (byte kind = 3; kind < 8; kind++) {
            // Each binder for kinds 3 to 7 rejects a view that is not its own type.
            assertFalse(factory.binders[kind].recycle(plain));
        }
        assertFalse(factory.recycleView(plain));
        RenderView render = (RenderView) factory.getView(context, node(NativeAsset.RENDER, "<p/>"));
        // A RenderView flagged nonRecyclable stays out of the pool.
        render.nonRecyclable = true;
        assertFalse(factory.recycleView(render));
    }

    @Test
    public void renderViewThatCannotBeBuiltIsReportedAndNull() {
        // A null application context makes building the RenderView throw a NullPointerException
        // inside getView.
        Context broken = new ContextWrapper(context) {
            @Override
            public Context getApplicationContext() {
                return null;
            }
        };
        // The reporter is shared across tests, so the new event is found at the count taken before
        // the call.
        int reported = ErrorReporter.getInstance().events.size();
        assertNull(factory.getView(broken, node(NativeAsset.RENDER, "<p/>")));
        assertTrue(ErrorReporter.getInstance().events.get(reported).exception instanceof NullPointerException);
        assertFalse(ShadowLog.getLogsForTag("ErrorReporter").isEmpty());
    }

    @Test
    public void taskRunsThenEvictsItsTypeOnTheMainThread() {
        ObjectCache.getInstance().put(5, "cached");
        StringBuilder ran = new StringBuilder();
        new WeakReferenceTask<String>("target", (byte) 5) {
            @Override
            public void execute() {
                ran.append(ref.get());
            }
        }.run();
        // execute runs at once with the referent, but the entry keyed by the task's type survives
        // until the main looper idles.
        assertEquals("target", ran.toString());
        assertEquals("cached", ObjectCache.getInstance().entries.get(5));
        ShadowLooper.idleMainLooper();
        assertNull(ObjectCache.getInstance().entries.get(5));
    }

    @Test
    public void outOfMemoryLogsAndEvictsTheLiveObject() {
        Object target = new Object();
        ObjectCache.getInstance().put(target.hashCode(), target);
        new WeakReferenceTask<Object>(target, (byte) 5) {
            @Override
            public void execute() {
            }
        }.onOutOfMemory();
        // The first log under tag v must be this message, and the entry keyed by the target's hash
        // code is removed.
        assertEquals("Could not execute runnable due to OutOfMemory.", ShadowLog.getLogsForTag("v").get(0).msg);
        assertNull(ObjectCache.getInstance().entries.get(target.hashCode()));
    }
}
