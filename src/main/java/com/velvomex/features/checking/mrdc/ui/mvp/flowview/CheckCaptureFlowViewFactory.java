/*
 * Returns a new CheckCaptureFlowView built by its no-argument constructor on every call, without
 * caching.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flowview;

import dagger.internal.Factory;

public abstract class CheckCaptureFlowViewFactory implements Factory<CheckCaptureFlowView> {
  public static CheckCaptureFlowView newInstance() {
    return new CheckCaptureFlowView();
  }
}
