/*
 * Hilt_ViewCurrentAddressFragment casts its component to this interface and calls it once to
 * inject a ViewCurrentAddressFragment.
 */
package com.velvomex.features.checking.address.ui.fragment;

/** Injected in {@link Hilt_ViewCurrentAddressFragment}. */
public interface ViewCurrentAddressFragmentInjector  {
    public void injectViewCurrentAddressFragment(
            ViewCurrentAddressFragment viewCurrentAddressFragment
    );
}
