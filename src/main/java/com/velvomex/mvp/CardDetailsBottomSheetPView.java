/*
 * Turns the card details bottom sheet contract into a real menu and passes the chosen menu item
 * back to the presenter. show builds one of two sheet layouts depending on whether the user holds
 * a position, then sends each clicked item id to the matching Presenter method.
 * showSellFailedDialog shows an alert through the host activity. setPresenter must be called
 * before the user taps an item.
 */
package com.velvomex.mvp;

import android.app.Activity;
import android.content.DialogInterface;

import com.cocosw.bottomsheet.BottomSheet;
import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.injection.ActivityScope;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.BottomSheetHelper;
import com.velvomex.util.dialogs.MessageDialogFragment;

import javax.inject.Inject;

@ActivityScope
public class CardDetailsBottomSheetPView implements CardDetailsBottomSheetContract.View {

    @Inject
    Activity activity;

    /**
     * Set only through setPresenter, not by injection. Until it is set, a tap on any handled item
     * would throw a NullPointerException inside the listener.
     */
    private CardDetailsBottomSheetContract.Presenter presenter;

    @Inject
    public CardDetailsBottomSheetPView() {
    }

    @Override
    public void setPresenter(CardDetailsBottomSheetContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void show(boolean hasPosition, boolean isAutoStashTurnedOn) {

        BottomSheet.Builder updateInvestmentBottomSheet;
        // Both helpers receive isAutoStashTurnedOn unchanged. hasPosition alone decides which
        // builder is used.
        if (!hasPosition) {
            updateInvestmentBottomSheet = BottomSheetHelper.getCardDetailsUpdateInvestmentBottomSheetWithNoPosition(activity, isAutoStashTurnedOn);
        } else {
            updateInvestmentBottomSheet = BottomSheetHelper.getCardDetailsUpdateInvestmentBottomSheetWithPosition(activity, isAutoStashTurnedOn);
        }
        updateInvestmentBottomSheet.listener((DialogInterface dialog, int which) -> {
            // which is the clicked item's id. Ids other than these five fall through and do
            // nothing.
            switch (which) {
                case R.id.cd_bottom_sheet_buy_now:
                    presenter.buy();
                    break;
                case R.id.cd_bottom_sheet_auto_stash_keyboard:
                    presenter.showAutoStashKeyboard();
                    break;
                case R.id.cd_bottom_sheet_auto_stash_setup:
                    presenter.showAutoStashSetup();
                    break;
                case R.id.cd_bottom_sheet_sell:
                    presenter.sell();
                    break;
                case R.id.cd_bottom_sheet_sell_all:
                    presenter.sellAll();
                    break;
            }
        });
        updateInvestmentBottomSheet.show();
    }

    @Override
    public void showSellFailedDialog(String message) {
        // The cast needs the injected Activity to be a BaseActivity. Any other activity type makes
        // this throw ClassCastException after the alert has been built.
        MessageDialogFragment dialog = AlertFactory.createAlert(
                activity.getString(R.string.default_stash_alert), message);
        ((BaseActivity) activity).presentFragment(dialog);
    }
}
