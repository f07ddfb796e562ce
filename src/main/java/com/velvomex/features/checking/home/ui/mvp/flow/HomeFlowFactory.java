package com.velvomex.features.checking.home.ui.mvp.flow;

import dagger.internal.e;

/**
 * Builds HomeFlow with no arguments. Its fields are filled afterwards by HomeFlowMembersInjector.
 */
public abstract class HomeFlowFactory implements e {

  public static HomeFlow newInstance() {
    return (new HomeFlow());
  }
}
