/*
 * Cast target that Hilt_HomeAddressMapFragment uses to inject the fragment's members.
 */
package com.velvomex.flows.address.ui.fragment;

public interface HomeAddressMapFragmentComponent {
  void injectHomeAddressMapFragment(HomeAddressMapFragment homeAddressMapFragment);
}
