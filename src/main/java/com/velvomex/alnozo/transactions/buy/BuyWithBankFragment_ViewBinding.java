/*
 * Finds five views by id inside an inflated layout and stores them in fields of the target
 * fragment, then clears those fields again on unbind. The constructor must run on the UI thread,
 * after the layout holding these ids exists. unbind works once per binding.
 */
package com.velvomex.alnozo.transactions.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.misc.GlossaryEntryView;

public class BuyWithBankFragment_ViewBinding<T extends BuyWithBankFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BuyWithBankFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.methodView = Utils.findRequiredViewAsType(source, R.id.payment_method, "field 'methodView'", TextView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
    target.whyStashCashGlossary = Utils.findRequiredViewAsType(source, R.id.why_stash_cash_glossary, "field 'whyStashCashGlossary'", GlossaryEntryView.class);
    // The container is kept as a plain View, so no cast is checked for it.
    target.repeatingMessageContainer = Utils.findRequiredView(source, R.id.repeating_message_container, "field 'repeatingMessageContainer'");
    target.repeatingMessage = Utils.findRequiredViewAsType(source, R.id.repeating_message, "field 'repeatingMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already nulled below and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.methodView = null;
    target.nextButton = null;
    target.whyStashCashGlossary = null;
    target.repeatingMessageContainer = null;
    target.repeatingMessage = null;

    // Dropping the reference is what marks these bindings as cleared; subclasses that override
    // unbind must call this version, as CallSuper requires.
    this.target = null;
  }
}
