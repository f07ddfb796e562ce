/*
 * Returns a new CheckCaptureFrontFlowView from its no-argument constructor on every call, without
 * caching.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flowview;

import dagger.internal.Factory;

public abstract class CheckCaptureFrontFlowViewFactory implements Factory<CheckCaptureFrontFlowView> {
  public static CheckCaptureFrontFlowView newInstance() {
    return new CheckCaptureFrontFlowView();
  }
}
