/*
 * Abstract subclass of CoroutinePresenter that adds no members.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class PinManagementContractBase extends CoroutinePresenter {
}
