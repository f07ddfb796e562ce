package com.velvomex.features.checking.pushprovision;

/**
 * Drawable ids are plain mutable statics, so a reassignment is seen by every later reader.
 */
public abstract class ProvisioningDrawables {
    public static int iconResId = 2131231172;
    public static int logoResId = 2131232003;
}
