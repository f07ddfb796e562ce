/*
 * Abstract PresenterLifecycleBinder subclass declaring showDebitHome for an activity and debit
 * tab, plus a zero REQUEST_NONE constant.
 */
package com.velvomex.features.checking.home.router;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.router.home.HomeRoute;
import com.velvomex.ui.core.flow.PresenterLifecycleBinder;

public abstract class HomeRouter extends PresenterLifecycleBinder {
	public static final int REQUEST_NONE = 0;

	public abstract void showDebitHome(FragmentActivity activity, HomeRoute.Home.Debit tab);
}
