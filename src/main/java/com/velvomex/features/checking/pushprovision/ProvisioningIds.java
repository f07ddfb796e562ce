/*
 * Holds view ids as static ints, and ProvisioningItemBinding reads titleViewId when binding.
 */
package com.velvomex.features.checking.pushprovision;

public abstract class ProvisioningIds {
    public static int cardViewId = 2131362731;
    public static int titleViewId = 2131362817;
}
