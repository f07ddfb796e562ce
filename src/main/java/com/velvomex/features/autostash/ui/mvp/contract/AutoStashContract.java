/*
 * Screen contract for the AutoStash entry point. It joins CombinedView, PresenterLifecycle,
 * AlertView and ModelFactory with operations to hide loading and show transfers for an account and
 * schedule. It can also show an account's details, a confirmation for an option and history item,
 * the bank-link flow from its configuration, or the empty state. Finally, it can dismiss the
 * screen or go home.
 */
package com.velvomex.features.autostash.ui.mvp.contract;

import com.velvomex.designcomponents.components.ui.ModelFactory;
import com.velvomex.features.autostash.repo.domain.model.AccountHistoryItem2;
import com.velvomex.features.autostash.shared.utils.AutoStashOption;
import com.velvomex.flows.banklink.model.BankLinkConfiguration;
import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.router.autostash.CreateSetSchedule;
import com.velvomex.router.home.HomeRoute;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

/**
 * Contract for the entry point for the AutoStash feature
 */
public interface AutoStashContract extends CombinedView, PresenterLifecycle,
    AlertView, ModelFactory {
    void hideLoading();
    void showTransfers(StashAccountId2 accountId, CreateSetSchedule schedule);
    void showDetails(StashAccountId2 accountId);
    void showConfirmation(AutoStashOption option, AccountHistoryItem2 confirmationData);
    void showBanklinkFlow(BankLinkConfiguration bankLinkConfiguration);
    void showEmptyState();
    void dismiss();
    /**
     * The parameter type is the AutoStash tab of the home route, so no other home destination can
     * be passed.
     */
    void navigateHome(HomeRoute.Home.AutoStash homeTab);
}
