/*
 * Adds no methods and only joins PresenterArgs and ItemsView;
 * HomeInsuranceSelectionPresenterContract.attachView takes this type.
 */
package com.velvomex.features.homeinsurance.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface HomeInsuranceMarkerContract extends PresenterArgs, ItemsView {
}
