/*
 * Component contract HomeActivityBase casts to before injecting a HomeActivity.
 */
package com.velvomex.features.checking.home.ui.activity;

public interface HomeActivityInjector {
	void inject(HomeActivity room);
}
