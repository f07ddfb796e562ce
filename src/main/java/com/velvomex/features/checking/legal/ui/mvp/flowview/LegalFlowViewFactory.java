/*
 * Static factory that builds a new LegalFlowView on every call.
 */
package com.velvomex.features.checking.legal.ui.mvp.flowview;

import dagger.internal.Factory;

public abstract class LegalFlowViewFactory implements Factory<LegalFlowView> {
  public static LegalFlowView create() {
    return new LegalFlowView();
  }
}
