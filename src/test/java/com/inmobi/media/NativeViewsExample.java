/*
 * Walks once through the native view factory and prints each step, either as a JUnit test under
 * Robolectric or from main. It makes a button, an image, a container holding a button and an
 * image, and a render view, recycles them all, then asks for another button and reports whether
 * the first button came back. Finally it caches an entry under the render kind, runs a
 * WeakReferenceTask of that type, and prints the cache before the run, after it and after the main
 * looper idles.
 */
package com.inmobi.media;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NativeViewsExample {

    public static void main(String[] args) {
        // JUnitCore runs this class so Robolectric supplies the Android environment; failure
        // traces are printed and the exit code is 0 only on success.
        Result result = JUnitCore.runClasses(NativeViewsExample.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static AssetNode node(byte kind, Object content) {
        return new AssetNode(new NativeAsset(kind, new NativeAsset.Properties(Color.WHITE, 4, "ad"), content),
                "https://ads.example/");
    }

    private static String describe(View view) {
        String name = view.getClass().getSimpleName();
        // Buttons also show their text so reused buttons can be told apart in the output.
        return view instanceof Button ? name + " \"" + ((Button) view).getText() + "\"" : name;
    }

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        NativeViewFactory factory = new NativeViewFactory();
        AssetNode[] nodes = {
                node(NativeAsset.BUTTON, "Install"),
                node(NativeAsset.IMAGE, new ColorDrawable(Color.BLUE)),
                node(NativeAsset.CONTAINER, new AssetNode[]{
                        node(NativeAsset.BUTTON, "Open"), node(NativeAsset.IMAGE, new ColorDrawable())}),
                node(NativeAsset.RENDER, "<p>Hello</p>")
        };
        View[] views = new View[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            views[i] = factory.getView(context, nodes[i]);
            System.out.println("made " + describe(views[i]));
        }
        ContainerView box = (ContainerView) views[2];
        System.out.println("  children " + describe(box.getChildAt(0)) + ", " + describe(box.getChildAt(1)));
        for (View view : views) {
            // Each result shows whether that view was accepted into the pool.
            System.out.println("recycled " + view.getClass().getSimpleName() + ": " + factory.recycleView(view));
        }
        View again = factory.getView(context, node(NativeAsset.BUTTON, "Retry"));
        // Reuse is checked by identity against the first button made.
        System.out.println("got " + describe(again) + ", reused: " + (again == views[0]));

        ObjectCache cache = ObjectCache.getInstance();
        cache.put(NativeAsset.RENDER, "render session");
        System.out.println("cache before: " + cache.entries);
        new WeakReferenceTask<View>(again, NativeAsset.RENDER) {
            @Override
            public void execute() {
                System.out.println("task ran on " + describe(ref.get()));
            }
        }.run();
        System.out.println("cache after run: " + cache.entries);
        ShadowLooper.idleMainLooper();
        System.out.println("cache after main looper: " + cache.entries);
    }
}
