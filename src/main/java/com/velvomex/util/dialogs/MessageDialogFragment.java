/*
 * Shows a titled message with either one OK button or two custom buttons, and reports the choice.
 * The factories store their inputs as fragment arguments; onCreate copies them into fields;
 * onCreateView inflates fragment_message_dialog, binds it and runs prepareDialog. Each button
 * press is logged at verbose level, dismisses the dialog, and is then passed to the optional
 * listener and to the optional target fragment's onActivityResult. A cancel reaches only the
 * target.
 */
package com.velvomex.util.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.interfaces.OnDialogButtonSelectedListener;
import com.velvomex.alnozo.R;
import com.velvomex.util.STIBaseDialogFragment;

public class MessageDialogFragment extends STIBaseDialogFragment {

    private static final String TAG = MessageDialogFragment.class.getSimpleName();

    /**
     * Argument keys. They share their string values with AlertDialogFragment, so both read the
     * same Bundle layout.
     */
    public static final String PARAMS_TITLE_TEXT = "params_title_text";

    public static final String PARAMS_MESSAGE = "params_message";

    public static final String PARAMS_LEFT_TEXT = "params_left_text";

    public static final String PARAMS_RIGHT_TEXT = "params_right_text";

    public static final String PARAMS_ONE_BUTTON = "params_one_button";

    public static final String PARAMS_FORMATTED_HTML = "params_formatted_html";

    /**
     * Result codes sent to the target: 0 for the lone button and for a cancel, 1 for left and 2
     * for right.
     */
    public static final int RESULT_CODE_ONE_BUTTON = 0;

    public static final int RESULT_CODE_LEFT_BUTTON = 1;

    public static final int RESULT_CODE_RIGHT_BUTTON = 2;

    /**
     * Not part of the arguments, so it is lost when the fragment is rebuilt from its arguments
     * alone.
     */
    private OnDialogButtonSelectedListener mOnDialogButtonSelectedListener;

    /**
     * Applied to the dialog in onStart; a listener set after that waits for the next onStart.
     */
    private DialogInterface.OnDismissListener mOnDismissListener;

    /**
     * Captured in onCreateDialog for use in onStart.
     */
    private Dialog mDialog;

    @BindView(R.id.dialog_title)
    protected TextView mDialogTitle;

    @BindView(R.id.dialog_text_desc)
    protected TextView mDialogTextDesc;

    @BindView(R.id.dialog_left_button)
    protected TextView mDialogLeftButton;

    @BindView(R.id.dialog_right_button)
    protected TextView mDialogRightButton;

    private String mTitle;

    private String mMessage;

    private String mLeftText;

    private String mRightText;

    /**
     * Becomes true in onCreate whenever either button text is null, even if false was requested.
     */
    private boolean mOneButton = false;

    /**
     * Only the seven-argument listener factory writes this; elsewhere Bundle.getBoolean returns
     * false.
     */
    private boolean mHtmlFormatted = false;

    private View mRootView;

    /**
     * Target-fragment path with no button texts, which always ends up as a one-button dialog after
     * onCreate.
     */
    public static MessageDialogFragment newInstance(
            Fragment targetFragment,
            int targetRequestCode,
            String title,
            String message) {
        return newInstance(targetFragment, targetRequestCode, title, message, false);
    }

    public static MessageDialogFragment newInstance(
            Fragment targetFragment,
            int targetRequestCode,
            String title,
            String message,
            boolean oneButton) {

        return newInstance(targetFragment, targetRequestCode, title, message, null, null, oneButton);
    }

    public static MessageDialogFragment newInstance(
            Fragment targetFragment,
            int targetRequestCode,
            String title,
            String message,
            String leftText,
            String rightText) {
        return newInstance(targetFragment, targetRequestCode, title, message, leftText,
                rightText, false);
    }

    /**
     * Sets the target and request code but no listener and no HTML flag, so results arrive only
     * through onActivityResult.
     */
    public static MessageDialogFragment newInstance(
            Fragment targetFragment,
            int targetRequestCode,
            String title,
            String message,
            String leftText,
            String rightText,
            boolean oneButton) {
        MessageDialogFragment frag = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putString(PARAMS_TITLE_TEXT, title);
        args.putString(PARAMS_MESSAGE, message);
        args.putString(PARAMS_LEFT_TEXT, leftText);
        args.putString(PARAMS_RIGHT_TEXT, rightText);
        args.putBoolean(PARAMS_ONE_BUTTON, oneButton);

        frag.setArguments(args);
        frag.setTargetFragment(targetFragment, targetRequestCode);

        return frag;
    }

    /**
     * Listener path without a target fragment; the HTML flag defaults to false.
     */
    public static MessageDialogFragment newInstance(
            String title,
            String message,
            String leftText,
            String rightText,
            OnDialogButtonSelectedListener onDialogButtonSelectedListener) {
        return newInstance(title, message, leftText, rightText, onDialogButtonSelectedListener,
                false);
    }

