package com.velvomex.features.invest.discover;

/**
 * Container object for resources.
 * **/
public abstract class DiscoverRawIds {

    /**
     * Two consecutive ids.
     */
    public static int rawId01 = 2131689482;
    public static int rawId02 = 2131689483;

}
