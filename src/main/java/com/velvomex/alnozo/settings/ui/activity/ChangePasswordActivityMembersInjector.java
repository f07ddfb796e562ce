/*
 * Static helpers that assign ChangePasswordActivity's injected fields directly: injectUtils stores
 * the Defaults instance in the field named inline, and injectPresenter sets presenter.
 */
package com.velvomex.alnozo.settings.ui.activity;

import com.velvomex.alnozo.settings.ui.mvp.presenter.ChangePasswordPresenter;
import com.velvomex.utils.Defaults;

public abstract class ChangePasswordActivityMembersInjector implements dagger.MembersInjector {

    public static void injectUtils(ChangePasswordActivity activity, Defaults utils) {
        activity.inline = utils;
    }

    public static void injectPresenter(ChangePasswordActivity activity, ChangePasswordPresenter presenter) {
        activity.presenter = presenter;
    }
}
