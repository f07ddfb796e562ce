/*
 * Returns a new CheckCaptureBackFlowView built by its no-argument constructor on every call,
 * without caching.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flowview;

import dagger.internal.Factory;

public abstract class CheckCaptureBackFlowViewFactory implements Factory<CheckCaptureBackFlowView> {
  public static CheckCaptureBackFlowView newInstance() {
    return new CheckCaptureBackFlowView();
  }
}
