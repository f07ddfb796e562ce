/*
 * Empty abstract base; citizenship presenters get all their behaviour from CoroutinePresenter.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class CitizenshipPresenter extends CoroutinePresenter {
}
