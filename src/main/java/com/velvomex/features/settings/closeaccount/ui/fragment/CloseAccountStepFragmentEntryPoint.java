/*
 * Hook through which the component injects a CloseAccountStepFragment instance.
 */
package com.velvomex.features.settings.closeaccount.ui.fragment;

public interface CloseAccountStepFragmentEntryPoint {
  void injectCloseAccountStepFragment(CloseAccountStepFragment fragment);
}
