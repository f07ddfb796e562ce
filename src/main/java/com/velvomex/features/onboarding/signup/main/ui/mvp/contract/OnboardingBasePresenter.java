/*
 * Empty abstract subclass of CoroutinePresenter that gives onboarding presenters one shared
 * supertype.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class OnboardingBasePresenter extends CoroutinePresenter {
}
