/*
 * Static setters that give a ReviewYourInformationFragment its presenter, three navigation objects
 * and a list adapter. Each one performs a direct field assignment, so those fields must be
 * reachable from this package. A repeated call overwrites the earlier value.
 */
package com.velvomex.features.checking.registration.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.checking.registration.ui.mvp.presenter.ReviewYourInformationPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.router.userprofile.UserProfileNavigator;
import com.velvomex.router.util.DestinationRegistry;

import dagger.MembersInjector;

/**
 * Class has static members for use by injector components to initialize the {@link
 * ReviewYourInformationFragment}.
 */
public abstract class ReviewYourInformationMembers implements MembersInjector<ReviewYourInformationFragment> {

	public static void setPresenter(ReviewYourInformationFragment reviewYourInformationFragment,
			ReviewYourInformationPresenter reviewYourInformationPresenter) {
		reviewYourInformationFragment.presenter = reviewYourInformationPresenter;
	}

	/**
	 * The UserProfileNavigator is stored in profileRouter.
	 */
	public static void setUserProfileRouter(ReviewYourInformationFragment reviewYourInformationFragment,
			UserProfileNavigator userProfileNavigator) {
		reviewYourInformationFragment.profileRouter = userProfileNavigator;
	}

	public static void setRouter(ReviewYourInformationFragment reviewYourInformationFragment,
			AppRouter appRouter) {
		reviewYourInformationFragment.router = appRouter;
	}

	/**
	 * The DestinationRegistry is stored in webViewModels, which is a different field from the
	 * router that setRouter fills.
	 */
	public static void setUtilRouter(ReviewYourInformationFragment reviewYourInformationFragment,
			DestinationRegistry destinationRegistry) {
		reviewYourInformationFragment.webViewModels = destinationRegistry;
	}

	/**
	 * Fills cellAdapter; no other setter here writes that field.
	 */
	public static void setAdapter(ReviewYourInformationFragment reviewYourInformationFragment,
			DiffAdapter diffAdapter) {
		reviewYourInformationFragment.cellAdapter = diffAdapter;
	}
}
