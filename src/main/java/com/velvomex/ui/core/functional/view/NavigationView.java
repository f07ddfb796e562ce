/*
 * View contract with a single operation that navigates back.
 */
package com.velvomex.ui.core.functional.view;

public interface NavigationView {
  void navigateBack();
}
