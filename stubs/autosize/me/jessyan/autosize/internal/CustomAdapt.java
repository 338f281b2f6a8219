// Stand-in for AndroidAutoSize's CustomAdapt (me.jessyan.autosize): the adaptation values a screen declares; nothing scales by them here (density adaptation is the host's concern).
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    /**
     * True when getSizeInDp is the design width, false when it is the design height.
     */
    boolean isBaseOnWidth();

    /**
     * The design size in dp along the side chosen by isBaseOnWidth.
     */
    float getSizeInDp();
}
