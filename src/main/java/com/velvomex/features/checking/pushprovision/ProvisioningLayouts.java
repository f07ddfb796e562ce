/*
 * Holds two layout resource ids as static int fields that can be reassigned.
 */
package com.velvomex.features.checking.pushprovision;

public abstract class ProvisioningLayouts {
    public static int activityLayoutId = 2131558465;
    public static int fragmentLayoutId = 2131558674;
}
