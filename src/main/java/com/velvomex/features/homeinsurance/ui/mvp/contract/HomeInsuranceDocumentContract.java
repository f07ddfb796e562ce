/*
 * Declares a view contract that joins presenter arguments, alert display and item lists, and adds
 * one call that receives the document's java.net.URL.
 */
package com.velvomex.features.homeinsurance.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ItemsView;

import java.net.URL;

public interface HomeInsuranceDocumentContract extends PresenterArgs, AlertView,
    ItemsView {
  /**
   * Show the document url.
   */
  void showLink(URL url);
}
