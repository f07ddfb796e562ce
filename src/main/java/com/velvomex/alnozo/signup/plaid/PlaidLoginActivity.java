/*
 * Hosts the bank login step inside a PIN-protected activity. startActivity packs bank type, name,
 * relink flag and origin into the intent; onCreate reads them back and adds a BankLoginFragment
 * built from them to the fragment container. Back presses go first to the current fragment if it
 * implements OnBackPressListener. As the login listener, it opens account selection after a
 * successful login, or the micro-deposit form when the user picks another method, passing relink
 * and origin along each time.
 */
package com.velvomex.alnozo.signup.plaid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.OnBackPressListener;
import com.velvomex.alnozo.model.Account;
import com.velvomex.alnozo.signup.banking.MicroDepositFormActivity;
import com.velvomex.util.FragmentUtil;

import java.util.ArrayList;

public class PlaidLoginActivity extends PinProtectedActivity implements OnPlaidLoginListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The extra keys written here must match those read in onCreate; any change needs both sides.
     */
    public static void startActivity(Context context, String bankType, String bankName,
                                     boolean relink, String origin) {
        Intent intent = new Intent(context, PlaidLoginActivity.class);
        intent.putExtra("bank_type", bankType);
        intent.putExtra("bank_name", bankName);
        intent.putExtra("relink", relink);
        intent.putExtra("arg_origin", origin);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If super.onCreate has already finished the activity, setup stops here and no layout or
        // fragment is added.
        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_plaid_login);

        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        // Safe to dereference because setSupportActionBar has just installed the toolbar as the
        // action bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        String bankType = getIntent().getStringExtra("bank_type");
        String bankName = getIntent().getStringExtra("bank_name");
        // A missing relink extra is read as false.
        boolean relink = getIntent().getBooleanExtra("relink", false);
        String origin = getIntent().getStringExtra("arg_origin");

        // The activity keeps none of these values itself; they come back to it through the
        // listener callbacks below.
        FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container,
                BankLoginFragment.newInstance(bankType, bankName, relink, origin));
    }

    @Override
    public void onBackPressed() {
        boolean handled = false;
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The fragment returns true when it consumed the press; otherwise the default back
        // behaviour runs.
        if (fragment != null && fragment instanceof OnBackPressListener) {
            handled = ((OnBackPressListener) fragment).onBackPressed();
        }

        if (!handled) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPlaidLoginSuccess(ArrayList<Account> accounts, String bankName, boolean relink, String origin) {
        // This activity does not call finish, so backing out of the next screen returns here.
        PlaidChooseBankAccountActivity.startActivity(this, accounts, bankName, relink, origin);
    }

    @Override
    public void onOtherClick(boolean relink, String origin) {
        MicroDepositFormActivity.startActivity(this, relink, origin);
    }
}
