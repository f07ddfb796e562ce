/*
 * Wires a CheckCaptureFrontFlowView to a CheckCaptureFrontFlow and a MiSnapLauncher by assigning
 * each to its own field. The two methods are independent, so order does not matter, and a null
 * argument is stored unchanged.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flowview;

import com.velvomex.features.checking.mrdc.misnap.MiSnapLauncher;
import com.velvomex.features.checking.mrdc.ui.mvp.flow.CheckCaptureFrontFlow;

import dagger.MembersInjector;

public abstract class CheckCaptureFrontFlowViewInjector implements MembersInjector<CheckCaptureFrontFlowView> {
  public static void injectFlow(CheckCaptureFrontFlowView instance,
      CheckCaptureFrontFlow flowIntegration) {
    instance.flow = flowIntegration;
  }

  public static void injectMisnap(CheckCaptureFrontFlowView instance,
      MiSnapLauncher miSnapRequester) {
    instance.misnapRequester = miSnapRequester;
  }
}
