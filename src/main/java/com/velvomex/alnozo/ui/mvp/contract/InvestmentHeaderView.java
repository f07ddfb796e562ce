/*
 * View contract that takes presenter arguments and has one parameterless call that shows a header.
 */
package com.velvomex.alnozo.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;

public interface InvestmentHeaderView extends PresenterArgs {

    void showHeader();
}
