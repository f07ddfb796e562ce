package com.velvomex.features.reopen.accountreopen;

/**
 * Raw resource ids for this feature
 */
public abstract class AccountReopenAssets {
    /**
     * A single raw resource id, static and not final like the other ids.
     */
    public static int asset = 2131689473;
}
