/*
 * Builds the braze and mixpanel LearnEventFactory types, which share a simple name and are told
 * apart by package; each call returns a new instance.
 */
package com.velvomex.features.learn.injection.module;

import com.velvomex.mobile.shared.analytics.braze.learn.LearnEventFactory;

public final class LearnEventModule {

    public final LearnEventFactory brazeLearnEventFactory() {
        return new LearnEventFactory();
    }

    public final com.velvomex.mobile.shared.analytics.mixpanel.learn.LearnEventFactory mixpanelLearnEventFactory() {
        return new com.velvomex.mobile.shared.analytics.mixpanel.learn.LearnEventFactory();
    }
}
