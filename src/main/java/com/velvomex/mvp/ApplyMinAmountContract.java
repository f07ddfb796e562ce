/*
 * MVP contract: the View shows allocations with an integer minimum amount, and the Presenter gets
 * them back with a float amount.
 */
package com.velvomex.mvp;

import com.velvomex.alnozo.model.AutoStashAllocation;

import java.util.List;

public interface ApplyMinAmountContract {
    interface Presenter {
        void onAmountConfirmed(List<AutoStashAllocation> autoStashAllocations, float transferAmount);
    }

    interface View {
        void show(List<AutoStashAllocation> autoStashAllocations, int minTransferAmount);
        void setPresenter(Presenter presenter);
    }
}
