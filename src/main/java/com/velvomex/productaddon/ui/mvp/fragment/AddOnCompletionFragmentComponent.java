/*
 * Declares one method that injects dependencies into a given AddOnCompletionFragment.
 */
package com.velvomex.productaddon.ui.mvp.fragment;

public interface AddOnCompletionFragmentComponent {
  void inject(AddOnCompletionFragment fragment);
}
