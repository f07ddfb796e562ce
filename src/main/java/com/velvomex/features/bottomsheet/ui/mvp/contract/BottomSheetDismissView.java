/*
 * Single-method contract through which callers ask an implementer to dismiss.
 */
package com.velvomex.features.bottomsheet.ui.mvp.contract;

public interface BottomSheetDismissView {
  public void dismiss();
}
