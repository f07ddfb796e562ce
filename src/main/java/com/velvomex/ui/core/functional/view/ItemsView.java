/*
 * Receives an untyped list of items for the view to show.
 */
package com.velvomex.ui.core.functional.view;

import java.util.List;

public interface ItemsView {

  void showItems(List item);
}
