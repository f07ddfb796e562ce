/*
 * Lists what the landing signup screen's view must do: show or hide loading, show an error, the
 * signup form or the landing screen, go back, and start authentication with a type and
 * NudataSession.
 */
package com.velvomex.landingsignup.ui.mvp.contract;

import com.velvomex.api.alnozo.model.nudata.NudataSession;
import com.velvomex.oauth.model.AuthenticationType;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface LandingSignupContract extends CombinedView, AlertView, ToolbarEventListener {
   void showLoading();

   void showError(String errorMessage);

   void showSignupForm();

   void navigateToAuthentication(AuthenticationType authenticationType,
                                 NudataSession nudataSession);

   void hideLoading();

   void onBackPressed();

   void showLandingScreen();
}
