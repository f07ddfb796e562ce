/*
 * Hook through which the component injects a CloseAccountProcessingFragment instance.
 */
package com.velvomex.features.settings.closeaccount.ui.fragment;

public interface CloseAccountProcessingFragmentEntryPoint {
  void injectCloseAccountProcessingFragment(CloseAccountProcessingFragment fragment);
}
