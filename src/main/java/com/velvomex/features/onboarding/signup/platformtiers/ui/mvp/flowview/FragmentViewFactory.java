/*
 * Static creation point that builds a new PlatformTiersFlowView through its no-argument
 * constructor.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flowview;

import dagger.internal.Factory;

public abstract class FragmentViewFactory implements Factory {
  public static PlatformTiersFlowView newInstance() {
    return new PlatformTiersFlowView();
  }
}
