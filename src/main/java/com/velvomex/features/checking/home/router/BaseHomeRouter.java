/*
 * Empty abstract type joining PresenterLifecycleBinder behaviour with the
 * BottomNavigationNavigator interface.
 */
package com.velvomex.features.checking.home.router;

import com.velvomex.ui.bottomnavigation.BottomNavigationNavigator;
import com.velvomex.ui.core.flow.PresenterLifecycleBinder;

public abstract class BaseHomeRouter extends PresenterLifecycleBinder implements BottomNavigationNavigator {
}
