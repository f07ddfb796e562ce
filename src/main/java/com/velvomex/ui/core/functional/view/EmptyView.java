/*
 * View contract for switching to an empty-state display.
 */
package com.velvomex.ui.core.functional.view;

public interface EmptyView {
  void showEmpty();
}
