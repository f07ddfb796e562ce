/*
 * Turns an AddOnActivityPresenter into the AddOnCompleteListener binding by passing it to
 * ProductAddOnModule.provideContract and returning the result. Dagger's checkNotNullFromProvides
 * rejects a null result with a NullPointerException rather than handing it on.
 */
package com.velvomex.productaddon.injection.module;

import com.velvomex.productaddon.ui.mvp.contract.AddOnCompleteListener;
import com.velvomex.productaddon.ui.mvp.presenter.AddOnActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AddOnPresenterModule implements Factory {

    public static AddOnCompleteListener provideAddOnView(ProductAddOnModule productModule,
                                                         AddOnActivityPresenter view) {
        return Preconditions.checkNotNullFromProvides(productModule.provideContract(view));
    }
}
