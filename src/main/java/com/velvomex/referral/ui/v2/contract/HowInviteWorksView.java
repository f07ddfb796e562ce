/*
 * Joins PresenterArgs, ToolbarEventListener, ItemsView and ItemsUpdateView into one contract and
 * adds showSnackbar. A concrete implementing class must therefore supply the methods of all four
 * parents plus that one.
 */
package com.velvomex.referral.ui.v2.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.snackbar.model.SnackbarViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;

/**
 * Contract between the HowInviteWorks presenter and the view.
 */
public interface HowInviteWorksView extends PresenterArgs, ToolbarEventListener, ItemsView,
        ItemsUpdateView {

    void showSnackbar(SnackbarViewModel snackbar);

}
