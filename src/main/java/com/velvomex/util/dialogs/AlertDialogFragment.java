/*
 * Shows a titled message with either one OK button or two custom buttons, and reports which one
 * was pressed. The factory methods pack their inputs into the arguments Bundle, onCreate reads
 * them back into fields, and onCreateView binds the views and calls prepareDialog to apply them. A
 * press always dismisses the dialog and is then reported in two ways: through the button listener,
 * if one was given, and through the target fragment's onActivityResult, if a target was set. A
 * cancel is reported to the target only. The dismiss listener is kept in a field and handed to the
 * dialog in onStart.
 */
package com.velvomex.util.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.interfaces.OnDialogButtonSelectedListener;
import com.velvomex.alnozo.R;
import com.velvomex.util.STIBaseDialogFragment;

/**
 * Custom Alert Dialog
 */
public class AlertDialogFragment extends STIBaseDialogFragment {
    /**
     * Keys under which the factory methods store their inputs in the arguments Bundle and onCreate
     * reads them back; MessageDialogFragment uses the same key strings.
     */
    public static final String PARAMS_TITLE_TEXT = "params_title_text";

    public static final String PARAMS_MESSAGE = "params_message";

    public static final String PARAMS_LEFT_TEXT = "params_left_text";

    public static final String PARAMS_RIGHT_TEXT = "params_right_text";

    public static final String PARAMS_ONE_BUTTON = "params_one_button";

    public static final String PARAMS_FORMATTED_HTML = "params_formatted_html";

    /**
     * Passed as resultCode to the target's onActivityResult: 0 for the single button and for a
     * cancel, 1 and 2 for the left and right buttons. 0 is also the value of
     * Activity.RESULT_CANCELED.
     */
    public static final int RESULT_CODE_ONE_BUTTON = 0;

    public static final int RESULT_CODE_LEFT_BUTTON = 1;

    public static final int RESULT_CODE_RIGHT_BUTTON = 2;

    /**
     * Set by the listener-based factories or the setter. It is held only in this field and not in
     * the arguments, so a fragment rebuilt from its arguments has no listener.
     */
    private OnDialogButtonSelectedListener mOnDialogButtonSelectedListener;

    /**
     * Only applied in onStart, so it must be set before the dialog starts to take effect for that
     * showing.
     */
    private DialogInterface.OnDismissListener mOnDismissListener;

    /**
     * Kept from onCreateDialog so that onStart can attach the dismiss listener to it.
     */
    private Dialog mDialog;

    @BindView(R.id.dialog_title)
    protected TextView dialogTitle;

    @BindView(R.id.dialog_text_desc)
    protected TextView dialogTextDesc;

    @BindView(R.id.dialog_left_button)
    protected TextView dialogLeftButton;

    @BindView(R.id.dialog_right_button)
    protected TextView dialogRightButton;

    private String title;

    private String message;

    private String leftText;

    private String rightText;

    /**
     * Read in onCreate and forced to true there when either button text is null.
     */
    private boolean oneButton = false;

    /**
     * Only the seven-argument listener factory stores this flag; for every other path getBoolean
     * returns its false default.
     */
    private boolean htmlFormatted = false;

    /**
     * Target-fragment path. No button texts are passed, so onCreate switches to one button even
     * when oneButton is false.
     */
    public static AlertDialogFragment newInstance(
            Fragment targetFragment,
            int targetRequestCode,
            String title,
            String message) {
        return newInstance(targetFragment, targetRequestCode, title, message, false);
    }

    public static AlertDialogFragment newInstance(
            Fragment targetFragment,
            int targetRequestCode,
            String title,
            String message,
            boolean oneButton) {

        return newInstance(targetFragment, targetRequestCode, title, message, null, null, oneButton);
    }

    public static AlertDialogFragment newInstance(
            Fragment targetFragment,
            int targetRequestCode,
            String title,
            String message,
            String leftText,
            String rightText) {
        return newInstance(targetFragment, targetRequestCode, title, message, leftText,
                rightText, false);
    }

    public static AlertDialogFragment newInstance(
            Fragment targetFragment,
            int targetRequestCode,
            String title,
            String message,
            String leftText,
            String rightText,
            boolean oneButton) {
        // Builds the arguments without the HTML flag and without a listener, so the caller hears
        // about presses only through onActivityResult.
        AlertDialogFragment frag = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString(PARAMS_TITLE_TEXT, title);
        args.putString(PARAMS_MESSAGE, message);
        args.putString(PARAMS_LEFT_TEXT, leftText);
        args.putString(PARAMS_RIGHT_TEXT, rightText);
        args.putBoolean(PARAMS_ONE_BUTTON, oneButton);

        frag.setArguments(args);
        // The framework keeps the target and request code, which the click handlers and onCancel
        // read back with getTargetFragment and getTargetRequestCode.
        frag.setTargetFragment(targetFragment, targetRequestCode);

        return frag;
    }

    /**
     * Listener path. No target fragment is set here, so presses are reported only through the
     * listener unless a target is added later.
     */
    public static AlertDialogFragment newInstance(
            String title,
            String message,
            String leftText,
            String rightText,
            OnDialogButtonSelectedListener onDialogButtonSelectedListener) {
        return newInstance(title, message, leftText, rightText, onDialogButtonSelectedListener,
                false);
    }

    public static AlertDialogFragment newInstance(
            String title,
            String message,
            String leftText,
            String rightText,
            OnDialogButtonSelectedListener onDialogButtonSelectedListener,
            boolean oneButton) {
        return newInstance(title, message, leftText, rightText, onDialogButtonSelectedListener,
                oneButton, false);
    }

