package com.velvomex.ui.bottomnavigation.injection.module;

import com.velvomex.ui.bottomnavigation.BottomNavigationNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideBottomNavigationNavigatorFactory implements Factory {
    public static BottomNavigationNavigator provideBottomNavigationNavigator(BottomNavigationModule bottomNavigationModule) {
        // A ClassCastException follows if the value coming back through Preconditions.checkNotNullFromProvides is not a
        // BottomNavigationNavigator.
        return (BottomNavigationNavigator) Preconditions.checkNotNullFromProvides(bottomNavigationModule.provideBottomNavigator());
    }
}
