/*
 * View contract with a single operation that hides a dialog.
 */
package com.velvomex.ui.core.functional.view;

public interface DialogView {
  void hideDialog();
}
