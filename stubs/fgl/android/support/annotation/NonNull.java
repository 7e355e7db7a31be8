// Stand-in for the support library's @NonNull annotation, which is not served.
package fgl.android.support.annotation;

public @interface NonNull {
}
