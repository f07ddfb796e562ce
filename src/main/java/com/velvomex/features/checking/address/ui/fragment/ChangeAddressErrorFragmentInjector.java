/*
 * Hilt_ChangeAddressErrorFragment casts its component to this interface and calls it once to
 * inject a ChangeAddressErrorFragment.
 */
package com.velvomex.features.checking.address.ui.fragment;

/** Injected in {@link Hilt_ChangeAddressErrorFragment}. */
public interface ChangeAddressErrorFragmentInjector {
    public void injectChangeAddressErrorFragment(
            ChangeAddressErrorFragment changeAddressErrorFragment
    );
}
