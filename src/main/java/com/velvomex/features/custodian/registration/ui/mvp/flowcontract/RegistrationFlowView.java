/*
 * Top-level registration flow contract over the combined, presenter lifecycle and retryable roles.
 * The view shows each stage (address form, checkout, schedule, plan, review, summary,
 * confirmation, success or a restriction message) and takes navigation calls for next, back,
 * cancel, close and retry.
 */
package com.velvomex.features.custodian.registration.ui.mvp.flowcontract;

import com.velvomex.api.alnozo.model.CustodianSubscriptionSchedule;
import com.velvomex.designcomponents.dialogs.ui.fragment.RadioSelectionDialog;
import com.velvomex.designcomponents.dialogs.view.IndexSelectionListener;
import com.velvomex.features.restricted.model.RestrictionMessageModel;
import com.velvomex.flows.address.ui.mvp.contract.Configuration;
import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Retryable;

import java.util.List;

public interface RegistrationFlowView extends CombinedView, PresenterLifecycle, Retryable {

    /**
     * skipEnabled controls whether the address form offers a skip; the Configuration type comes
     * from the address flow package.
     */
    void showAddressForm(Configuration configuration, boolean skipEnabled);
    void showCheckout();
    void showSchedule(CustodianSubscriptionSchedule current);
    void hideSchedule();
    void showPlan(final StashAccountId2 model);

    void onNext();
    void onBack();

    void showSummary();
    void showSuccess();
    void onCancel();
    void onClose();

    void showRetry();
    void showMessage(String text);
    /**
     * Presents a titled radio dialog over the string items and reports through the given index and
     * cancel listeners.
     */
    void showRadioDialog(String title, List<String> items, IndexSelectionListener listener,
            RadioSelectionDialog.CancelListener cancelListener);
    void showReview(StashAccountId2 model);
    void showRestricted(RestrictionMessageModel model);

    void showConfirmation(StashAccountId2 model);
    void onRetry();
}
