/*
 * Callback for three user actions: create, cancel and confirm clicks.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.contract;

public interface CardActivationListener {
  void onCreateClicked();

  void onCancelClicked();

  void onConfirmClicked();
}
