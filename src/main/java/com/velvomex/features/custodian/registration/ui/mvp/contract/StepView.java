/*
 * Step screen contract: combined, empty, items and close roles, plus showing a step number and a
 * continue callback.
 */
package com.velvomex.features.custodian.registration.ui.mvp.contract;

import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface StepView extends CombinedView, EmptyView, ItemsView, CloseView {

    void showStep(int step);

    void onContinue();
}
