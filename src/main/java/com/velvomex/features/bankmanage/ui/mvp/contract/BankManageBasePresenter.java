/*
 * Empty abstract presenter base that adds nothing to CoroutinePresenter.
 */
package com.velvomex.features.bankmanage.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class BankManageBasePresenter extends CoroutinePresenter {}
