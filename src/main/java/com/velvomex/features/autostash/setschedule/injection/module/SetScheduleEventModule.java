/*
 * Supplies two analytics event factories for the schedule flow, one for Braze and one for
 * Mixpanel; each call returns a fresh instance.
 */
package com.velvomex.features.autostash.setschedule.injection.module;

import com.velvomex.mobile.shared.analytics.braze.setschedule.SetScheduleEventFactory;

public final class SetScheduleEventModule {

	/**
	 * Returns the Braze class, which is the imported SetScheduleEventFactory.
	 */
	public final SetScheduleEventFactory provideBrazeEventFactory() {
		return new SetScheduleEventFactory();
	}

	/**
	 * Same simple name as the Braze class, so the Mixpanel type is fully qualified here.
	 */
	public final com.velvomex.mobile.shared.analytics.mixpanel.setschedule.SetScheduleEventFactory provideMixpanelEventFactory() {
		return new com.velvomex.mobile.shared.analytics.mixpanel.setschedule.SetScheduleEventFactory();
	}

}
