/*
 * A PIN-protected screen with a back arrow, a fixed title and LearnFragment placed into its
 * fragment container.
 */
package com.velvomex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.mystash.LearnFragment;
import com.velvomex.util.FragmentUtil;

/**
 * Hosts the {@link LearnFragment}, opened from the drawer's Learn entry.
 */
public class LearnActivity extends PinProtectedActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LearnActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and toolbar only when the activity is not already finishing after
        // super.onCreate; otherwise the screen stays empty.
        if (!isFinishing()) {
            setContentView(R.layout.activity_toolbar_fragment);
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setNavigationIcon(R.drawable.back);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            toolbar.setTitle(R.string.learn);
            // savedInstanceState is null only on first creation. On recreation the fragment
            // manager restores the existing fragment, and adding another would stack a second
            // copy.
            if (savedInstanceState == null) {
                FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container, LearnFragment.newInstance());
            }
        }
    }
}
