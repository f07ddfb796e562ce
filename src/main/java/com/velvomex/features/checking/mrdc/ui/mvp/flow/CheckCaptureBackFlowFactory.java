/*
 * Creates a fresh CheckCaptureBackFlow with its no-argument constructor on every call, with no
 * caching.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flow;

import dagger.internal.Factory;

public abstract class CheckCaptureBackFlowFactory implements Factory<CheckCaptureBackFlow> {
  public static CheckCaptureBackFlow newInstance() {
    return new CheckCaptureBackFlow();
  }
}
