package com.velvomex.features.verification.ui.mvp.contract;

/**
 * The call-stash screen's view: the presenter only attaches it (see CallStashPresenter.attachView).
 */
public interface CallStashContract extends VerificationMvpView {
}
