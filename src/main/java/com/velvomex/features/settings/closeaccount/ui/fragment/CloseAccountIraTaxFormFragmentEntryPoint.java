/*
 * Hook through which the component injects a CloseAccountIraTaxFormFragment instance.
 */
package com.velvomex.features.settings.closeaccount.ui.fragment;

public interface CloseAccountIraTaxFormFragmentEntryPoint {
  void injectCloseAccountIraTaxFormFragment(CloseAccountIraTaxFormFragment fragment);
}
