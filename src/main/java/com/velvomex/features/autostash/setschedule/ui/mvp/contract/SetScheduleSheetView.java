/*
 * A bottom-sheet view that lists items, maps and converts dialog models, closes, alerts and
 * handles toolbar events. It adds its own calls for progress, the submit button, snackbars, going
 * back and showing schedule details from a SetAutoInvestData.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.contract;

import com.velvomex.designcomponents.dialogs.view.DialogModelConverter;
import com.velvomex.designcomponents.dialogs.view.DialogModelMapper;
import com.velvomex.features.autostash.setschedule.ui.mvvm.model.SetAutoInvestData;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetModelView;
import com.velvomex.snackbar.model.SnackbarViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface SetScheduleSheetView extends com.velvomex.ui.core.functional.view.CombinedView, ItemsView, ToolbarEventListener, BottomSheetModelView, BottomSheetLayoutView, DialogModelMapper, DialogModelConverter, CloseView, AlertView {
    public abstract void hideProgress();

    /**
     * Enables or disables submission with one flag, rather than through the paired show and hide
     * calls used for progress.
     */
    public abstract void setSubmitEnabled(boolean z);

    public abstract void showProgress();

    public abstract void showScheduleDetails(SetAutoInvestData setAutoInvestData);

    public abstract void showSnackbar(SnackbarViewModel snackbarViewModel);

    public abstract void navigateBack();
}
