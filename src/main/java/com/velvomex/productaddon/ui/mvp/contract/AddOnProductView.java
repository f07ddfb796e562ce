/*
 * View contract for the add-on product host, which takes presenter arguments and can finish.
 */
package com.velvomex.productaddon.ui.mvp.contract;

import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.model.ProductAddOnType;
import com.velvomex.ui.core.functional.view.Finishable;

public interface AddOnProductView extends PresenterArgs, Finishable {
    /**
     * There are two entry calls: one takes an add-on type plus an openAddOn flag, the next takes a
     * StashAccountId2.
     */
    void showProductType(ProductAddOnType addOnType, boolean openAddOn);
    void showProduct(StashAccountId2 stashAccountId);
    void showContent();
}
