// Stand-in for AndroidAutoSize's CustomAdapt (the library is not served on Maven Central): the
// interface through which a page names the design size it is laid out for.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
