/*
 * Second empty subclass of CoroutinePresenter, kept as its own distinct base type.
 */
package com.velvomex.features.checking.pushprovision.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class ProvisioningPresenterBase extends CoroutinePresenter {
}
