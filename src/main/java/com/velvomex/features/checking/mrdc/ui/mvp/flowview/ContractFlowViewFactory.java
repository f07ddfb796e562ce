/*
 * Returns a new PrerequisitesFlowView built by its no-argument constructor each time it is called.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flowview;

import dagger.internal.Factory;

public abstract class ContractFlowViewFactory implements Factory<PrerequisitesFlowView> {
  public static PrerequisitesFlowView newInstance() {
    return new PrerequisitesFlowView();
  }
}
