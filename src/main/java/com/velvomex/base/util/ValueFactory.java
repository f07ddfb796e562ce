/*
 * Dagger factory whose static newInstance builds a ScreenTrackingHelper with its no-argument
 * constructor.
 */
package com.velvomex.base.util;

import dagger.internal.Factory;

public abstract class ValueFactory implements Factory<ScreenTrackingHelper> {

  public static ScreenTrackingHelper newInstance() {
    return new ScreenTrackingHelper();
  }
}
