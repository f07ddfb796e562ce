/*
 * Abstract presenter type that adds nothing to CoroutinePresenter, shared by direct deposit
 * presenters.
 */
package com.velvomex.features.checking.directdeposit.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class DirectDepositPresenter extends CoroutinePresenter {}
