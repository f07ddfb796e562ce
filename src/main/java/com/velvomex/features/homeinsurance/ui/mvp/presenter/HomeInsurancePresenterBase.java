/*
 * Declares the abstract presenter for the home-insurance screen, which must take view arguments
 * and a listener, react to title clicks, and accept card details built as Stripe CardParams.
 */
package com.velvomex.features.homeinsurance.ui.mvp.presenter;

import com.stripe.android.model.CardParams;
import com.velvomex.features.homeinsurance.ui.mvp.contract.HomeInsuranceEmptyContract;
import com.velvomex.mvp.BasePresenter;
import com.velvomex.mvp.PresenterArgs;

public abstract class HomeInsurancePresenterBase implements BasePresenter {
    public abstract void attachView(PresenterArgs view);

    public abstract void attachListener(HomeInsuranceEmptyContract listener);

    public abstract void onTitleClick();

    public abstract void setPaymentDetails(CardParams cardParams);
}
