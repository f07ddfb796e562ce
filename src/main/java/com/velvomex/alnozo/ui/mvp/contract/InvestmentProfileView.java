/*
 * Profile contract that opens a user profile route under a page name and handles back presses.
 */
package com.velvomex.alnozo.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.userprofile.Route;

public interface InvestmentProfileView extends PresenterArgs {

    void showUserProfile(Route route, String pageName);

    void onBackPressed();
}
