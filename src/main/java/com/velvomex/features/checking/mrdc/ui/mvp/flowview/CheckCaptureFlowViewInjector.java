/*
 * Wires a CheckCaptureFlowView to a CheckCaptureFlow and a MiSnapLauncher by assigning each to its
 * own field. The two static methods may run in either order, and each simply overwrites its field.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flowview;

import com.velvomex.features.checking.mrdc.misnap.MiSnapLauncher;
import com.velvomex.features.checking.mrdc.ui.mvp.flow.CheckCaptureFlow;

import dagger.MembersInjector;

public abstract class CheckCaptureFlowViewInjector implements MembersInjector<CheckCaptureFlowView> {
  public static void injectFlow(CheckCaptureFlowView instance, CheckCaptureFlow flowIntegration) {
    instance.flow = flowIntegration;
  }

  public static void injectMisnap(CheckCaptureFlowView instance, MiSnapLauncher miSnapRequester) {
    instance.misnapRequester = miSnapRequester;
  }
}
