/*
 * Contract a schedule-details screen implements so a presenter can drive it: loading state, start
 * and end dates, frequency text, summary, errors, amount warnings, snackbars and moving to the
 * next step. It also carries presenter arguments and lifecycle through PresenterArgs and
 * PresenterLifecycle.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.contract;

import com.velvomex.features.autostash.repo.domain.model.AccountHistoryItem2;
import com.velvomex.features.autostash.shared.utils.AutoStashOption;
import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.snackbar.model.SnackbarViewModel;

import java.time.LocalDate;

public interface SetScheduleDetailsView extends com.velvomex.mvp.PresenterArgs, PresenterLifecycle {
    public abstract void clearSelection();

    public abstract void dismissLoader();

    /**
     * Takes the loading state as a flag, unlike dismissLoader, which takes no argument.
     */
    public abstract void setLoading(boolean z);

    public abstract void showAmountWarning(AutoStashOption autoStashOption, AccountHistoryItem2 accountHistoryItem2);

    public abstract void showNextStep();

    public abstract void showEndDate(LocalDate localDate);

    public abstract void showFrequencyText(StashAccountId2 stashAccountId2, CharSequence charSequence);

    public abstract void showSchedulePicker();

    public abstract void showScheduleSummary(StashAccountId2 stashAccountId2, AutoStashOption autoStashOption);

    public abstract void showStartDate(LocalDate localDate);

    public abstract void showScheduleError(StashAccountId2 stashAccountId2);

    public abstract void showSnackbar(SnackbarViewModel snackbarViewModel);
}
