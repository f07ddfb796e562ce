/*
 * Static setters that fill five fields of a PhoneVerificationConfirmCodeFragment: a span
 * formatter, a keyboard helper, an SMS receiver helper, a snackbar view and a flow presenter. Each
 * one writes its argument directly, with no null check and no required order between calls.
 */
package com.velvomex.flows.phoneverification.ui.fragment;

import com.velvomex.base.smsretriever.SmsReceiverUtil;
import com.velvomex.flows.phoneverification.ui.mvp.flow.PhoneVerificationFlowPresenter;
import com.velvomex.snackbar.ui.SnackbarView;
import com.velvomex.utils.KeyboardUtils;
import com.velvomex.utils.span.SpanTextFormatter;

import dagger.MembersInjector;

public abstract class PhoneVerificationConfirmCodeMembersInjector implements MembersInjector {

  /**
   * The SpanTextFormatter is stored in the field named spanUtils, not in a field named after the
   * method.
   */
  public static void injectSpanHelper(PhoneVerificationConfirmCodeFragment instance,
      SpanTextFormatter spanHelper) {
    instance.spanUtils = spanHelper;
  }

  public static void injectKeyboardUtils(PhoneVerificationConfirmCodeFragment instance,
      KeyboardUtils keyboardUtils) {
    instance.keyboardUtils = keyboardUtils;
  }

  public static void injectSmsReceiverUtil(PhoneVerificationConfirmCodeFragment instance,
      SmsReceiverUtil smsReceiverUtil) {
    instance.smsReceiverUtil = smsReceiverUtil;
  }

  public static void injectSnackbarView(PhoneVerificationConfirmCodeFragment instance,
      SnackbarView snackbarView) {
    instance.snackbarView = snackbarView;
  }

  /**
   * Takes the same PhoneVerificationFlowPresenter type as
   * PhoneNumberFragmentMembersInjector.injectFlow; whether both fragments receive one instance is
   * decided by the injecting component.
   */
  public static void injectFlow(PhoneVerificationConfirmCodeFragment instance,
      PhoneVerificationFlowPresenter flow) {
    instance.flow = flow;
  }
}
