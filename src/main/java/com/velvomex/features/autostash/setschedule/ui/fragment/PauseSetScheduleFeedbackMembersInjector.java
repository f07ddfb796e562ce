/*
 * Gives a PauseSetScheduleFeedbackFragment its adapter, keyboard helper and presenter by writing
 * each field directly. The three static setters are independent, so their order does not matter,
 * and each overwrites any earlier value.
 */
package com.velvomex.features.autostash.setschedule.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.autostash.setschedule.ui.mvp.presenter.PauseSetScheduleFeedbackPresenter;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class PauseSetScheduleFeedbackMembersInjector implements MembersInjector<PauseSetScheduleFeedbackFragment> {
    public static void injectAdapter(PauseSetScheduleFeedbackFragment pauseSetScheduleFeedbackFragment, DiffAdapter diffAdapter) {
        pauseSetScheduleFeedbackFragment.adapter = diffAdapter;
    }

    /**
     * Stores the KeyboardUtils in the fragment's keyboardUtils field; a null argument is stored as
     * is, since nothing checks it.
     */
    public static void injectKeyboardUtils(PauseSetScheduleFeedbackFragment pauseSetScheduleFeedbackFragment, KeyboardUtils keyboardUtils) {
        pauseSetScheduleFeedbackFragment.keyboardUtils = keyboardUtils;
    }

    public static void injectPresenter(PauseSetScheduleFeedbackFragment pauseSetScheduleFeedbackFragment, PauseSetScheduleFeedbackPresenter pauseSetScheduleFeedbackPresenter) {
        pauseSetScheduleFeedbackFragment.presenter = pauseSetScheduleFeedbackPresenter;
    }
}