    public static AlertDialogFragment newInstance(
            String title,
            String message,
            String leftText,
            String rightText,
            OnDialogButtonSelectedListener onDialogButtonSelectedListener,
            boolean oneButton,
            boolean htmlFormatted) {
        AlertDialogFragment frag = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString(PARAMS_TITLE_TEXT, title);
        args.putString(PARAMS_MESSAGE, message);
        args.putString(PARAMS_LEFT_TEXT, leftText);
        args.putString(PARAMS_RIGHT_TEXT, rightText);
        args.putBoolean(PARAMS_ONE_BUTTON, oneButton);
        args.putBoolean(PARAMS_FORMATTED_HTML, htmlFormatted);

        frag.setArguments(args);
        frag.setOnDialogButtonSelectedListener(onDialogButtonSelectedListener);

        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments the fields keep null and false; oneButton then stays false, and the
        // null texts later make both buttons invisible.
        if (getArguments() != null) {
            title = getArguments().getString(PARAMS_TITLE_TEXT);
            message = getArguments().getString(PARAMS_MESSAGE);
            leftText = getArguments().getString(PARAMS_LEFT_TEXT);
            rightText = getArguments().getString(PARAMS_RIGHT_TEXT);
            oneButton = getArguments().getBoolean(PARAMS_ONE_BUTTON);
            htmlFormatted = getArguments().getBoolean(PARAMS_FORMATTED_HTML);
            // Two buttons need both texts. For example, leftText "No" with rightText null gives
            // oneButton true, so only the right button shows, labelled with R.string.ok. After
            // this check, the two-button path never sees a null text.
            if (!oneButton) {
                oneButton = leftText == null || rightText == null;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // The layout must contain the four bound ids, and binding has to finish before
        // prepareDialog touches the views.
        View rootView = inflater.inflate(R.layout.fragment_alert_dialog, container, false);
        ButterKnife.bind(this, rootView);

        prepareDialog();

        return rootView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialog = super.onCreateDialog(savedInstanceState);
        return mDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreateDialog runs before onStart, so mDialog is set by now. This call replaces any
        // dismiss listener the dialog already had, and a null field leaves it with none.
        mDialog.setOnDismissListener(mOnDismissListener);
    }

    public void setOnDialogButtonSelectedListener(
            OnDialogButtonSelectedListener onDialogButtonSelectedListener) {
        this.mOnDialogButtonSelectedListener = onDialogButtonSelectedListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    private void prepareDialog() {
        // Works only on fields filled in onCreate and views bound in onCreateView, so it must run
        // after both.
        dialogTitle.setText(title);

        if (htmlFormatted) {
            // Html.fromHtml turns markup in the message into styled text; on the plain path any
            // tags appear literally.
            dialogTextDesc.setText(Html.fromHtml(message));
        } else {
            dialogTextDesc.setText(message);
        }

        // one button or two button dialog
        if (oneButton) {
            // show one button
            dialogLeftButton.setVisibility(View.GONE);
            // In one-button mode the right button is reused with the OK string, and any rightText
            // passed in is ignored.
            dialogRightButton.setText(getResources().getString(R.string.ok));
            // The listener is told rightButtonSelected while the target gets
            // RESULT_CODE_ONE_BUTTON; when both are set, both fire.
            dialogRightButton.setOnClickListener(view -> {
                dismiss();
                if (mOnDialogButtonSelectedListener != null) {
                    mOnDialogButtonSelectedListener.rightButtonSelected();
                }

                if (getTargetFragment() != null) {
                    getTargetFragment().onActivityResult(getTargetRequestCode(),
                            RESULT_CODE_ONE_BUTTON, null);
                }
            });
        } else {
            // show two buttons
            if (TextUtils.isEmpty(leftText)) {
                // This catches only empty strings, since null texts were already routed to
                // one-button mode. INVISIBLE, unlike GONE, keeps the button's space in the layout.
                dialogLeftButton.setVisibility(View.INVISIBLE);
            }

            if (TextUtils.isEmpty(rightText)) {
                dialogRightButton.setVisibility(View.INVISIBLE);
            }

            dialogLeftButton.setText(leftText);
            dialogRightButton.setText(rightText);

            // Each two-button handler dismisses the dialog, then notifies the listener and the
            // target with its own result code.
            dialogLeftButton.setOnClickListener(view -> {
                dismiss();
                if (mOnDialogButtonSelectedListener != null) {
                    mOnDialogButtonSelectedListener.leftButtonSelected();
                }

                if (getTargetFragment() != null) {
                    getTargetFragment().onActivityResult(getTargetRequestCode(),
                            RESULT_CODE_LEFT_BUTTON, null);
                }
            });

            dialogRightButton.setOnClickListener(view -> {
                dismiss();
                if (mOnDialogButtonSelectedListener != null) {
                    mOnDialogButtonSelectedListener.rightButtonSelected();
                }

                if (getTargetFragment() != null) {
                    getTargetFragment().onActivityResult(getTargetRequestCode(),
                            RESULT_CODE_RIGHT_BUTTON, null);
                }
            });
        }
    }

    /**
     * Call the target fragments onActivityResult if the dialog is canceled. We consider this an
     * ONE_BUTTON value for this result
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancel, such as a back press, sends the same code as the single button, so a target
        // cannot tell them apart; the button listener is not called.
        if (getTargetFragment() != null) {
            getTargetFragment()
                    .onActivityResult(
                            getTargetRequestCode(),
                            RESULT_CODE_ONE_BUTTON,
                            null);
        }
        super.onDismiss(dialog);
    }
}
