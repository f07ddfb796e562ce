/*
 * Returns a fresh HomeInsuranceValuePropPresenter on every call. Its fields are filled in
 * afterwards by the members injector.
 */
package com.velvomex.features.homeinsurance.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class HomeInsuranceValuePropPresenterFactory implements Factory {

    public static HomeInsuranceValuePropPresenter provideValuePropPresenter() {
        return new HomeInsuranceValuePropPresenter();
    }
}
