/*
 * Static provider that gets a BuyModelCallback from BuyContractModule.bindBuyContract, passing
 * along the PurchaseResultRelay it receives.
 */
package com.velvomex.features.invest.buy.injection.module;

import com.velvomex.features.invest.buy.ui.mvp.contract.BuyModelCallback;
import com.velvomex.features.invest.buy.util.PurchaseResultRelay;

import dagger.internal.Preconditions;

public abstract class BuyViewModule implements dagger.internal.Factory {

    public static BuyModelCallback provideBuyView(BuyContractModule module, PurchaseResultRelay publisher){
        // checkNotNullFromProvides throws NullPointerException if bindBuyContract returns null, so
        // callers never get a null callback.
        return Preconditions.checkNotNullFromProvides(module.bindBuyContract(publisher));
    }
}
