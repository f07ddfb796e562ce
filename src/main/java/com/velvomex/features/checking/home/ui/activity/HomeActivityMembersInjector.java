/*
 * Dagger members-injection helpers that write the flow view, presenter and snackbar view straight
 * into HomeActivity's fields, so those fields must stay non-private and visible in this package;
 * each setter overwrites whatever value was there.
 */
package com.velvomex.features.checking.home.ui.activity;

import com.velvomex.features.checking.home.ui.mvp.flowview.HomeFlowNavigator;
import com.velvomex.features.checking.home.ui.mvp.presenter.HomePresenter;
import com.velvomex.snackbar.ui.SnackbarView;

import dagger.MembersInjector;

public abstract class HomeActivityMembersInjector implements MembersInjector {

	public static void injectFlowView(HomeActivity instance, HomeFlowNavigator flowView) {
		instance.flowView = flowView;
	}

	public static void injectPresenter(HomeActivity instance, HomePresenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectSnackbarView(HomeActivity instance, SnackbarView snackbarView) {
		instance.snackbarView = snackbarView;
	}
}
