/*
 * Gives a CheckCaptureFlow its collaborators by assigning each argument directly to one of its
 * fields, one static method per field. The methods touch separate fields and read none, so call
 * order does not matter. The instance must exist first, for example from CheckCaptureFlowFactory.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flow;

import com.velvomex.base.integration.service.bitmap.BitmapService;
import com.velvomex.features.checking.mrdc.misnap.MiSnapLauncher;
import com.velvomex.features.checking.mrdc.ui.mvp.contract.ResultListener;
import com.velvomex.ui.activity.util.SessionTimer;

import dagger.MembersInjector;
import kotlinx.coroutines.CoroutineScope;

public abstract class CheckCaptureFlowInjector implements MembersInjector<CheckCaptureFlow> {
  public static void injectMisnap(CheckCaptureFlow instance, MiSnapLauncher misnapRequester) {
    instance.misnapRequester = misnapRequester;
  }

  public static void injectActivityUtil(CheckCaptureFlow instance, SessionTimer pinCheckStatus) {
    instance.pinCheckStatus = pinCheckStatus;
  }

  public static void injectBitmapService(CheckCaptureFlow instance, BitmapService bitmapService) {
    instance.bitmapService = bitmapService;
  }

  /**
   * Unlike the back-capture injector, this one takes a ResultListener rather than a ResultCallback
   * for the field of the same name.
   */
  public static void injectContract(CheckCaptureFlow instance,
      ResultListener flowCompleteListener) {
    instance.flowCompleteListener = flowCompleteListener;
  }

  public static void injectCoroutineScope(CheckCaptureFlow instance,
      CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }
}
