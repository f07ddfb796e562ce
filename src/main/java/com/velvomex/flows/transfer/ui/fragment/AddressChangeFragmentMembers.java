/*
 * Writes injected dependencies directly into an AddressChangeFragment's fields, one static setter
 * per dependency, so the two calls can run in either order.
 */
package com.velvomex.flows.transfer.ui.fragment;

import com.velvomex.flows.transfer.ui.mvp.presenter.AddressChangePresenter;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class AddressChangeFragmentMembers implements MembersInjector {
    public static void injectUtils(AddressChangeFragment instance,
            KeyboardUtils keyboardUtils) {
        // Plain assignment with no null check, so a null argument leaves the field null.
        instance.keyboardUtils = keyboardUtils;
    }

    public static void injectPresenter(AddressChangeFragment instance,
            AddressChangePresenter presenter) {
        instance.presenter = presenter;
    }
}
