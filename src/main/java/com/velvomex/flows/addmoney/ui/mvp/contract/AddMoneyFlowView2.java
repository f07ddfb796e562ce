/*
 * Defines the calls a presenter makes on the add-money flow screen: loading and button state,
 * navigation, dialogs, and the screens shown for a transfer's next step or success. DefaultImpls
 * lets Java callers invoke showSuccess with its step argument left out.
 */
package com.velvomex.flows.addmoney.ui.mvp.contract;

import com.velvomex.api.transferrouter.model.response.MakeTransferResponse;
import com.velvomex.flows.banklink.model.BankLinkConfiguration;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface AddMoneyFlowView2 extends PresenterArgs, PresenterLifecycle, Retryable, AlertView {
   void setLoading(boolean loading);

   void hideProgress();

   void setButtonEnabled(boolean enabled);

   void navigateBack();

   void showKeyboard();

   void showDialog();

   void dismiss();

   void hideLoading();

   void navigateTo(WebViewModel model);

   void showConfirmation();

   void showNextStep(MakeTransferResponse.Transfer.NextStep step);

   void showRetry();

   void showBankLink(BankLinkConfiguration configuration);

   void showEmptyState();

   void showSuccess(MakeTransferResponse.Transfer.NextStep step);

   void finishFlow();

   public abstract static class DefaultImpls {
      // Java version of default method with kotlin default parameters
      public static void showSuccess(AddMoneyFlowView2 instance, MakeTransferResponse.Transfer.NextStep step, int mask, Object o) {
         // A non-null last argument means a super call was requested, which this path refuses with
         // UnsupportedOperationException.
         if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSuccess");
         } else {
            // Bit 0 of mask marks step as omitted: mask 1 sends null to showSuccess, while mask 0
            // passes the caller's step unchanged.
            if ((mask & 1) != 0) {
               step = null;
            }

            instance.showSuccess(step);
         }
      }
   }
}
