/*
 * Opens the bank picker of the bank link flow: startActivity packs the relink flag and origin into
 * the intent, and onCreate builds an activity-scoped component, sets up the toolbar and adds
 * SelectBankFragment with those two values. The picker reports back through OnBankSelectListener,
 * and each choice starts the next activity, PlaidLoginActivity or MicroDepositFormActivity, with
 * the flag and origin passed along.
 */
package com.velvomex.alnozo.signup.plaid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.injection.ActivityComponent;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.injection.ActivityModule;
import com.velvomex.alnozo.signup.banking.MicroDepositFormActivity;
import com.velvomex.util.FragmentUtil;

/**
 * Hosts the bank picker (SelectBankFragment) and sends the pick on to the Plaid login or the
 * micro-deposit form.
 */
public class PlaidSelectBankActivity extends PinProtectedActivity implements ActivityComponentProvider, OnBankSelectListener {

    private ActivityComponent activityComponent;

    /**
     * The extra keys must match the ones read in onCreate.
     */
    public static void startActivity(Context context, boolean relink, String origin) {
        Intent intent = new Intent(context, PlaidSelectBankActivity.class);
        intent.putExtra("relink", relink);
        intent.putExtra("arg_origin", origin);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so that SelectBankFragment can inject itself through getActivityComponent.
        activityComponent = App.getInstance().getAppComponent().plus(new ActivityModule(this));
        // Fills the fields inherited from the PIN-protected base activity; this class declares
        // none of its own.
        activityComponent.inject(this);

        // When the activity is already finishing at this point, no layout or fragment is set up.
        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_plaid_select_bank);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // On recreation the fragment manager restores the picker itself, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            boolean relink = getIntent().getBooleanExtra("relink", false);
            String origin = getIntent().getStringExtra("arg_origin");
            FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container,
                    SelectBankFragment.newInstance(relink, false, origin));
        }
    }

    @Override
    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    @Override
    public void onMicroDepositSelected(boolean isRelink, String origin) {
        // Both callbacks forward the picker's values unchanged and do not finish, so this activity
        // stays below the one started.
        MicroDepositFormActivity.startActivity(this, isRelink, origin);
    }

    @Override
    public void onPlaidBankSelected(String bankId, String bankName, boolean isRelink, String origin) {
        PlaidLoginActivity.startActivity(this, bankId, bankName, isRelink, origin);
    }
}
