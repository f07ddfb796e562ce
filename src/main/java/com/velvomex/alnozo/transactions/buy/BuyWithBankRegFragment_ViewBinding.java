/*
 * Connects a BuyWithBankRegFragment to views found under a given root view. The constructor looks
 * up five views by id and stores them in the target's fields. unbind later sets those same fields
 * to null and drops the target. Calls must come in that order: the constructor first, then unbind
 * at most once.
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

public class BuyWithBankRegFragment_ViewBinding<T extends BuyWithBankRegFragment> implements Unbinder {

    protected T target;

    @UiThread
    public BuyWithBankRegFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, with a message naming the field, if the id is absent or the view is
        // not of the requested class, so a mismatched layout fails at bind time.
        target.methodView = Utils.findRequiredViewAsType(source, R.id.payment_method,
                "field 'methodView'", TextView.class);
        target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button,
                "field 'nextButton'", Button.class);
        target.whyStashCashGlossary = Utils.findRequiredViewAsType(source, R.id.why_stash_cash_glossary,
                "field 'whyStashCashGlossary'", GlossaryEntryView.class);

        target.repeatingMessageContainer = Utils.findRequiredView(source, R.id
                .repeating_message_container, "field 'repeatingMessageContainer'");
        target.repeatingMessage = Utils.findRequiredViewAsType(source, R.id.repeating_message,
                "field 'repeatingMessage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws here instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.methodView = null;
        target.nextButton = null;
        target.whyStashCashGlossary = null;

        target.repeatingMessageContainer = null;
        target.repeatingMessage = null;

        this.target = null;
    }
}
