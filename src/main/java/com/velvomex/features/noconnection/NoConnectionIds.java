package com.velvomex.features.noconnection;

/**
 * Resource IDs for NoConnection feature.
 */
public abstract class NoConnectionIds {

    /**
     * The content view id, read from the feature's R class when this class loads.
     */
    public static int contentViewId = R.id.contentView;
}
