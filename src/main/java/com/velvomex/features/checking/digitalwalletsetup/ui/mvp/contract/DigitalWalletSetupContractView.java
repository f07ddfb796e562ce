/*
 * View contract for the wallet setup flow. It joins argument access, lifecycle and finishing with
 * three display states: loading, the setup screen, and details for a PaymentInstrumentId2.
 */
package com.velvomex.features.checking.digitalwalletsetup.ui.mvp.contract;

import com.velvomex.api.checking.model.PaymentInstrumentId2;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.Finishable;

public interface DigitalWalletSetupContractView extends PresenterArgs, PresenterLifecycle, Finishable {

  void showLoading();

  void showSetupScreen();

  void showWalletDetails(PaymentInstrumentId2 walletDetails);
}
