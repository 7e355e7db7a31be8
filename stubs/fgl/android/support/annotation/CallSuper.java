// Stand-in for the support library's @CallSuper annotation, which is not served.
package fgl.android.support.annotation;

public @interface CallSuper {
}
