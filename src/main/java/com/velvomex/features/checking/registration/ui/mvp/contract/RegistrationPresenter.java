package com.velvomex.features.checking.registration.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

/**
 * Base presenter for any registration presenter.
 *
 */
public abstract class RegistrationPresenter extends CoroutinePresenter {
}
