/*
 * Static setters for ContactVerificationActivity's injected members: the Defaults instance goes
 * into the field named inline, and the ContactVerificationPresenter into presenter, both by direct
 * assignment.
 */
package com.velvomex.alnozo.settings.ui.activity;

import com.velvomex.alnozo.settings.ui.mvp.presenter.ContactVerificationPresenter;
import com.velvomex.utils.Defaults;

public abstract class ContactVerificationActivityMembersInjector implements dagger.MembersInjector {

    public static void injectUtils(ContactVerificationActivity activity, Defaults utils) {
        activity.inline = utils;
    }

    public static void injectPresenter(ContactVerificationActivity activity, ContactVerificationPresenter presenter) {
        activity.presenter = presenter;
    }
}
