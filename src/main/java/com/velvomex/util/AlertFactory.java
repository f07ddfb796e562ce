package com.velvomex.util;

import android.content.DialogInterface;

import com.velvomex.interfaces.OnDialogButtonSelectedListener;
import com.velvomex.alnozo.App;
import com.velvomex.util.dialogs.MessageDialogFragment;

/**
 * This is a functioning class that When called creates an alert dialog with specified title and
 * message that can be show to the user
 */

public class AlertFactory {

    /**
     * Create alertDialogFragment which you then show using:
     * <pre>{@code AlertDialogFragment.newInstance("", "").show(getSupportFragmentManager(), null);}</pre>
     *
     * @param titleArg   Title text to be displayed in the alert dialog
     * @param messageArg Message text to be displayed in the alert dialog
     * @return {@link MessageDialogFragment}
     */
    public static MessageDialogFragment createAlert(String titleArg, String messageArg) {
        // The OK label is loaded through the application instance, so App must be initialized
        // before any of these overloads is called. Defaults: no negative text, no listeners,
        // cancelable.
        return createAlert(titleArg, messageArg, App.getInstance().getString(android.R.string.ok), null, null, null, true);
    }

    /**
     * Create an {@link MessageDialogFragment} which you then show using:
     * <pre>{@code AlertDialogFragment.newInstance("", "").show(getSupportFragmentManager(), null);}</pre>
     *
     * @param titleArg   Title text to be displayed in the dialog
     * @param messageArg Message text to be displayed in the dialog
     * @param okListener Instance of {@link android.content.DialogInterface.OnClickListener} to handle clicks of the positive button
     * @return An instance of {@link MessageDialogFragment} ready to be used
     */
    public static MessageDialogFragment createAlert(String titleArg, String messageArg, final DialogInterface.OnClickListener okListener) {
        // Same defaults, but okListener runs when the right button is pressed.
        return createAlert(titleArg, messageArg, App.getInstance().getString(android.R.string.ok), null, okListener, null, true);
    }

    /**
     * @param titleArg        Title text to be displayed in the dialog
     * @param messageArg      Message text to be displayed in the dialog
     * @param okListener      Instance of {@link android.content.DialogInterface.OnClickListener} to handle clicks of the positive/okay button
     * @param setCancellable  True/false to set the cancellable behavior of the dialog
     * @return An instance of {@link MessageDialogFragment} ready to be used
     */
    public static MessageDialogFragment createAlert(String titleArg, String messageArg, final DialogInterface.OnClickListener okListener, boolean setCancellable){
        // Same as above, with the caller choosing cancelability instead of the default of true.
        return createAlert(titleArg, messageArg, App.getInstance().getString(android.R.string.ok), null, okListener, null, setCancellable);
    }

    /**
     * Fancy create alert which exposes the alertFragment so you can set AlertFragment.onCancelListener
     * or AlertFragment.onDismissListener then show using MessageDialogFragment.show(activity.getSupportFragmentManager(), "")
     *
     * @param title                Title text to be displayed in the dialog
     * @param message              Message text to be displayed in the dialog
     * @param positiveButtonText   Text displayed on the right button
     * @param negativeButtonText   Text displayed on the left button
     * @param okListener           Instance of {@link android.content.DialogInterface.OnClickListener} to handle clicks of the positive button
     * @param cancelListener       Instance of {@link android.content.DialogInterface.OnClickListener} to handle clicks of the negative button
     * @return An instance of {@link MessageDialogFragment} ready to be used
     */
    public static MessageDialogFragment createAlert(String title,
                                                    String message,
                                                    String positiveButtonText,
                                                    String negativeButtonText,
                                                    final DialogInterface.OnClickListener okListener,
                                                    final DialogInterface.OnClickListener cancelListener) {
        // Cancelability defaults to true.
        return createAlert(title, message, positiveButtonText, negativeButtonText, okListener, cancelListener, true);
    }

    /**
     * Fancy create alert which exposes the alertFragment so you can set AlertFragment.onCancelListener
     * or AlertFragment.onDismissListener then show using MessageDialogFragment.show(activity.getSupportFragmentManager(), "")
     *
     * @param title                Title text to be displayed in the dialog
     * @param message              Message text to be displayed in the dialog
     * @param positiveButtonText   Text displayed on the right button
     * @param negativeButtonText   Text displayed on the left button
     * @param okListener           Instance of {@link android.content.DialogInterface.OnClickListener} to handle clicks of the positive button
     * @param cancelListener       Instance of {@link android.content.DialogInterface.OnClickListener} to handle clicks of the negative button
     * @param setCancellable       True/false to set the dialog's cancelable behavior
     * @return An instance of {@link MessageDialogFragment} ready to be used
     */
    public static MessageDialogFragment createAlert(String title,
                                                    String message,
                                                    String positiveButtonText,
                                                    String negativeButtonText,
                                                    final DialogInterface.OnClickListener okListener,
                                                    final DialogInterface.OnClickListener cancelListener,
                                                    boolean setCancellable) {
       // The message defaults to plain text. Every overload ends in the method below.
       return createAlert(title, message, positiveButtonText, negativeButtonText, okListener, cancelListener, setCancellable, false);
    }

    /**
     * Fancy create alert which exposes the alertFragment so you can set AlertFragment.onCancelListener
     * or AlertFragment.onDismissListener then show using MessageDialogFragment.show(activity.getSupportFragmentManager(), "")
     *
     * @param title                Title text to be displayed in the dialog
     * @param message              Message text to be displayed in the dialog
     * @param positiveButtonText   Text displayed on the right button
     * @param negativeButtonText   Text displayed on the left button
     * @param okListener           Instance of {@link android.content.DialogInterface.OnClickListener} to handle clicks of the positive button
     * @param cancelListener       Instance of {@link android.content.DialogInterface.OnClickListener} to handle clicks of the negative button
     * @param setCancellable       True/false to set the dialog's cancelable behavior
     * @param isHtml               Set true to use html format to display the message
     * @return An instance of {@link MessageDialogFragment} ready to be used
     */
    public static MessageDialogFragment createAlert(String title,
                                                    String message,
                                                    String positiveButtonText,
                                                    String negativeButtonText,
                                                    final DialogInterface.OnClickListener okListener,
                                                    final DialogInterface.OnClickListener cancelListener,
                                                    boolean setCancellable,
                                                    boolean isHtml) {
        // newInstance takes the negative text before the positive. The left button shows
        // negativeButtonText and the right shows positiveButtonText, matching the callbacks below.
        // Swapping the two arguments would pair each label with the other button's listener.
        MessageDialogFragment alertDialogFragment = MessageDialogFragment.newInstance(title, message, negativeButtonText, positiveButtonText, new OnDialogButtonSelectedListener() {
            @Override
            public void leftButtonSelected() {
                // A null listener makes that button run nothing from here.
                if (cancelListener != null) {
                    // Both listeners get a null DialogInterface and 0 as "which", not the
                    // framework's button constants. Handlers must not dereference the dialog or
                    // branch on "which".
                    cancelListener.onClick(null, 0);
                }
            }

            @Override
            public void rightButtonSelected() {
                if (okListener != null) {
                    // Same contract as the left button: null dialog, "which" is 0.
                    okListener.onClick(null, 0);
                }
            }
        }, false, isHtml);
        // Cancelability is applied after construction, so it overrides nothing passed to
        // newInstance. Callers may still change it before showing.
        alertDialogFragment.setCancelable(setCancellable);
        return alertDialogFragment;
    }
}
