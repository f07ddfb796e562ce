/*
 * Empty abstract base type: it declares no members and cannot be instantiated directly.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

public abstract class BankLinkErrorPresenter {
}
