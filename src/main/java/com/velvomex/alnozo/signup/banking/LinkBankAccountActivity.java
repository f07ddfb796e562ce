/*
 * Hosts the registration step that offers to link a bank, by placing a LinkBankPropFragment in its
 * container and reacting to that fragment's two callbacks. Choosing to link opens the Plaid bank
 * selection tagged with the "Registration" origin. Skipping moves on to ProgressActivity and
 * closes this screen.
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
import com.velvomex.alnozo.signup.ProgressActivity;
import com.velvomex.alnozo.signup.plaid.PlaidSelectBankActivity;
import com.velvomex.util.FragmentUtil;

public class LinkBankAccountActivity extends PinProtectedActivity implements OnLinkBankPropListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static void startActivity(Context context) {
        // NEW_TASK together with CLEAR_TASK discards the task's existing activities, so this
        // screen becomes the root and back does not return to earlier screens.
        Intent intent = new Intent(context, LinkBankAccountActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the activity is already finishing after super.onCreate, no layout, toolbar or
        // fragment is set up.
        if (!isFinishing()) {

            setContentView(R.layout.signup_link_bank_details);

            // Binding has to follow setContentView, because the toolbar field is read right after
            // this call.
            ButterKnife.bind(this);

            toolbar.setNavigationIcon(R.drawable.back);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container, LinkBankPropFragment
                    .newInstance());
        }
    }

    @Override
    public void onLinkBankSelected() {
        PlaidSelectBankActivity.startActivity(this, false, "Registration");
    }

    @Override
    public void onLinkBankSkipped() {
        // finish() runs after the next screen is started, so this activity is removed and back
        // from ProgressActivity does not return here.
        ProgressActivity.startActivity(this, true);
        finish();
    }
}
