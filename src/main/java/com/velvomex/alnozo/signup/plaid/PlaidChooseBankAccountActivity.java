/*
 * Entry point for the account picker. startActivity packs the accounts, bank name, relink flag and
 * origin into intent extras. onCreate reads them back and adds a ChooseBankAccountFragment built
 * from the same values. The activity acts as the fragment's parent listener: it receives the
 * linked account and forwards it, with every flag, to LinkedBankAccountConfirmActivity.
 */
package com.velvomex.alnozo.signup.plaid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.model.Account;
import com.velvomex.alnozo.model.BankAccount;
import com.velvomex.alnozo.signup.banking.LinkedBankAccountConfirmActivity;
import com.velvomex.util.FragmentUtil;

import java.util.ArrayList;

/**
 * Activity that hosts a ChooseBankAccountFragment
 */
public class PlaidChooseBankAccountActivity extends PinProtectedActivity
        implements OnBankAccountListener {

    /**
     * These extra keys must stay in step with the reads in onCreate and with the fragment's
     * argument keys, which use the same names.
     */
    public static void startActivity(Context context, ArrayList<Account> accounts, String bankName,
                              boolean isRelink, String origin) {
        Intent intent = new Intent(context, PlaidChooseBankAccountActivity.class);
        intent.putParcelableArrayListExtra("accounts", accounts);
        intent.putExtra("bank_name", bankName);
        intent.putExtra("relink", isRelink);
        intent.putExtra("arg_origin", origin);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar) Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The UI is built only while the activity is not finishing, so if super.onCreate has
        // already finished it, no layout or fragment is created.
        if (!isFinishing()) {
            setContentView(R.layout.activity_plaid_choose_bank_account);
            ButterKnife.bind(this);
            toolbar.setNavigationIcon(R.drawable.back);
            setSupportActionBar(toolbar);
            // Title display can be switched off only after setSupportActionBar has run, because
            // getSupportActionBar has no action bar before that.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            boolean isRelink = getIntent().getBooleanExtra("relink", false);

            ArrayList<Account> accounts = getIntent().getParcelableArrayListExtra("accounts");
            String bankName = getIntent().getStringExtra("bank_name");
            String origin = getIntent().getStringExtra("arg_origin");

            ChooseBankAccountFragment fragment =
                    ChooseBankAccountFragment.newInstance(accounts, bankName, isRelink, origin);

            FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container, fragment);
        }
    }

    @Override
    public void onAccountSelected(BankAccount bankAccount, boolean isMicro, boolean isRelink,
                                  String origin) {
        // When called from the fragment, isMicro arrives as false; every value is passed on
        // unchanged.
        LinkedBankAccountConfirmActivity.startActivity(this, bankAccount, isMicro, isRelink, origin);
    }
}
