/*
 * View contract that takes presenter arguments and can be finished, with calls to show a policy
 * configuration, a title, and separate error messages for the bank, key, id, account and PIN
 * inputs.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface CardActivationMessages extends PresenterArgs, Finishable {
  void showPolicy(final CardActivationConfiguration config);

  void showBankError(final String message);

  void showKeyError(final String message);

  void showIdError(final String message);

  void showAccountError(final String message);

  void showTitle(String title);

  void showPinError(String errorMessage);

}
