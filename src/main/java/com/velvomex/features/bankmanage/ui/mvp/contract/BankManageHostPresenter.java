/*
 * Empty abstract host presenter base that adds nothing to CoroutinePresenter.
 */
package com.velvomex.features.bankmanage.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class BankManageHostPresenter extends CoroutinePresenter {}
