/*
 * View contract for switching to a loading display.
 */
package com.velvomex.ui.core.functional.view;

public interface LoadingView {
  void showLoading();
}
