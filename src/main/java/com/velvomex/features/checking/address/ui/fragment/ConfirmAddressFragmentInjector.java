/*
 * Hilt_ConfirmAddressFragment casts its component to this interface to inject a
 * ConfirmAddressFragment once.
 */
package com.velvomex.features.checking.address.ui.fragment;

/** Injected in {@link Hilt_ConfirmAddressFragment}. */
public interface ConfirmAddressFragmentInjector  {
  public void injectConfirmAddressFragment(ConfirmAddressFragment fragment);
}
