/*
 * Returns a new CheckCaptureFlow from its no-argument constructor each time, with no caching.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flow;

import dagger.internal.Factory;

public abstract class CheckCaptureFlowFactory implements Factory<CheckCaptureFlow> {
  public static CheckCaptureFlow newInstance() {
    return new CheckCaptureFlow();
  }
}
