/*
 * Declares a navigation contract that shows a destination by fragment tag and can finish, with
 * presenter arguments.
 */
package com.velvomex.features.checking.directdeposit.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.checking.CardReplacementOutcome;
import com.velvomex.ui.core.functional.view.Finishable;

public interface DirectDepositNavigationView extends PresenterArgs, Finishable {

    /**
     * Callers choose whether the back stack is cleared and pass a card replacement outcome along.
     */
    void showNavigation(String fragmentTag,
                        boolean clearBackstack,
                        CardReplacementOutcome cardReplacementOutcome);
}
