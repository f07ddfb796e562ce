/*
 * Static creator that builds a new HomeFlow on every call, using its no-argument constructor.
 */
package com.velvomex.features.checking.home.ui.mvp.flow;

import dagger.internal.Factory;

public abstract class HomeFlowFactory implements Factory {

  public static HomeFlow newInstance() {
    return (new HomeFlow());
  }
}
