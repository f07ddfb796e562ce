/*
 * Abstract presenter base that adds nothing to CoroutinePresenter, so direct deposit presenters
 * share one type.
 */
package com.velvomex.features.checking.directdeposit.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class DirectDepositBasePresenter extends CoroutinePresenter {}
