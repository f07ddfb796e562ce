/*
 * Declares one method that injects dependencies into a given AddOnEsigFragment.
 */
package com.velvomex.productaddon.ui.mvp.fragment;

public interface AddOnEsigFragmentComponent {
  void inject(AddOnEsigFragment fragment);
}
