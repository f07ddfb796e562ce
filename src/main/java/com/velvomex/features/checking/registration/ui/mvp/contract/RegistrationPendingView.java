package com.velvomex.features.checking.registration.ui.mvp.contract;

import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.LoadingView;

/**
 * Interface for a registration view that can display general details as defined by the
 * combination of views below.
 */
public interface RegistrationPendingView extends
		CombinedView,
		ItemsView,
		AlertView,
		LoadingView {

	/**
	 * Shows a retry button on the screen.
	 */
	void showRetry();

	/**
	 * Hides the retry button on the screen.
	 */
	void hideRetry();
}
