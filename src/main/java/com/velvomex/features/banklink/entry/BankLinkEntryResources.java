/*
 * Holds one resource id in a public static field that any code can reassign.
 */
package com.velvomex.features.banklink.entry;

public abstract class BankLinkEntryResources {

    public static int resId = 2131230926;
}
