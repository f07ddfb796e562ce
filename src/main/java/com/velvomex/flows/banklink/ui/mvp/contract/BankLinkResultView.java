/*
 * Contract that receives an arrow Either used as a raw type, so neither side's type is checked
 * here.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

public interface BankLinkResultView {
    public void handleResult(arrow.core.Either result);
}
