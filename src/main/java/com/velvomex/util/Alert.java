/*
 * Builds AlertDialogFragment instances for callers to show themselves. Every overload passes down
 * to the eight-argument createAlert, filling in defaults: the platform OK label as positive text,
 * no negative text, null listeners, cancelable and a plain-text message. The last overload turns
 * the two DialogInterface listeners into one OnDialogButtonSelectedListener, with the left button
 * going to cancelListener and the right button to okListener.
 */
package com.velvomex.util;

import android.content.DialogInterface;

import com.velvomex.interfaces.OnDialogButtonSelectedListener;
import com.velvomex.alnozo.App;
import com.velvomex.util.dialogs.AlertDialogFragment;

/**
 * This is a functioning class that When called creates an alert dialog with specified title
 * and message that can be show to the user
 */
public class Alert {

    /**
     * Create alertDialogFragment which you then show
     * using: AlertDialogFragment.newInstance("", "").show(getSupportFragmentManager(), null);
     */
    public static AlertDialogFragment createAlert(String titleArg, String messageArg) {
        // App.getInstance() must already be available, because the localized OK label is looked up
        // through it.
        return createAlert(titleArg, messageArg, App.getInstance().getString(android.R.string.ok), null, null, null, true);
    }

    public static AlertDialogFragment createAlert(String titleArg, String messageArg, final DialogInterface.OnClickListener okListener) {
        return createAlert(titleArg, messageArg, App.getInstance().getString(android.R.string.ok), null, okListener, null, true);
    }

    /**
     * Same as the single-listener overload, but the caller decides whether the dialog can be
     * cancelled; passing false makes the user press the button.
     */
    public static AlertDialogFragment createAlert(String titleArg, String messageArg, final DialogInterface.OnClickListener okListener, boolean cancelable){
        return createAlert(titleArg, messageArg, App.getInstance().getString(android.R.string.ok), null, okListener, null, cancelable);
    }

    /**
     * Fancy create alert which exposes the alertFragment so you can set AlertFragment.onCancelListener
     * or AlertFragment.onDismissListener then show using AlertDialogFragment.show(activity.getSupportFragmentManager(), "")
     */
    public static AlertDialogFragment createAlert(String title, String message, String positiveButtonText, String negativeButtonText, final DialogInterface.OnClickListener okListener, final DialogInterface.OnClickListener cancelListener) {
        return createAlert(title, message, positiveButtonText, negativeButtonText, okListener, cancelListener, true);
    }

    public static AlertDialogFragment createAlert(String title, String message, String positiveButtonText, String negativeButtonText, final DialogInterface.OnClickListener okListener, final DialogInterface.OnClickListener cancelListener, boolean cancelable) {
       return createAlert(title, message, positiveButtonText, negativeButtonText, okListener, cancelListener, cancelable, false);
    }

    public static AlertDialogFragment createAlert(String title, String message, String positiveButtonText, String negativeButtonText, final DialogInterface.OnClickListener okListener, final DialogInterface.OnClickListener cancelListener, boolean cancelable, boolean htmlFormatted) {
        // newInstance takes the negative text before the positive text, which is the reverse of
        // this method's parameter order.
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(title, message, negativeButtonText, positiveButtonText, new OnDialogButtonSelectedListener() {
            @Override
            public void leftButtonSelected() {
                if (cancelListener != null) {
                    // Both listeners receive a null dialog and a which value of 0, so
                    // implementations must not depend on either argument.
                    cancelListener.onClick(null, 0);
                }
            }

            @Override
            public void rightButtonSelected() {
                if (okListener != null) {
                    okListener.onClick(null, 0);
                }
            }
        }, false, htmlFormatted);
        // Set on the fragment after construction; this flag decides whether back press or an
        // outside touch can cancel the dialog.
        alertDialogFragment.setCancelable(cancelable);
        return alertDialogFragment;
    }
}
