/*
 * Holds one mutable static layout id; reassigning it changes what inflate loads.
 */
package com.velvomex.features.onboarding.signup.address;

/**
 * Layout that AddressFragmentCombinedAddressBinding.inflate inflates.
 */
public abstract class OnboardingAddressLayouts {
    public static int addressFormLayoutId = 2131558466;
}
