package com.velvomex.features.reopen.accountreopen;

/**
 * Layout resource ids for this feature
 */
public abstract class AccountReopenLayouts {
    /**
     * Only accountReopen and accountReopenList have inflate helpers in the bindings.
     */
    public static int accountReopen = 2131558440;
    public static int accountReopenList = 2131558441;
    public static int accountReopenCard = 2131558443;
}
