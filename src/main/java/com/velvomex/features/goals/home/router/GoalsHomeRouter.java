/*
 * Abstract router for the goals home screen that is both a FlowProvider and a
 * BottomNavigationNavigator. Subclasses implement navigateToHome for a given activity and home
 * entry.
 */
package com.velvomex.features.goals.home.router;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.router.goals.GoalsRoute;
import com.velvomex.ui.bottomnavigation.BottomNavigationNavigator;
import com.velvomex.ui.core.flow.FlowProvider;

public abstract class GoalsHomeRouter implements FlowProvider, BottomNavigationNavigator {

    public abstract void navigateToHome(FragmentActivity activity, GoalsRoute.Entry.Home configuration);

}
