/*
 * Hook through which the component injects a CloseAccountIraTaxConfirmFragment instance.
 */
package com.velvomex.features.settings.closeaccount.ui.fragment;

public interface CloseAccountIraTaxConfirmFragmentEntryPoint {
  void injectCloseAccountIraTaxConfirmFragment(CloseAccountIraTaxConfirmFragment fragment);
}
