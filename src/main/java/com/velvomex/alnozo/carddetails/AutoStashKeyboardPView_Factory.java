/*
 * Dagger factory whose get builds a new AutoStashKeyboardPView on each call, while create always
 * returns the same single factory instance.
 */
package com.velvomex.alnozo.carddetails;

import dagger.internal.Factory;

public final class AutoStashKeyboardPView_Factory implements Factory<AutoStashKeyboardPView> {
  private static final AutoStashKeyboardPView_Factory INSTANCE = new AutoStashKeyboardPView_Factory();

  @Override
  public AutoStashKeyboardPView get() {  
    return new AutoStashKeyboardPView();
  }

  public static Factory<AutoStashKeyboardPView> create() {
    return INSTANCE;
  }
}
