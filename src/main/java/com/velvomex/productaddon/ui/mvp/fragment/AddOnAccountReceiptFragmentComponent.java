/*
 * Declares one method that injects dependencies into a given AddOnAccountReceiptFragment.
 */
package com.velvomex.productaddon.ui.mvp.fragment;

public interface AddOnAccountReceiptFragmentComponent {
  void inject(AddOnAccountReceiptFragment fragment);
}
