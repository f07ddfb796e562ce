/*
 * Hosts the account history list behind the PIN-protected base activity, with a menu button that
 * closes the screen. On a fresh start without a history id extra, it adds AccountHistoryFragment
 * under that fragment's TAG. After recreation the fragment manager restores the fragment, so no
 * second copy is added.
 */
package com.velvomex.alnozo.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.R;

public class AccountHistoryActivity extends PinProtectedActivity {

    /**
     * Intent extra key; when the launch intent carries it, onCreate adds no history fragment.
     */
    public static final String ARG_HISTORY_ID = "arg_history_id";


    @BindView(R.id.menu_button)
    ImageView backButton;

    public static void startActivity(Context context) {
        context.startActivity(getLaunchIntent(context));
    }

    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, AccountHistoryActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup is skipped when the activity is already finishing once the base onCreate returns.
        if (!isFinishing()) {
            setContentView(R.layout.account_account_history_activity_layout);
            ButterKnife.bind(this);

            backButton.setOnClickListener((v) -> finish());

            if (savedInstanceState == null && !getIntent().hasExtra(ARG_HISTORY_ID)) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.account_history_fragment_container,
                             AccountHistoryFragment.newInstance(),
                             AccountHistoryFragment.TAG)
                        .commit();
            }
        }
    }
}
