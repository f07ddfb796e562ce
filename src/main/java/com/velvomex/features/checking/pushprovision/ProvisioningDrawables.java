/*
 * Holds drawable resource ids as mutable static ints; the two named ids are copied from the R
 * drawable class when this class is loaded.
 */
package com.velvomex.features.checking.pushprovision;

public abstract class ProvisioningDrawables {
    public static int iconResId = 2131231172;
    public static int logoResId = 2131232003;

    // named ids the checking screens read
    public static int PROVISION_GOOGLE = R.drawable.provision_google;
    public static int PROVISION_SAMSUNG = R.drawable.provision_samsung;
}
