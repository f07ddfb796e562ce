/*
 * Hook through which the component injects a CloseAccountConfirmationFragment instance.
 */
package com.velvomex.features.settings.closeaccount.ui.fragment;

public interface CloseAccountConfirmationFragmentEntryPoint {
  void injectCloseAccountConfirmationFragment(CloseAccountConfirmationFragment fragment);
}
