/*
 * Supplies a new ResetPinFlowView for Dagger by calling the no-argument constructor.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.flowview;

import dagger.internal.Factory;

public abstract class ResetPinFlowViewFactory implements Factory<ResetPinFlowView> {
  public static ResetPinFlowView create() {
    return new ResetPinFlowView();
  }
}
