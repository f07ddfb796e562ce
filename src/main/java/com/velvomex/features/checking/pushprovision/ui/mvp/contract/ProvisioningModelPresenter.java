/*
 * Abstract presenter that adds nothing to CoroutinePresenter and serves only as a named base type.
 */
package com.velvomex.features.checking.pushprovision.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class ProvisioningModelPresenter extends CoroutinePresenter {
}
