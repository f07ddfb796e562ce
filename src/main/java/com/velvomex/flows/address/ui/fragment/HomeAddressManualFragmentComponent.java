/*
 * Cast target that Hilt_HomeAddressManualFragment uses to inject the fragment's members.
 */
package com.velvomex.flows.address.ui.fragment;

public interface HomeAddressManualFragmentComponent {
  void injectHomeAddressManualFragment(HomeAddressManualFragment homeAddressManualFragment);
}