    public static MessageDialogFragment newInstance(
            String title,
            String message,
            String leftText,
            String rightText,
            OnDialogButtonSelectedListener onDialogButtonSelectedListener,
            boolean oneButton) {
        return newInstance(title, message, leftText, rightText, onDialogButtonSelectedListener,
                oneButton, false);
    }

    public static MessageDialogFragment newInstance(
            String title,
            String message,
            String leftText,
            String rightText,
            OnDialogButtonSelectedListener onDialogButtonSelectedListener,
            boolean oneButton,
            boolean htmlFormatted) {
        // Stores the same keys as the target path plus the HTML flag; the listener goes into a
        // field instead of the Bundle.
        MessageDialogFragment frag = new MessageDialogFragment();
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

        // Without arguments the fields stay null and false, so the two-button path runs with null
        // texts and hides both buttons.
        if (getArguments() != null) {
            mTitle = getArguments().getString(PARAMS_TITLE_TEXT);
            mMessage = getArguments().getString(PARAMS_MESSAGE);
            mLeftText = getArguments().getString(PARAMS_LEFT_TEXT);
            mRightText = getArguments().getString(PARAMS_RIGHT_TEXT);
            mOneButton = getArguments().getBoolean(PARAMS_ONE_BUTTON);
            mHtmlFormatted = getArguments().getBoolean(PARAMS_FORMATTED_HTML);
            // For example, mLeftText "Cancel" and mRightText null make mOneButton true. Only the
            // right button then shows, as OK, and the later two-button code always has non-null
            // texts.
            if (!mOneButton) {
                mOneButton = mLeftText == null || mRightText == null;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_message_dialog, container, false);
        // Through MessageDialogFragment_ViewBinding this fills the four bound fields; it must
        // precede prepareDialog.
        ButterKnife.bind(this, mRootView);

        prepareDialog();

        return mRootView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialog = super.onCreateDialog(savedInstanceState);
        return mDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Safe to dereference because onCreateDialog runs before onStart. A null listener replaces
        // any earlier one with none.
        mDialog.setOnDismissListener(mOnDismissListener);
    }

    public void setOnDialogButtonSelectedListener(OnDialogButtonSelectedListener onDialogButtonSelectedListener) {
        this.mOnDialogButtonSelectedListener = onDialogButtonSelectedListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    private void prepareDialog() {
        // Relies on onCreate having filled the fields and onCreateView having bound the views.
        mDialogTitle.setText(mTitle);

        if (mHtmlFormatted) {
            // Markup in the message is rendered as styled text only when the flag is set.
            mDialogTextDesc.setText(Html.fromHtml(mMessage));
        } else {
            mDialogTextDesc.setText(mMessage);
        }

        // one button or two button dialog
        if (mOneButton) {
            // show one button
            mDialogLeftButton.setVisibility(View.GONE);
            // The single button is the right view showing the OK string; mRightText is not used in
            // this mode.
            mDialogRightButton.setText(getResources().getString(R.string.ok));
            // The listener hears rightButtonSelected, while the target receives
            // RESULT_CODE_ONE_BUTTON.
            mDialogRightButton.setOnClickListener(view -> {
                Log.v(TAG, "One Button pressed");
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
            if (TextUtils.isEmpty(mLeftText)) {
                // Only empty strings reach this point, since null texts chose one-button mode.
                // INVISIBLE keeps the button's space, whereas GONE in one-button mode removes it.
                mDialogLeftButton.setVisibility(View.INVISIBLE);
            }

            if (TextUtils.isEmpty(mRightText)) {
                mDialogRightButton.setVisibility(View.INVISIBLE);
            }

            mDialogLeftButton.setText(mLeftText);
            mDialogRightButton.setText(mRightText);

            // Each two-button handler logs, dismisses, then calls the listener method and sends
            // the target its own result code.
            mDialogLeftButton.setOnClickListener(view -> {
                Log.v(TAG, "Left Button pressed");
                dismiss();
                if (mOnDialogButtonSelectedListener != null) {
                    mOnDialogButtonSelectedListener.leftButtonSelected();
                }

                if (getTargetFragment() != null) {
                    getTargetFragment().onActivityResult(getTargetRequestCode(),
                            RESULT_CODE_LEFT_BUTTON, null);
                }
            });

            mDialogRightButton.setOnClickListener(view -> {
                Log.v(TAG, "Right Button pressed");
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
     * Call the target fragments onActivityResult if the dialog is canceled. We
     * consider this an ONE_BUTTON value for this result
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancel shares code 0 with the single button, so the target sees the same result for
        // both; the listener gets nothing.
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
