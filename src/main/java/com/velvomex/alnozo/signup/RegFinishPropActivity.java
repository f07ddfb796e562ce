/*
 * Shows a closing screen: it injects its dependencies, logs the screen event "Reg Flow/New
 * Stasher" and wires a single button that opens HomeActivity. The static starter launches it as
 * the only activity in a fresh task.
 */
package com.velvomex.alnozo.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.BaseActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.home.HomeActivity;

import javax.inject.Inject;

public class RegFinishPropActivity extends BaseActivity {
    @Inject
    AnalyticLogger analyticLogger;
    @BindView(R.id.signup_new_stasher_startStashingButton)
    Button startButton;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RegFinishPropActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity already in the task, so back cannot
        // return to earlier steps; NEW_TASK also allows a non-activity Context to start it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);

        // Setup is skipped when the activity is already finishing after super.onCreate and
        // injection, so no layout is inflated for a screen that is closing.
        if (!isFinishing()) {
            setContentView(R.layout.activity_reg_finish_prop);

            ButterKnife.bind(this);
            analyticLogger.logScreenEvent("Reg Flow/New Stasher");

            startButton.setOnClickListener((v) -> HomeActivity.startActivity(RegFinishPropActivity.this));
        }
    }
}
