/*
 * Attaches the views of a MicroDepositConfirmActivity layout to the activity's fields and later
 * detaches them. The constructor looks up eight views by resource id in source, casting five of
 * them to their widget types, and keeps the target; unbind nulls the same eight fields and then
 * drops the target, so it can succeed only once.
 */
package com.velvomex.alnozo.signup.banking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.misc.GlossaryEntryView;
import com.velvomex.widgets.misc.StashKeypad;
import com.velvomex.widgets.transactions.TransactionAmountWidget;

public class MicroDepositConfirmActivity_ViewBinding<T extends MicroDepositConfirmActivity> implements Unbinder {
    /**
     * Held until unbind; null afterwards, which is how a repeated unbind is detected.
     */
    protected T target;

    @UiThread
    public MicroDepositConfirmActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredView throws if no view with this id exists in source, naming the field in
        // the message, so a layout missing any of these ids fails at bind time rather than later.
        target.appBarLayout = Utils.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'");
        // The AsType variant also casts, failing if the view found is not the given class.
        target.transactionAmountWidget = Utils.findRequiredViewAsType(source, R.id.microdeposit_confirmation_amount_view, "field 'transactionAmountWidget'", TransactionAmountWidget.class);
        target.nextButton = Utils.findRequiredViewAsType(source, R.id.nextButton, "field 'nextButton'", FontedButton.class);
        target.verifyButton = Utils.findRequiredViewAsType(source, R.id.verifyButton, "field 'verifyButton'", FontedButton.class);
        target.backView = Utils.findRequiredView(source, R.id.back_button, "field 'backView'");
        target.sendView = Utils.findRequiredView(source, R.id.send_button, "field 'sendView'");
        target.keypad = Utils.findRequiredViewAsType(source, R.id.microdeposit_confirmation_keypad, "field 'keypad'", StashKeypad.class);
        target.troubleshootView = Utils.findRequiredViewAsType(source, R.id.microdeposit_confirmation_info_view, "field 'troubleshootView'", GlossaryEntryView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.appBarLayout = null;
        target.transactionAmountWidget = null;
        target.nextButton = null;
        target.verifyButton = null;
        target.backView = null;
        target.sendView = null;
        target.keypad = null;
        target.troubleshootView = null;

        // Cleared last so the fields above are nulled on the original target before the binding
        // forgets it.
        this.target = null;
    }
}
