/*
 * Static setters that each write one dependency straight into a field of a CurrentAddressFragment,
 * so those fields must be reachable from this package. The class is abstract, is never
 * instantiated here, and checks no argument for null. A call stores whatever it is given and
 * overwrites any earlier value.
 */
package com.velvomex.features.profile.address.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.profile.address.ui.mvp.presenter.CurrentAddressPresenter;
import com.velvomex.theme.ThemeManager;

import dagger.MembersInjector;

public abstract class CurrentAddressFragment_MembersInjector implements MembersInjector {
    public static void injectAdapter(CurrentAddressFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }
    public static void injectPresenter(CurrentAddressFragment instance, CurrentAddressPresenter presenter) {
        instance.presenter = presenter;
    }
    public static void injectTheme(CurrentAddressFragment instance, ThemeManager theme) {
        instance.themeManager = theme;
    }
}
