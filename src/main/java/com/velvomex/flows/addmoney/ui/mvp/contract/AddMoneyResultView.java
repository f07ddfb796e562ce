/*
 * Receives a result as a raw arrow Either, so neither side's type is checked.
 */
package com.velvomex.flows.addmoney.ui.mvp.contract;

public interface AddMoneyResultView {
    void onResult(arrow.core.Either result);
}
