/*
 * Binds a PinLogonView's children by resource id, casting each view to its field's type and
 * assigning it, then nulls those same fields on unbind. Each instance serves one bind, because
 * unbind drops the target and a second call throws.
 */
package com.velvomex.alnozo.pin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.PinWidget;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedTextView;

public class PinLogonView_ViewBinding<T extends PinLogonView> implements Unbinder {
    protected T target;

    @UiThread
    public PinLogonView_ViewBinding(T target, View source) {
        this.target = target;

        // Fails if the id is missing or the view has another type, so a layout lacking any of
        // these six ids cannot be bound; the quoted field name appears in that error.
        target.topTextView = Utils.findRequiredViewAsType(source, R.id.topTextView, "field 'topTextView'", FontedTextView.class);
        target.pinWidget = Utils.findRequiredViewAsType(source, R.id.pinLayout, "field 'pinWidget'", PinWidget.class);
        target.logoutButton = Utils.findRequiredViewAsType(source, R.id.logout_button, "field 'logoutButton'", FontedTextView.class);
        target.fingerPrintContainer = Utils.findRequiredViewAsType(source, R.id.login_fingerprint_detail_container, "field 'fingerPrintContainer'", ViewGroup.class);
        target.forgotPinButton = Utils.findRequiredViewAsType(source, R.id.forgotPincodeButton, "field 'forgotPinButton'", FontedButton.class);
        target.fingerprintTextView = Utils.findRequiredViewAsType(source, R.id.login_fingerprint_message, "field 'fingerprintTextView'", FontedTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, and a repeat call is rejected rather than
        // ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.topTextView = null;
        target.pinWidget = null;
        target.logoutButton = null;
        target.fingerPrintContainer = null;
        target.forgotPinButton = null;
        target.fingerprintTextView = null;

        // Dropping the target also releases this binding's reference to the view.
        this.target = null;
    }
}
