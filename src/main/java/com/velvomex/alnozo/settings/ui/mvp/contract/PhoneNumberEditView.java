package com.velvomex.alnozo.settings.ui.mvp.contract;

import androidx.annotation.StringRes;

import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;

/**
 * Contract interface for the Phone Number edit screen which combines several interfaces to provide
 * an API for this functionality
 */

public interface PhoneNumberEditView extends CombinedView, CloseView, ItemsView, AlertView, EmptyView {

    void showTitle(@StringRes int title);

}
