/*
 * Options screen contract over the combined, alert, empty, clickable and timed-action roles; it
 * shows a raw list of options, a second empty state and the next step.
 */
package com.velvomex.features.custodian.registration.ui.mvp.contract;

import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.TimedActionView;

import java.util.List;

public interface OptionsView extends CombinedView, AlertView, EmptyView, ClickableView,
        TimedActionView {

    void showOptions(List options);

    void showEmpty2();

    void showNext();
}
