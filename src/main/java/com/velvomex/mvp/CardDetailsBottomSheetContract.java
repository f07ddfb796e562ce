package com.velvomex.mvp;

/**
 * Describes the model-view-presenter contract for the CardDetails bottom sheet.
 */
public interface CardDetailsBottomSheetContract {

    /**
     * setPresenter must be called before show, because every item click on the sheet is forwarded
     * to that presenter.
     */
    interface View {

        void setPresenter(CardDetailsBottomSheetContract.Presenter presenter);

        void show(boolean hasPosition, boolean isAutoStashTurnedOn);

        void showSellFailedDialog(String message);
    }

    /**
     * Describes the CardDetails bottom sheet actions.
     */
    interface Presenter {

        void buy();

        void sell();

        void sellAll();

        void showAutoStashKeyboard();

        void showAutoStashSetup();

        void onStartTransaction();
    }
}
