/*
 * Static setters, each writing one dependency straight into the matching RegistrationActivity
 * field (flowView, presenter or router). The class is abstract and holds no state, so callers
 * invoke the methods directly. Each call overwrites the field's previous value, and a null
 * argument is stored as null.
 */
package com.velvomex.features.checking.registration.ui.activity;

import com.velvomex.features.checking.registration.ui.mvp.flowview.RegistrationFlowView;
import com.velvomex.features.checking.registration.ui.mvp.presenter.RegistrationPresenter;
import com.velvomex.router.Router;

public abstract class RegistrationActivity_MembersInjector implements dagger.MembersInjector {
    public static void injectFlowView(final RegistrationActivity registrationActivity, final RegistrationFlowView flowView) {
        registrationActivity.flowView = flowView;
    }

    public static void injectPresenter(final RegistrationActivity registrationActivity, final RegistrationPresenter presenter) {
        registrationActivity.presenter = presenter;
    }

    public static void injectRouter(final RegistrationActivity registrationActivity, final Router router) {
        registrationActivity.router = router;
    }
}
