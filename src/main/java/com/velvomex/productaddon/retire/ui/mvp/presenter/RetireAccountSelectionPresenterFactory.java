/*
 * Builds RetireAccountSelectionPresenter with its no-argument constructor; the presenter's fields
 * are filled separately by the matching members injector.
 */
package com.velvomex.productaddon.retire.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class RetireAccountSelectionPresenterFactory implements Factory {
    public static RetireAccountSelectionPresenter newAccountSelectionPresenter() {
        return new RetireAccountSelectionPresenter();
    }
}
