package com.velvomex.features.mystash.router;

import com.velvomex.ui.bottomnavigation.BottomNavigationNavigator;
import com.velvomex.ui.core.flow.FlowProvider;

/**
 * Abstract class for MyStash feature navigation.
 */
public abstract class MyStashRouter implements FlowProvider, BottomNavigationNavigator {
}
