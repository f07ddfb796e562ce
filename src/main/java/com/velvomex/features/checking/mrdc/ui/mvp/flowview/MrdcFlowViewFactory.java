/*
 * Returns a new MrdcFlowView from its no-argument constructor on each call.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flowview;

import dagger.internal.Factory;

public abstract class MrdcFlowViewFactory implements Factory<MrdcFlowView> {
  public static MrdcFlowView newInstance() {
    return new MrdcFlowView();
  }
}
