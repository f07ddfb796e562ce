/*
 * Five static setters fill a ReferralFriendFlowPresenter's collaborator fields. Each one writes
 * its second argument straight into one field of the given presenter, with no check, so a null
 * argument is stored as given. The setters share no state and need no order, but the presenter
 * holds these collaborators only after each has been called.
 */
package com.velvomex.referral.ui.mvp.flow;

import com.velvomex.braze.BrazeAnalyticsListener;
import com.velvomex.mixpanel.MixpanelLogger;
import com.velvomex.mobile.shared.analytics.braze.referral.ReferralBrazeEventFactory;
import com.velvomex.mobile.shared.analytics.mixpanel.referral.ReferralEventFactory;
import com.velvomex.utils.ContactUtil;

import dagger.MembersInjector;

/**
 * Field injector for {@link ReferralFriendFlowPresenter}
 */
public abstract class FlowMembersInjector implements MembersInjector {

    public static void injectUtils(ReferralFriendFlowPresenter flow, ContactUtil contactUtil) {
        flow.utils = contactUtil;
    }

    /**
     * Fills only the braze field; the Braze event factory goes into the separate brazeEventFactory
     * field through injectBrazeEventFactory.
     */
    public static void injectBraze(ReferralFriendFlowPresenter referralFriendFlow, BrazeAnalyticsListener brazeClient) {
        referralFriendFlow.braze = brazeClient;
    }

    public static void injectMixpanel(ReferralFriendFlowPresenter referralFriendFlow, MixpanelLogger logger) {
        referralFriendFlow.mixpanel = logger;
    }

    public static void injectReferralEventFactory(ReferralFriendFlowPresenter referralFriendFlow, ReferralEventFactory referralEventFactory) {
        referralFriendFlow.referralEventFactory = referralEventFactory;
    }

    public static void injectBrazeEventFactory(ReferralFriendFlowPresenter referralFriendFlow, ReferralBrazeEventFactory brazeEventFactory) {
        referralFriendFlow.brazeEventFactory = brazeEventFactory;
    }
}
