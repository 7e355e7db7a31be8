// Stand-in for the support library's @WorkerThread annotation, which is not served.
package fgl.android.support.annotation;

public @interface WorkerThread {
}
