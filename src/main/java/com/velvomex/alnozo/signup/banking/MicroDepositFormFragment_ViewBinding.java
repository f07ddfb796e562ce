/*
 * Looks up the fragment's twelve bound views by id in the inflated layout and writes them into its
 * fields. unbind reverses this by nulling every field and then the target. A second unbind call
 * throws IllegalStateException.
 */
package com.velvomex.alnozo.signup.banking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedButton;

public class MicroDepositFormFragment_ViewBinding<T extends MicroDepositFormFragment> implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
   */
  protected T target;

  @UiThread
  public MicroDepositFormFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has a different type, so the layout must contain all twelve ids.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.account_name_edit, "field 'nameText'", EditText.class);
    target.infoButton = Utils.findRequiredViewAsType(source, R.id.infoButton, "field 'infoButton'", FontedButton.class);
    target.checkInfoView = Utils.findRequiredViewAsType(source, R.id.check_info_view, "field 'checkInfoView'", RelativeLayout.class);
    target.checkImage = Utils.findRequiredViewAsType(source, R.id.checkImage, "field 'checkImage'", ImageView.class);
    target.routingTextLayout = Utils.findRequiredViewAsType(source, R.id.routing_number_text_layout, "field 'routingTextLayout'", TextInputLayout.class);
    target.routingEdit = Utils.findRequiredViewAsType(source, R.id.routing_number_edit, "field 'routingEdit'", EditText.class);
    target.accountTextLayout = Utils.findRequiredViewAsType(source, R.id.account_number_text_layout, "field 'accountTextLayout'", TextInputLayout.class);
    target.accountEdit = Utils.findRequiredViewAsType(source, R.id.account_number_edit, "field 'accountEdit'", EditText.class);
    target.accountConfirmationTextLayout = Utils.findRequiredViewAsType(source, R.id.account_number_confirmation_text_layout, "field 'accountConfirmationTextLayout'", TextInputLayout.class);
    target.accountConfirmationEdit = Utils.findRequiredViewAsType(source, R.id.account_number_confirmation_edit, "field 'accountConfirmationEdit'", EditText.class);
    target.nameTextLayout = Utils.findRequiredViewAsType(source, R.id.account_name_text_layout, "field 'nameTextLayout'", TextInputLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the fields are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameText = null;
    target.infoButton = null;
    target.checkInfoView = null;
    target.checkImage = null;
    target.routingTextLayout = null;
    target.routingEdit = null;
    target.accountTextLayout = null;
    target.accountEdit = null;
    target.accountConfirmationTextLayout = null;
    target.accountConfirmationEdit = null;
    target.nameTextLayout = null;
    target.progressBar = null;

    // Clearing target releases the fragment reference and arms the repeat-call guard above.
    this.target = null;
  }
}
