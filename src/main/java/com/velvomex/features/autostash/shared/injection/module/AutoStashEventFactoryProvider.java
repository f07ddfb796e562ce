/*
 * Static hook that Dagger can call to turn an AutoStashEventModule into the AutoStashEventFactory
 * it creates.
 */
package com.velvomex.features.autostash.shared.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.autostash.AutoStashEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AutoStashEventFactoryProvider implements Factory<AutoStashEventFactory> {

	public static AutoStashEventFactory provideAutoStashEventFactory(AutoStashEventModule instance) {
		// Fails with a NullPointerException if the module returns null.
		return Preconditions.checkNotNullFromProvides(instance.createAutoStashEventFactory());
	}
}
