/*
 * Wires a CheckCaptureBackFlowView to a CheckCaptureBackFlow and a MiSnapLauncher by direct field
 * assignment, one static method each. The two methods write separate fields, so either may run
 * first. Each overwrites its field with the argument as given, null included.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flowview;

import com.velvomex.features.checking.mrdc.misnap.MiSnapLauncher;
import com.velvomex.features.checking.mrdc.ui.mvp.flow.CheckCaptureBackFlow;

import dagger.MembersInjector;

public abstract class CheckCaptureBackFlowViewInjector implements MembersInjector<CheckCaptureBackFlowView> {
  public static void injectFlow(CheckCaptureBackFlowView instance,
      CheckCaptureBackFlow flowIntegration) {
    instance.flow = flowIntegration;
  }

  public static void injectMisnap(CheckCaptureBackFlowView instance,
      MiSnapLauncher miSnapRequester) {
    instance.misnapRequester = miSnapRequester;
  }
}
