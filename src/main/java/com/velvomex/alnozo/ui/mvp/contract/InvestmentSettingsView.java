/*
 * Settings screen contract with lifecycle hooks that shows details, a retry button or a refresh
 * indicator, or hides the content.
 */
package com.velvomex.alnozo.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

import java.util.Map;

public interface InvestmentSettingsView extends PresenterArgs, PresenterLifecycle {

    /**
     * The raw Map leaves key and value types unchecked.
     */
    void showDetails(Map viewModelMap);

    void showRetryButton();

    void setRefreshing(boolean enabled);

    void hideContent();

}
