/*
 * Assigns a MixpanelLogger to a MixPanelActionDelegate's logger field, which create leaves unset
 * until this runs.
 */
package com.velvomex.features.appetizer.utils.delegates;

import com.velvomex.mixpanel.MixpanelLogger;

public abstract class MixpanelDelegate_MembersInjector implements dagger.MembersInjector {
    public static void injectMixpanel(MixPanelActionDelegate instance, MixpanelLogger logger) {
        instance.logger = logger;
    }
}
