/*
 * Supplies a new CreatePinFlow for Dagger through a static create that calls the no-argument
 * constructor.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.flow;

import dagger.internal.Factory;

public abstract class CreatePinFlowFactory implements Factory<CreatePinFlow> {
  public static CreatePinFlow create() {
    return new CreatePinFlow();
  }
}
