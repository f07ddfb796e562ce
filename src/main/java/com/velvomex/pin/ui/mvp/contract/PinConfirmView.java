package com.velvomex.pin.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.pin.ui.mvp.model.PinCreateModel;
import com.velvomex.toolbar.ToolbarEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * View contract for confirming a PIN. It mirrors PinEntryView's PIN calls but extends
 * PresenterArgs instead of the combined and alert contracts. Errors go through showErrorCode,
 * which also takes a String resource ID, so a class implementing both contracts needs both error
 * methods.
 */
public interface PinConfirmView extends PresenterArgs, ToolbarEventListener {
    /**
     * Displays details about a PIN.
     * @param model The {@link PinCreateModel} containing the PIN details.
     */
    void showPinDetails(PinCreateModel model);

    /**
     * Launches a dialog for the user to confirm an action.
     * @param title The title of the confirm dialog.
     * @param body The body, or question, of the dialog.
     * @param buttonText The text of the confirmation button.
     * @param onConfirm The action to run if the user confirms.
     */
    void showConfirmDialog(String title, String body, String buttonText, Function0<Unit> onConfirm);

    /**
     * Shows a title displaying a String resource ID.
     * @param titleRes The String resource ID.
     */
    void showTitleRes(int titleRes);

    /**
     * Tells the view to clear the PIN input.
     */
    void clearPin();

    /**
     * Displays an error from a String resource ID.
     * @param error The String resource ID.
     */
    void showErrorCode(int error);

    /**
     * Displays a dialog with a title, a body of text, and a button.
     * @param title The dialog title.
     * @param body The body of the dialog.
     * @param buttonText The text of the button at the bottom of the dialog.
     */
    void showInfoDialog(String title, String body, String buttonText);
}
