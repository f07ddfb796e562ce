/*
 * Interface with one method that accepts an AddressChangeFragment and returns nothing.
 */
package com.velvomex.flows.transfer.ui.fragment;

public interface AddressChangeFragmentInjector {
  void injectAddressChangeFragment(AddressChangeFragment addressChangeFragment);
}
