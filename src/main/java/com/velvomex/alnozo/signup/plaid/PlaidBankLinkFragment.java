/*
 * Turns a LinkAuthResponse into the next step of bank linking. nextAction shows an alert for
 * SIMPLE_MESSAGE errors. Otherwise it switches on the response's Mfa type and hands the matching
 * challenge data to the listener. Any type other than LIST, QUESTION, SELECTION or DEVICE counts
 * as success and delivers the accounts. The listener is set in onAttach, so a call made before
 * attachment reaches no callback.
 */
package com.velvomex.alnozo.signup.plaid;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.LinkAuthResponse;
import com.velvomex.api.alnozo.model.RequestErrorType;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.FragmentUtil;
import com.velvomex.util.dialogs.MessageDialogFragment;

public class PlaidBankLinkFragment extends Fragment {
    /**
     * This field is public and stays null until onAttach; every callback below checks it first.
     */
    public OnBankLinkListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the parent object does not implement
        // OnBankLinkListener.
        listener = (OnBankLinkListener) FragmentUtil.getParentObject(this);
    }

    public void nextAction(LinkAuthResponse response) {
        if (response.hasError()) {
            // Errors of any other type produce neither a dialog nor a listener callback.
            if (response.getRequestError().getErrorType() == RequestErrorType.SIMPLE_MESSAGE) {
                String simpleMessage = response.getRequestError().getSimpleMessage();
                MessageDialogFragment dialog =
                        AlertFactory.createAlert(getString(R.string.default_stash_alert), simpleMessage);
                ((BaseActivity) getActivity()).presentFragment(dialog);
            }
        } else {
            switch (response.getMfaType()) {
                case LIST:
                    if (listener != null) {
                        listener.onAuthMethodRequired(response.getMfaAuthMethods());
                    }
                    break;
                case QUESTION:
                    if (listener != null) {
                        listener.onQuestionRequired(response.getMfaQuestions());
                    }
                    break;
                case SELECTION:
                    if (listener != null) {
                        listener.onSelectionRequired(response.getMfaSelections());
                    }
                    break;
                case DEVICE:
                    if (listener != null) {
                        listener.onDeviceCodeRequired(response.getMfaDevice());
                    }
                    break;
                // The default branch is the success path: a response without a recognised Mfa
                // challenge delivers its accounts.
                default:
                    if (listener != null) {
                        listener.onSuccess(response.getAccounts());
                    }
                    break;
            }
        }
    }
}
