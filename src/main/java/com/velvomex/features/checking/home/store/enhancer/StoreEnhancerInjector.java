package com.velvomex.features.checking.home.store.enhancer;

import dagger.MembersInjector;

import io.reactivex.disposables.a;

public abstract class StoreEnhancerInjector implements MembersInjector {
	/**
	 * Overwrites any disposable already set, so the field must be reachable from this package.
	 */
	public static void injectDisposable(AsyncTileEnhancer enhancer, a compositeDisposable) {
		enhancer.compositeDisposable = compositeDisposable;
	}
}
