/*
 * Abstract contract, built on LifecycleBasePresenter, for the host of the subscription and
 * platform-tier screens. Subclasses implement navigation to subscription details, tier management,
 * tier-change steps, refund policy, bank link and account closing, and they also handle loading,
 * success, error, refresh and swipe state. Three static $default bridges let callers omit trailing
 * arguments. Each bridge rejects a non-null marker and then calls the matching abstract method, so
 * the subclass override runs with the defaults filled in.
 */
package com.velvomex.features.settings.ui.mvp.contract;

import com.velvomex.api.alnozo.model.platformtiers.PlatformTier;
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierChange;
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierSteps;
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountFlowConfig;
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionManagementToast;
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.model.RefundPolicyFlowConfig;
import com.velvomex.flows.banklink.model.BankLinkConfiguration;
import com.velvomex.flows.banklink.ui.mvp.contract.ConfirmTransactionsResult;
import com.velvomex.flows.banklink.ui.mvp.model.FlowType;
import com.velvomex.mvp.LifecycleBasePresenter;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.model.SubscriptionManagementLaunchMode;
import com.velvomex.snackbar.ui.SnackbarRenderer;

public abstract class SubscriptionManagementHostView extends LifecycleBasePresenter implements
    PresenterArgs, SnackbarRenderer {

  // Default-argument bridges: set bits in mask mark parameters that take their default value.
  public static void navigateToChangeTierNextSteps$default(SubscriptionManagementHostView view,
      PlatformTierSteps platformTierSteps, PlatformTier currentPlatformTier,
      PlatformTier newPlatformTier, PlatformTierChange platformTierChange, int mask,
      Object marker) {
    // Any non-null marker is refused with UnsupportedOperationException before the view is
    // touched.
    if (marker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToChangeTierNextSteps");
    }
    // Only bit 8 is read: with mask 8, platformTierChange becomes null, while the first three
    // arguments always pass through unchanged.
    view.navigateToChangeTierNextSteps(platformTierSteps, currentPlatformTier, newPlatformTier,
        (mask & 8) != 0 ? null : platformTierChange);
  }

  public static void showPlatformTierManagement$default(SubscriptionManagementHostView view,
      boolean fetchAgain, int mask, Object marker) {
    if (marker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showPlatformTierManagement");
    }
    // Bit 1 sets fetchAgain to its default of true, so mask 1 with fetchAgain false still calls
    // showPlatformTierManagement(true).
    view.showPlatformTierManagement((mask & 1) != 0 ? true : fetchAgain);
  }

  public static void showSubscriptionDetails$default(SubscriptionManagementHostView view,
      boolean refresh, SubscriptionManagementToast toast, int mask, Object marker) {
    if (marker != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSubscriptionDetails");
    }
    // Bit 1 sets refresh to its default of false and bit 2 sets toast to null. For example, mask 3
    // calls showSubscriptionDetails(false, null) whatever was passed, while mask 2 keeps the
    // refresh value that was passed.
    view.showSubscriptionDetails((mask & 1) != 0 ? false : refresh, (mask & 2) != 0 ? null : toast);
  }

  public abstract void setSwipeEnabled(boolean isEnabled);

  public abstract void showRefundPolicy(RefundPolicyFlowConfig refundPolicyFlowConfig);

  /**
   * Direct callers must pass both arguments, and toast may be null when the call comes through the
   * bridge.
   */
  public abstract void showSubscriptionDetails(
      boolean refresh,
      SubscriptionManagementToast toast
  );

  public abstract void showBankLinkOption(FlowType flowType);

  public abstract void showCloseAccount(CloseAccountFlowConfig closeAccountFlowConfig);

  public abstract void showLoadingIndicator();

  public abstract void showSuccess();

  public abstract void showErrorDialog();

  public abstract void setLaunchMode(SubscriptionManagementLaunchMode launchMode);

  public abstract void clearState();

  public abstract void showPlatformTierDetails(PlatformTier platformTier);

  public abstract void showPlatformTierManagement(boolean fetchAgain);

  /**
   * Only platformTierChange has a default, null, which the bridge can pass, so implementations
   * must accept a null change.
   */
  public abstract void navigateToChangeTierNextSteps(
      PlatformTierSteps platformTierSteps,
      PlatformTier currentPlatformTier,
      PlatformTier newPlatformTier,
      PlatformTierChange platformTierChange
  );

  public abstract void openBankLink(
      String id,
      ConfirmTransactionsResult confirmTransactionsResult
  );

  public abstract void setRefreshing(boolean isRefreshing);

  public abstract void finishFlow();

  public abstract void dismissDialog();

  public abstract void showBankLinkDetails(BankLinkConfiguration bankLinkConfiguration);
}
