// Stand-in for the support library's @UiThread annotation, which is not served.
package fgl.android.support.annotation;

public @interface UiThread {
}
