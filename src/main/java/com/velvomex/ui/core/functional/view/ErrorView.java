/*
 * View contract for switching to an error display.
 */
package com.velvomex.ui.core.functional.view;

public interface ErrorView {
  void showError();
}
