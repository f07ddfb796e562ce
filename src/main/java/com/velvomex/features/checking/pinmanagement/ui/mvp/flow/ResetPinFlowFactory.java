/*
 * Supplies a new ResetPinFlow for Dagger by calling its no-argument constructor.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.flow;

import dagger.internal.Factory;

public abstract class ResetPinFlowFactory implements Factory<ResetPinFlow> {
  public static ResetPinFlow create() {
    return new ResetPinFlow();
  }
}
