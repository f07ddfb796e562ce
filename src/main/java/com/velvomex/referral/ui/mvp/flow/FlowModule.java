/*
 * provideFlow calls the no-argument constructor on every call, so each caller gets its own new
 * ReferralFriendFlowPresenter.
 */
package com.velvomex.referral.ui.mvp.flow;

import dagger.internal.Factory;

/**
 * Creates {@link ReferralFriendFlowPresenter} instances.
 */
public abstract class FlowModule implements Factory {

    public static ReferralFriendFlowPresenter provideFlow() {
        return new ReferralFriendFlowPresenter();
    }

}
