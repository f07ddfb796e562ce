/*
 * Creates a new ReOpenPlatformTiersPresenter with its no-argument constructor on every create()
 * call.
 */
package com.velvomex.features.reopen.accountreopen.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class ReOpenPlatformTiersPresenterFactory implements Factory<ReOpenPlatformTiersPresenter> {

    public static ReOpenPlatformTiersPresenter create() {
        return new ReOpenPlatformTiersPresenter();
    }

}
