/*
 * Cast target that Hilt_HomeAddressFragment uses to inject the fragment's members.
 */
package com.velvomex.flows.address.ui.fragment;

public interface HomeAddressFragmentComponent {
  void injectHomeAddressFragment(HomeAddressFragment homeAddressFragment);
}
