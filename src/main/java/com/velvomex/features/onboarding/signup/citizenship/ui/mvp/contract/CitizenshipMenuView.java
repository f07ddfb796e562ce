/*
 * Despite its name, this type extends BasePresenter; it adds options-menu inflation and a dismiss
 * call.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract;

import android.view.Menu;
import android.view.MenuInflater;

import com.velvomex.mvp.BasePresenter;

public interface CitizenshipMenuView extends BasePresenter {

    void inflateMenu(Menu menu, MenuInflater inflater);

    void dismiss();
}
