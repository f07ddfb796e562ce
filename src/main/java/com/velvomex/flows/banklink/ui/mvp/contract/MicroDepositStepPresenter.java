/*
 * Empty abstract coroutine presenter that adds no members and serves only as a shared base type.
 */
package com.velvomex.flows.banklink.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class MicroDepositStepPresenter extends CoroutinePresenter {
}
