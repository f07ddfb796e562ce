/*
 * View contract for the phone number verify code screen. It adds a title and a navigation icon,
 * both given as resource ids, to the item list, close, alert and empty-state behavior.
 */
package com.velvomex.alnozo.settings.ui.mvp.contract;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;

/**
 * View with a type to be used by the Phone Number Verify Code layout
 */

public interface PhoneNumberVerifyCodeView extends CombinedView,
                                                   ItemsView,
                                                   CloseView,
                                                   AlertView,
                                                   EmptyView {

    void setTitle(@StringRes int title);

    void setNavigationIcon(@DrawableRes int icon);
}
