/*
 * View contract that combines presenter arguments, item lists and item updates, alerts and toolbar
 * events, and adds two callbacks of its own.
 */
package com.velvomex.features.settings.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;

import java.net.URI;

public interface SettingsLinkView extends
    PresenterArgs,
    CombinedView,
    AlertView,
    ItemsView,
    ItemsUpdateView,
    ToolbarEventListener {
  /**
   * Takes a java.net.URI rather than a string, so parsing happens on the caller's side.
   */
  void openUri(URI uri);

  void showMessage(String message);
}
