/*
 * Hosts FirstInvestmentFragment under the PinProtectedActivity base and turns its two callbacks
 * into navigation: a chosen investment opens card details by id, while skipping opens the progress
 * screen and closes this one.
 */
package com.velvomex.alnozo.signup.investment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.carddetails.CardDetailsActivity;
import com.velvomex.alnozo.signup.ProgressActivity;
import com.velvomex.util.FragmentUtil;

/**
 * The activity that houses the {@link FirstInvestmentFragment}.
 *
 */

public class FirstInvestmentActivity extends PinProtectedActivity implements OnFirstInvestmentListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FirstInvestmentActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup is skipped when the activity is already finishing once super.onCreate returns, so
        // a closing screen gets no layout or fragment.
        if (!isFinishing()) {
            setContentView(R.layout.activity_first_investment);
            ButterKnife.bind(this);

            toolbar.setNavigationIcon(R.drawable.back);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            // After recreation the fragment manager restores the existing fragment, so adding it
            // only on a fresh start avoids a second copy.
            if (savedInstanceState == null) {
                FragmentUtil.add(getSupportFragmentManager(),
                        R.id.fragment_container,
                        FirstInvestmentFragment.newInstance());
            }
        }
    }

    @Override
    public void onInvestmentSelected(String id, String name) {
        // Only the id is passed on, and this activity stays open so back returns here.
        CardDetailsActivity.startActivity(this, id);
    }

    @Override
    public void onInvestmentSkipped() {
        ProgressActivity.startActivity(this, true);
        // Finishing means back from the progress screen does not return to this choice.
        finish();
    }

}
