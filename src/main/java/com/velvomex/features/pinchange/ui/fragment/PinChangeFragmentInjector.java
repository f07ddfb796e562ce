/*
 * Declares injectFragment, which Hilt_PinChangeFragment.inject calls with the fragment.
 */
package com.velvomex.features.pinchange.ui.fragment;

public interface PinChangeFragmentInjector {
  void injectFragment(PinChangeFragment arg0);
}
