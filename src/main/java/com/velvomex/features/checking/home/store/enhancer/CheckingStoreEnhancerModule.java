package com.velvomex.features.checking.home.store.enhancer;

import com.velvomex.datamanager.account.checking.CheckingAccountStore;
import com.velvomex.features.checking.integration.CheckingService;

import dagger.internal.Factory;

/**
 * This class is responsible for instantiating an {@link AsyncTileEnhancer} for the Checking feature
 */
public abstract class CheckingStoreEnhancerModule implements Factory {

	/**
	 * Builds a new enhancer on every call. Its compositeDisposable is filled in afterwards by
	 * StoreEnhancerInjector.
	 */
	public static AsyncTileEnhancer provideStoreEnhancer(CheckingService service, CheckingAccountStore detailStore) {
		return new AsyncTileEnhancer(service, detailStore);
	}
}
