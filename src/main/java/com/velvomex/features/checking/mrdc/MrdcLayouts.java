package com.velvomex.features.checking.mrdc;

/**
 * Layout ids used by the MRDC view-binding classes.
 */
public abstract class MrdcLayouts {

    /**
     * The inflate methods of the buttons and progress bindings read layoutButtons and
     * layoutProgress.
     */
    public static int layoutCard = 2131558684;
    public static int layoutButtons = 2131558708;
    public static int layoutProgress = 2131558711;
}
