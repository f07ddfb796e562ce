/*
 * Hosts the micro-deposit form in a fragment and hands a linked account on to the confirmation
 * screen. startActivity stores the relink flag and origin as the "relink" and "arg_origin" extras;
 * onCreate reads them back, with relink defaulting to false, and passes both to
 * MicroDepositFormFragment.newInstance. When onMicroAccountLinked is called, it opens
 * LinkedBankAccountConfirmActivity with the account, true, and the same flag and origin.
 */
package com.velvomex.alnozo.signup.banking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.model.BankAccount;
import com.velvomex.util.FragmentUtil;

public class MicroDepositFormActivity extends PinProtectedActivity implements OnMicroDepositListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static void startActivity(Context context, boolean shouldRelinkAfterScreen, String
            argOrigin) {
        Intent intent = new Intent(context, MicroDepositFormActivity.class);
        intent.putExtra("relink",
                shouldRelinkAfterScreen);
        intent.putExtra("arg_origin", argOrigin);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the superclass onCreate has already finished the activity, the layout, toolbar and
        // fragment are all skipped.
        if (!isFinishing()) {

            setContentView(R.layout.activity_micro_deposit_form);
            ButterKnife.bind(this);

            toolbar.setNavigationIcon(R.drawable.back);
            setSupportActionBar(toolbar);
            // getSupportActionBar is non-null here only because setSupportActionBar was called on
            // the line before.
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            // The keys must match those written in startActivity; an intent without "relink"
            // yields false and one without "arg_origin" yields a null origin.
            boolean isRelink = getIntent().getBooleanExtra("relink", false);
            final String origin = getIntent().getStringExtra("arg_origin");
            FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container,
                    MicroDepositFormFragment.newInstance(isRelink, origin));
        }
    }

    @Override
    public void onMicroAccountLinked(BankAccount bankAccount, boolean shouldRelinkAfterScreen, String
            origin) {
        // The flag and origin passed in are forwarded unchanged, alongside a fixed true in the
        // third position.
        LinkedBankAccountConfirmActivity.startActivity(this, bankAccount, true,
                shouldRelinkAfterScreen, origin);
    }
}
