/*
 * Marker interface joining PresenterArgs and Finishable, adding no members.
 */
package com.velvomex.features.appetizer.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;

import com.velvomex.ui.core.functional.view.Finishable;

public interface AppetizerMvpView extends PresenterArgs, Finishable {
}
