/*
 * Declares a view that accepts presenter arguments, can finish, and switches a loading state on or
 * off.
 */
package com.velvomex.features.checking.cardreplacement.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface CardReplacementBaseView extends PresenterArgs, Finishable {
    void setLoading(boolean loading);
}
