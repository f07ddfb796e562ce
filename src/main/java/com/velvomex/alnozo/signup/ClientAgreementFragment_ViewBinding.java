/*
 * Looks up the four views of ClientAgreementFragment by id and assigns them to its fields; unbind
 * sets those fields back to null. ClientAgreementFragment creates this binding in onCreateView
 * through ButterKnife.bind and calls unbind in onDestroyView.
 */
package com.velvomex.alnozo.signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.ReviewClientAgreements;

@SuppressWarnings("ALL")
public class ClientAgreementFragment_ViewBinding<T extends ClientAgreementFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ClientAgreementFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if the id is missing from the inflated
    // layout, naming the field in the message.
    target.agreementView = Utils.findRequiredViewAsType(source, R.id.client_agreement, "field 'agreementView'", ReviewClientAgreements.class);
    target.agreeClose = Utils.findRequiredView(source, R.id.client_agreement_close, "field 'agreeClose'");
    target.agreeButton = Utils.findRequiredViewAsType(source, R.id.review_client_agreements_agree_button, "field 'agreeButton'", Button.class);
    target.disAgreeButton = Utils.findRequiredViewAsType(source, R.id.review_client_agreements_disagree_button, "field 'disAgreeButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.agreementView = null;
    target.agreeClose = null;
    target.agreeButton = null;
    target.disAgreeButton = null;

    this.target = null;
  }
}
