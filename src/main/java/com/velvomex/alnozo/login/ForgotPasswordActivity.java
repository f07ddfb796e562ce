/*
 * Runs the recovery steps in one fragment container. The first fragment is added only on a fresh
 * start. The token from a confirmed account swaps in the reset fragment, and a successful reset
 * closes the activity.
 */
package com.velvomex.alnozo.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.R;
import com.velvomex.util.FragmentUtil;

/**
 * Password recovery: {@link ForgotPasswordFragment} confirms the account, then
 * {@link ResetPasswordFragment} sets a new password with the token it returned.
 */
public class ForgotPasswordActivity extends BaseActivity
        implements ForgotPasswordFragment.OnForgotPasswordListener, ResetPasswordFragment.OnResetPasswordListener {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ForgotPasswordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isFinishing()) {
            setContentView(R.layout.activity_fragment_container);
            // Skipped on recreation, because the fragment manager restores whichever step was
            // showing.
            if (savedInstanceState == null) {
                FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container, ForgotPasswordFragment.newInstance());
            }
        }
    }

    @Override
    public void onAccountConfirmSuccess(String token) {
        // The token goes straight to ResetPasswordFragment.newInstance; this activity keeps no
        // copy of it.
        FragmentUtil.replace(getSupportFragmentManager(), R.id.fragment_container, ResetPasswordFragment.newInstance(token));
    }

    @Override
    public void onAccountConfirmFail() {
        // ForgotPasswordFragment shows the failure itself.
    }

    @Override
    public void onPasswordResetSuccess() {
        // Finishing returns the user to the screen that started recovery.
        finish();
    }
}
