package com.velvomex.features.disputes;

/**
 * Drawable resource ids of the disputes feature.
 */
public abstract class DisputeDrawableIds {

    /**
     * Fixed resource ids. They resolve only if they match the packaged resources.
     */
    public static int disputeDrawableFirst = 2131231050;
    public static int disputeDrawableSecond = 2131231051;
}
