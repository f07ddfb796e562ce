package com.velvomex.mvp;

import android.support.annotation.NonNull;

import com.velvomex.alnozo.model.AutoStashAllocation;

import java.util.List;

public interface ConfirmDeleteInvestmentContract {

    interface View {
        /**
         * @param autoStashAllocations
         *          passed back to the presenter when the deletion is confirmed
         */
        void show(@NonNull List<AutoStashAllocation> autoStashAllocations);

        void setPresenter(@NonNull Presenter presenter);
    }

    interface Presenter {
        /**
         * Receives the same list the view was given in show.
         */
        void onDeleteConfirmed(@NonNull List<AutoStashAllocation> autoStashAllocations);
    }
}
