/*
 * Supplies a CheckCaptureBackFlow with its collaborators by writing each one straight into a field
 * of the given instance, one static method per field. None of the methods reads another field, so
 * they may run in any order once the instance exists, for example after
 * CheckCaptureBackFlowFactory builds it. A null instance makes the assignment throw
 * NullPointerException.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.flow;

import com.velvomex.base.integration.service.bitmap.BitmapService;
import com.velvomex.features.checking.mrdc.misnap.MiSnapLauncher;
import com.velvomex.features.checking.mrdc.ui.mvp.contract.ResultCallback;
import com.velvomex.ui.activity.util.SessionTimer;

import dagger.MembersInjector;
import kotlinx.coroutines.CoroutineScope;

public abstract class CheckCaptureBackFlowInjector implements MembersInjector<CheckCaptureBackFlow> {
  public static void injectMisnap(CheckCaptureBackFlow instance, MiSnapLauncher misnapRequester) {
    instance.misnapRequester = misnapRequester;
  }

  public static void injectActivityUtil(CheckCaptureBackFlow instance,
      SessionTimer pinCheckStatus) {
    instance.pinCheckStatus = pinCheckStatus;
  }

  public static void injectBitmapService(CheckCaptureBackFlow instance,
      BitmapService bitmapService) {
    instance.bitmapService = bitmapService;
  }

  /**
   * A null argument is stored as is and replaces whatever the field held before.
   */
  public static void injectContract(CheckCaptureBackFlow instance,
      ResultCallback flowCompleteListener) {
    instance.flowCompleteListener = flowCompleteListener;
  }

  public static void injectCoroutineScope(CheckCaptureBackFlow instance,
      CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }
}
