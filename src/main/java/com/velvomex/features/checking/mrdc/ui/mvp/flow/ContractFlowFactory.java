/*
 * Returns a new PrerequisitesFlow, built with its no-argument constructor on each call.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flow;

import dagger.internal.Factory;

public abstract class ContractFlowFactory implements Factory<PrerequisitesFlow> {
  public static PrerequisitesFlow newInstance() {
    return new PrerequisitesFlow();
  }
}
