/*
 * Holds int ids in public static fields: five literal values and five copied from R.string. None
 * is final, so callers may overwrite any of them.
 */
package com.velvomex.checking.integration;

public abstract class CheckingResourceIds {
    /**
     * The values jump between the second and third fields, so these five are not one contiguous
     * range.
     */
    public static int integrationResourceId1 = 2132020046;
    public static int integrationResourceId2 = 2132020047;
    public static int integrationResourceId3 = 2132020095;
    public static int integrationResourceId4 = 2132020096;
    public static int integrationResourceId5 = 2132020097;

    // the wallet names and packages the push-provisioning screens read by name
    public static int googleWalletPackage = R.string.google_wallet_package;
    /**
     * Copied from R.string once, at class initialization; reassigning this field leaves R.string
     * untouched.
     */
    public static int googleWalletAltPackage = R.string.google_wallet_alt_package;
    public static int samsungWalletPackage = R.string.samsung_wallet_package;
    public static int googleWalletLabel = R.string.google_wallet_label;
    public static int samsungWalletLabel = R.string.samsung_wallet_label;
}
