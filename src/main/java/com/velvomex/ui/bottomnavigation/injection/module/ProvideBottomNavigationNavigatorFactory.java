package com.velvomex.ui.bottomnavigation.injection.module;

import com.velvomex.ui.bottomnavigation.BottomNavigationNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideBottomNavigationNavigatorFactory implements Factory {
    public static BottomNavigationNavigator provideBottomNavigationNavigator(BottomNavigationModule bottomNavigationModule) {
        return Preconditions.checkNotNullFromProvides(bottomNavigationModule.provideBottomNavigator());
    }
}
