/*
 * Static creator that returns a fresh HomeFlowNavigator on every call, using its no-argument
 * constructor.
 */
package com.velvomex.features.checking.home.ui.mvp.flowview;

import dagger.internal.Factory;

public abstract class HomeFlowViewFactory implements Factory {

  public static HomeFlowNavigator newInstance() {
    return (new HomeFlowNavigator());
  }
}
