/*
 * Dagger members-injection helper that assigns the given CompositeDisposable to the enhancer's
 * compositeDisposable field, replacing any earlier value.
 */
package com.velvomex.features.checking.home.store.enhancer;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

public abstract class StoreEnhancerInjector implements MembersInjector {
	public static void injectDisposable(AsyncTileEnhancer enhancer, CompositeDisposable compositeDisposable) {
		enhancer.compositeDisposable = compositeDisposable;
	}
}
