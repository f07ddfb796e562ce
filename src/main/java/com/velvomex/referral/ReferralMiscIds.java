package com.velvomex.referral;

/**
 * Miscellaneous resource IDs used by the Referral feature module.
 */
public abstract class ReferralMiscIds {

    /**
     * Single entry; the value must match the resource table, since callers see only the number.
     */
    public static int referralResource = 2131689508;
}
