/*
 * Gives each subclass its own LifecycleRegistry, created in the constructor and returned by
 * getLifecycle. Subclasses move it between states through the protected field.
 */
package com.velvomex.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Designate a class as lifecycle aware.
 */

public abstract class LifecycleOwnerBase implements LifecycleOwner {

	protected LifecycleRegistry lifecycleRegistry;

	public LifecycleOwnerBase() {
		lifecycleRegistry = new LifecycleRegistry(this);
	}

	@Override
	public Lifecycle getLifecycle() {
		return lifecycleRegistry;
	}
}
