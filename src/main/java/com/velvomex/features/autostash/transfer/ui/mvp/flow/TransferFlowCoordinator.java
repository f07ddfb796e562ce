package com.velvomex.features.autostash.transfer.ui.mvp.flow;

import com.velvomex.features.autostash.repo.domain.model.AccountHistoryItem2;
import com.velvomex.features.autostash.shared.utils.AutoStashOption;

/**
 * Coordinator that handles navigation from the presenter layer
 */
public interface TransferFlowCoordinator {

    /**
     * Route to the given destination
     * @param destination The destination of the navigation
     * @param item The AutoStash Account history item
     */
    void onNavigate(AutoStashOption destination, AccountHistoryItem2 item);
}
