/*
 * Abstract type joining FlowProvider and BottomNavigationNavigator, adding no members of its own.
 */
package com.velvomex.features.learn.router;

import com.velvomex.ui.bottomnavigation.BottomNavigationNavigator;
import com.velvomex.ui.core.flow.FlowProvider;

public abstract class LearnRouter implements FlowProvider, BottomNavigationNavigator {
}
