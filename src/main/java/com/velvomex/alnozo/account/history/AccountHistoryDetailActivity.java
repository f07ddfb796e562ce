/*
 * Opens a PIN-protected screen for one account history item. startActivity packs the item into the
 * intent under the fragment's key. onCreate reads it back and hosts an
 * AccountHistoryDetailFragment built from it in the fragment container.
 */
package com.velvomex.alnozo.account.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.R;
import com.velvomex.api.alnozo.model.AccountHistoryItem;
import com.velvomex.util.FragmentUtil;

public class AccountHistoryDetailActivity extends PinProtectedActivity {

    public static void startActivity(Context context, AccountHistoryItem accountHistoryItem) {
        Intent intent = new Intent(context, AccountHistoryDetailActivity.class);
        intent.putExtra(AccountHistoryDetailFragment.ACCOUNT_HISTORY_ITEM_KEY, accountHistoryItem);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup is skipped when the activity is already finishing after super.onCreate, so no
        // layout or fragment is added.
        if (!isFinishing()) {
            setContentView(R.layout.activity_account_history_detail);

            // The menu button runs the normal back handling, which leaves this screen.
            findViewById(R.id.menu_button).setOnClickListener(v -> onBackPressed());

            AccountHistoryItem accountHistoryItem = getIntent().getParcelableExtra(AccountHistoryDetailFragment.ACCOUNT_HISTORY_ITEM_KEY);
            FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container, AccountHistoryDetailFragment.newInstance(accountHistoryItem));
        }
    }

}
