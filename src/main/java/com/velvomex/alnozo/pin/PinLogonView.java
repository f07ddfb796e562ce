/*
 * Presents a full-screen PIN logon overlay. Once inflation finishes it binds six child views by id
 * and swallows every touch, so nothing beneath the overlay receives input. The public setters
 * forward text, visibility and listeners straight to those children. Binding follows window
 * attachment: a detach clears the fields and sets a flag, and the next attach rebinds only when
 * that flag is set, so the first attach after inflation keeps the binding made in onFinishInflate.
 */
package com.velvomex.alnozo.pin;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.PinWidget;
import com.velvomex.widgets.fonted.FontedButton;
import com.velvomex.widgets.fonted.FontedTextView;

/**
 * Full-screen PIN logon overlay. The bound child views exist from onFinishInflate, and again from
 * each reattach, until the view is detached, so the setters below must be called inside that window.
 */
public class PinLogonView extends RelativeLayout {

    private static final String TAG = PinLogonView.class.getSimpleName();
    @BindView(R.id.topTextView)
    FontedTextView topTextView;
    @BindView(R.id.pinLayout)
    PinWidget pinWidget;
    @BindView(R.id.logout_button)
    FontedTextView logoutButton;
    @BindView(R.id.login_fingerprint_detail_container)
    ViewGroup fingerPrintContainer;
    @BindView(R.id.forgotPincodeButton)
    FontedButton forgotPinButton;
    @BindView(R.id.login_fingerprint_message)
    FontedTextView fingerprintTextView;
    /**
     * Holds the Unbinder from the most recent bind; its unbind nulls every bound field and throws
     * if called a second time.
     */
    private Unbinder unbinder;
    /**
     * True from a detach until the next attach; it starts false because onFinishInflate has
     * already bound the views.
     */
    private boolean unbound;

    public PinLogonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The background is set from the constructor's context, before any child view exists.
        setBackground(ContextCompat.getDrawable(context, R.drawable.drw_pin_login_background));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to wait until here because the layout's child views exist only after
        // inflation finishes.
        unbinder = ButterKnife.bind(this);
        // consume all touches so they don't reach views underneath
        setOnTouchListener((v, event) -> true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skipped on the first attach, which reuses the binding from onFinishInflate; only a
        // reattach after a detach binds again.
        if (unbound) {
            unbinder = ButterKnife.bind(this);
            unbound = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears every bound field. After a detach, the setters would dereference null until the
        // view is reattached and bound again.
        unbinder.unbind();
        // Tells the next onAttachedToWindow that the fields were cleared and must be bound again.
        unbound = true;
    }

    public void setFingerPrintVisibility(int visibility) {
        fingerPrintContainer.setVisibility(visibility);
    }

    public void setForgotPinClickListener(View.OnClickListener clickListener) {
        forgotPinButton.setOnClickListener(clickListener);
    }

    public void setLogoutButtonClickListener(View.OnClickListener clickListener) {
        logoutButton.setOnClickListener(clickListener);
    }

    public void setOnPinWidgetListener(PinWidget.OnPinWidgetListener onPinWidgetListener) {
        pinWidget.setOnPinWidgetListener(onPinWidgetListener);
    }

    public void clearPin() {
        pinWidget.clearPIN();
    }

    public void setTopText(String text) {
        topTextView.setText(text);
    }

    public void setTopTextVisibility(int visibility) {
        topTextView.setVisibility(visibility);
    }

    public void setFingerPrintText(String text) {
        fingerprintTextView.setText(text);
    }

    public void setFingerPrintTextColor(int color) {
        fingerprintTextView.setTextColor(color);
    }
}
