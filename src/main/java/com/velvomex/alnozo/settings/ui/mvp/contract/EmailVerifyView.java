/*
 * Email verification view with alerts and toolbar events that adds two prompts, one to resend and
 * one for the email, each taking an email string.
 */
package com.velvomex.alnozo.settings.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface EmailVerifyView extends CombinedView, ToolbarEventListener, AlertView {

  void showResendPrompt(String optionalEmail);
  void showEmailPrompt(String optionalEmail);
}
