/*
 * Hosts the card-details screen on top of the PIN-protected base activity. Callers start it with a
 * card id, which both overloads store as a string extra. onCreate builds a per-activity Dagger
 * component, injects itself, sets up the toolbar and adds a CardDetailsFragment for that id. Other
 * code receives the component through getActivityComponent.
 */
package com.velvomex.alnozo.carddetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.injection.ActivityComponent;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.injection.ActivityModule;
import com.velvomex.util.FragmentUtil;

import javax.inject.Inject;

public class CardDetailsActivity extends PinProtectedActivity implements ActivityComponentProvider {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    UserManager userManager;

    private ActivityComponent activityComponent;

    /**
     * The int id is converted to text, so 42 becomes "42", and both overloads write the same
     * String extra that onCreate reads.
     */
    public static void startActivity(final Context context, int cardId) {
        startActivity(context, Integer.toString(cardId));
    }

    public static void startActivity(final Context context, String cardId) {
        Intent intent = new Intent(context, CardDetailsActivity.class);
        intent.putExtra("card_id", cardId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityComponent = App.getInstance().getAppComponent().plus(new ActivityModule(this));
        activityComponent.inject(this);

        // If the activity is already finishing at this point, no layout or fragment is set up.
        if (isFinishing()) {
            return;
        }

        setContentView(R.layout.activity_card_details);
        ButterKnife.bind(this);

        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        String cardID = getIntent().getStringExtra("card_id");
        // After recreation the fragment manager restores the earlier fragment, so adding only on a
        // fresh start avoids a second copy in the container.
        if (savedInstanceState == null) {
            FragmentUtil.add(
                    getSupportFragmentManager(),
                    R.id.fragment_container,
                    CardDetailsFragment.newInstance(cardID));
        }
    }

    /**
     * Returns null until onCreate has built the component.
     */
    @Override
    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }
}
