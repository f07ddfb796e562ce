package com.velvomex.pin.ui.mvp.contract;

import com.velvomex.pin.ui.mvp.model.PinCreateModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * View contract for typing a PIN. It combines the shared combined, toolbar-event and alert view
 * contracts with the PIN calls. Titles and errors arrive as String resource IDs, not text. Dialog
 * titles, bodies and button labels arrive as ready text, so callers resolve those strings first.
 */
public interface PinEntryView extends CombinedView, ToolbarEventListener, AlertView {
    /**
     * Tells the view to display details about a PIN.
     * @param model A {@link PinCreateModel} object containing details about the PIN.
     */
    void showPinDetails(PinCreateModel model);

    /**
     * Tells the view to launch a dialog for the user to confirm an action.
     * @param title The title of the dialog.
     * @param body The body, or question, of the dialog.
     * @param buttonText The text of the confirm button.
     * @param onConfirm The action to run if the user confirms the dialog.
     */
    void showConfirmDialog(String title, String body, String buttonText, Function0<Unit> onConfirm);

    /**
     * Tells the view to show a title with the provided String resource ID.
     * @param titleRes The String resource ID.
     */
    void showTitleRes(int titleRes);

    /**
     * Tells the view to clear PIN input.
     */
    void clearPin();

    /**
     * Tells the view to display an error from the provided String resource ID.
     * @param error The String resource ID containing the error message.
     */
    void showErrorRes(int error);

    /**
     * Tells the view to display a dialog with a title, a body of text, and a button.
     * @param title The dialog title.
     * @param body The body of the dialog.
     * @param buttonText The text of the button at the bottom of the dialog.
     */
    void showInfoDialog(String title, String body, String buttonText);
}
