/*
 * Static provider that asks a BuyModule for the BuyFlowState belonging to a given
 * FragmentActivity.
 */
package com.velvomex.features.invest.buy.injection.module;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.features.invest.buy.ui.mvp.model.BuyFlowState;

import dagger.internal.Preconditions;

public abstract class BuyModelModule implements dagger.internal.Factory {

    public static BuyFlowState provideBuyModel(BuyModule module, FragmentActivity activity){
        // The activity is passed straight through, and a null state from the module throws
        // NullPointerException instead of returning.
        return Preconditions.checkNotNullFromProvides(module.provideBuyFlowModel(activity));
    }
}
