/*
 * Shows the investment questions flow in one screen. On first creation it adds
 * InvestmentQuestionsFragment to the container under a toolbar with no title, and each back press
 * is offered to whatever fragment currently fills that container before the activity acts on it.
 */
package com.velvomex.alnozo.signup.investmentquestions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.OnBackPressListener;
import com.velvomex.util.FragmentUtil;

/**
 * Hosts the sign-up investment questions (InvestmentQuestionsFragment). Back goes to that fragment
 * first, so it can step back through the questions.
 */
public class InvestmentQuestionActivity extends PinProtectedActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, InvestmentQuestionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);
        // Nothing is built when the activity is already finishing after injection.
        if (!isFinishing()) {
            setContentView(R.layout.activity_investment_question);

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setNavigationIcon(R.drawable.back);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            // Only the first creation adds the fragment; after a restore the manager already holds
            // it.
            if (savedInstanceState == null) {
                FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container,
                        InvestmentQuestionsFragment.newInstance());
            }
        }
    }

    /**
     * A fragment that returns true from onBackPressed consumes the press. A fragment that is not
     * an OnBackPressListener, or an empty container (instanceof is false for null), falls through
     * to the default activity behaviour.
     */
    @Override
    public void onBackPressed() {
        boolean backHandled = false;
        Fragment backFrag = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (backFrag instanceof OnBackPressListener) {
            backHandled = ((OnBackPressListener) backFrag).onBackPressed();
        }
        if (!backHandled) {
            super.onBackPressed();
        }
    }
}
