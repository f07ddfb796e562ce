/*
 * Holds the five view ids that ReopenContentMoatBinding.bind looks up, listed in the order bind
 * checks them. The fields are not final.
 */
package com.velvomex.features.reopen.contentmoat;

/**
 * View ids of the content moat layout.
 */
public abstract class ContentMoatViewIds {
    public static int iconImageId = R.id.iconImage;
    public static int logoImageId = R.id.logoImage;
    public static int actionButtonId = R.id.actionButton;
    public static int titleTextId = R.id.titleText;
    public static int subtitleTextId = R.id.subtitleText;
}
