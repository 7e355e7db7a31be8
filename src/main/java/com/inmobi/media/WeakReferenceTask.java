package com.inmobi.media;

import android.os.Handler;
import android.os.Looper;

import fgl.android.support.annotation.CallSuper;
import fgl.android.support.annotation.NonNull;
import fgl.android.support.annotation.UiThread;
import fgl.android.support.annotation.WorkerThread;

import java.lang.ref.WeakReference;

/**
 * This class represents a task that runs a given operation using a weak
 * reference to the object to be manipulated.
 *
 * @param <T> The type of the object to be manipulated.
 */
public abstract class WeakReferenceTask<T> implements Runnable {
    private static final String TAG = "v";

    /**
     * A weak reference keeps a pending task from holding its target alive; ref.get() returns null
     * once the target is collected.
     */
    WeakReference<T> ref;

    private byte type = -1;
    private Handler handler;

    protected WeakReferenceTask(@NonNull T object, byte objectType) {
        type = objectType;
        ref = new WeakReference<>(object);
        // The handler is bound to the main looper, whichever thread constructs the task.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    @WorkerThread
    public final void run() {
        execute();
        // Cache removal is posted to the main thread only after execute() returns, even though
        // run() itself runs on a worker thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ObjectCache.getInstance().remove(type);
            }
        });
    }

    /**
     * The execution to be performed on a worker thread.
     */
    public abstract void execute();

    /**
     * Logs the out-of-memory failure and removes the referenced object,
     * if still alive, from the ObjectCache.
     */
    @CallSuper
    @UiThread
    public void onOutOfMemory() {
        Logger.log(Logger.ERROR, TAG,
                "Could not execute runnable due to OutOfMemory.");
        T object = ref.get();
        if (object != null) {
            ObjectCache.getInstance().remove(object.hashCode());
        }
    }
}
