/*
 * Six static setters assign collaborators to a ReferralAgreementPresenter's fields. Each one
 * writes its second argument directly into one field, with no null check. No setter depends on
 * another, so the calls can run in any order.
 */
package com.velvomex.referral.ui.mvp.presenter;

import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.mixpanel.referral.ReferralEventFactory;
import com.velvomex.referral.integration.service.ReferralService;
import com.velvomex.referral.ui.mvp.util.SolicitorAgreementListener;
import com.velvomex.ui.core.alert.AlertModelFactory;
import com.velvomex.ui.core.extensions.ViewUtils;

import dagger.MembersInjector;

public abstract class ReferralAgreementPresenterMembersInjector implements MembersInjector {

    public static void injectReferralService(ReferralAgreementPresenter presenter, ReferralService referralService) {
        presenter.referralService = referralService;
    }

    /**
     * The listener field receives the SolicitorAgreementListener, whose single method accepts a
     * SolicitorAgreementResponse; the parameter type, not the method name, decides what is stored.
     */
    public static void injectAgreementCallback(ReferralAgreementPresenter presenter, SolicitorAgreementListener listener) {
        presenter.listener = listener;
    }

    public static void injectAlert(ReferralAgreementPresenter presenter, AlertModelFactory alert) {
        presenter.alertModelFactory = alert;
    }

    public static void injectViewUtils(ReferralAgreementPresenter presenter, ViewUtils viewUtils) {
        presenter.viewUtils = viewUtils;
    }

    public static void injectEventFactory(ReferralAgreementPresenter presenter, ReferralEventFactory eventFactory) {
        presenter.eventFactory = eventFactory;
    }

    /**
     * Fills mixpanelLogger; the ReferralEventFactory from injectEventFactory is kept in the
     * separate eventFactory field.
     */
    public static void injectMixpanel(ReferralAgreementPresenter presenter, MixpanelLogger mixpanel) {
        presenter.mixpanelLogger = mixpanel;
    }
}
