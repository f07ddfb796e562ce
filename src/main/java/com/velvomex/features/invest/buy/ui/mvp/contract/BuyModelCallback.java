/*
 * Single-method callback interface that hands a BuySuccessNavigation value to its implementer.
 */
package com.velvomex.features.invest.buy.ui.mvp.contract;

import com.velvomex.features.invest.buy.ui.mvp.model.BuySuccessNavigation;

public interface BuyModelCallback {

    void onModelReady(BuySuccessNavigation accountData);
}
