/*
 * Static setters that each place one dependency straight into a field of a NewAddressMapFragment,
 * so those fields must be reachable from this package. The class is abstract and is not
 * instantiated here. No setter checks for null, and each call overwrites the field it writes, so
 * the last call wins.
 */
package com.velvomex.features.profile.address.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.profile.address.ui.mvp.presenter.NewAddressMapPresenter;
import com.velvomex.theme.ThemeManager;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class NewAddressMapFragment_MembersInjector implements MembersInjector {
    public static void injectAdapter(NewAddressMapFragment instance, DiffAdapter adapter) {
        instance.adapter = adapter;
    }
    public static void injectUtils(NewAddressMapFragment instance, KeyboardUtils utils) {
        instance.keyboardUtils = utils;
    }
    public static void injectPresenter(NewAddressMapFragment instance, NewAddressMapPresenter presenter) {
        instance.presenter = presenter;
    }
    public static void injectTheme(NewAddressMapFragment instance, ThemeManager theme) {
        instance.themeManager = theme;
    }
}
