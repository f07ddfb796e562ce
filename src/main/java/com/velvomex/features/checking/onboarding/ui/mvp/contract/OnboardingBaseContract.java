package com.velvomex.features.checking.onboarding.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

/**
 * Adds nothing to CoroutinePresenter, so subclasses get exactly its behaviour.
 */
public abstract class OnboardingBaseContract extends CoroutinePresenter {
}
