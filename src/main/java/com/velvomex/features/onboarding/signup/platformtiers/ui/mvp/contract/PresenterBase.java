/*
 * Empty abstract class that only extends CoroutinePresenter and adds no members.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class PresenterBase extends CoroutinePresenter {
}
