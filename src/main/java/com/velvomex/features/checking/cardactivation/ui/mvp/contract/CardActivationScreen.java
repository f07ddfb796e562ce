/*
 * Card activation screen contract that also takes presenter arguments and lifecycle callbacks and
 * can show alerts. Its own calls show activation details, plain messages, the two PIN screens and
 * a progress indicator.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.contract;

import com.velvomex.features.checking.integration.model.ActivationPolicy;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.pin.ui.mvp.contract.PinConfirmContract;
import com.velvomex.pin.ui.mvp.contract.PinCreateContract;
import com.velvomex.router.domain.model.PaymentInstrumentId;
import com.velvomex.ui.core.functional.view.AlertView;

public interface CardActivationScreen extends PresenterArgs,
                                              PresenterLifecycle,
                                              AlertView {
  /**
   * Shows the details for one payment instrument together with its activation policy; zeroBalance
   * is passed as a plain flag for the view to use.
   */
  void showActivationDetails(PaymentInstrumentId accountId,
                             ActivationPolicy policy,
                             boolean zeroBalance);

  void showMessage(final String message);

  /**
   * Takes the presenter keys for both the PIN create and PIN confirm screens in one call, so the
   * two screens are set up together.
   */
  void showPinScreens(PinCreateContract.PresenterKey pinCreateKey,
                      PinConfirmContract.PresenterKey pinConfirmKey);

  /**
   * showProgress and hideProgress form a pair that the presenter switches between around work it
   * waits on.
   */
  void showProgress();

  void hideProgress();
}
