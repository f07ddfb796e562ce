/*
 * Hosts the signed-in app. The static startActivity overloads pack a section tag, a page id and
 * optional status messages into the intent. showIntent, run from onCreate and again from
 * onNewIntent, swaps in that section's fragment, updates the drawer selection and toolbar title,
 * and joins the messages into one toast. The drawer's list adapter comes from NavDrawerHelper, and
 * taps come back through onNavEntrySelected. Logging out goes through AuthService on an Rx
 * subscription held in compositeSubscription, which onDestroy clears.
 */
package com.velvomex.alnozo.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.mvp.CompleteStatePresenter;
import com.velvomex.mvp.SnackbarView;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.SimpleResponse;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.common.StatusMessage;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.injection.ActivityComponent;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.alnozo.injection.ActivityModule;
import com.velvomex.alnozo.signup.onboarding.ScreenSlidePagerActivity;
import com.velvomex.ui.drawer.NavDrawerEntryType;
import com.velvomex.ui.drawer.NavDrawerHelper;
import com.velvomex.ui.drawer.NavDrawerListener;
import com.velvomex.util.AlertFactory;
import com.velvomex.util.DeviceInfo;
import com.velvomex.util.FragmentUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The signed-in home: a drawer with the main sections (built by {@link NavDrawerHelper}) and the
 * section's fragment (from {@link HomeFragmentFactory}) beside it.
 */
public class HomeActivity extends PinProtectedActivity implements ActivityComponentProvider, NavDrawerListener {
    /**
     * Intent extra keys written by startActivity and read back in showIntent.
     */
    private static final String EXTRA_FRAGMENT_TAG = "extra_fragment_tag";
    private static final String EXTRA_PAGE_ID = "extra_page_id";
    private static final String EXTRA_STATUS_MESSAGES = "extra_status_messages";

    @Inject
    NavDrawerHelper navDrawerHelper;
    @Inject
    AuthService authService;
    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    RestrictionHandler restrictionHandler;
    @Inject
    Handler handler;
    @Inject
    DeviceInfo deviceInfo;
    @Inject
    CompleteStatePresenter completeStatePresenter;
    @Inject
    SnackbarView snackbarView;
    @Inject
    UserManager userManager;

    private DrawerLayout drawerLayout;
    private Toolbar toolbar;

    private ActivityComponent activityComponent;

    public static void startActivity(Context context) {
        // Each shorter overload passes null for what it leaves out, ending in the four-argument
        // form.
        startActivity(context, null);
    }

    public static void startActivity(Context context, String fragmentTag) {
        startActivity(context, fragmentTag, null);
    }

    public static void startActivity(Context context, String fragmentTag, String pageId) {
        startActivity(context, fragmentTag, pageId, null);
    }

    /**
     * Opens home on the section of fragmentTag (My Stash when null) and shows the status messages
     * once it is up. Screens above home are cleared.
     */
    public static void startActivity(Context context, String fragmentTag, String pageId, List<StatusMessage> statusMessages) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_FRAGMENT_TAG, fragmentTag);
        intent.putExtra(EXTRA_PAGE_ID, pageId);
        // The extra is written only when messages are given; showIntent treats a missing extra
        // like an empty list.
        if (statusMessages != null) {
            // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
            // only that type.
            intent.putParcelableArrayListExtra(EXTRA_STATUS_MESSAGES, new ArrayList<>(statusMessages));
        }
        // CLEAR_TOP removes any screens above an existing home in the task, and NEW_TASK allows
        // starting from a Context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity component is built before injection because this activity's fields come
        // from it. It is kept in a field for getActivityComponent.
        activityComponent = App.getInstance().getAppComponent().plus(new ActivityModule(this));
        // Injection runs even when super.onCreate has finished the activity; only the view setup
        // below is skipped.
        activityComponent.inject(this);

        if (!isFinishing()) {
            setContentView(R.layout.activity_home);
            drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            RecyclerView navDrawerRecyclerView = (RecyclerView) findViewById(R.id.nav_drawer_entry_recycler_view);
            toolbar.setNavigationIcon(R.drawable.menu);
            toolbar.setNavigationOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
            // The snackbar attaches to the drawer layout, which is the root of this screen.
            snackbarView.setRootView(drawerLayout);

            // The drawer header is bound once here from the current user and profile; nothing
            // later in this class binds it again.
            new DrawerHeaderViewHolder(findViewById(R.id.nav_drawer_header))
                    .bind(userManager.getUser(), userManager.getProfile());
            navDrawerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Passes this activity, which implements NavDrawerListener, so entry taps can come
            // back to onNavEntrySelected.
            navDrawerRecyclerView.setAdapter(navDrawerHelper.makeNavDrawerAdapter(this));

            // The launch intent is handled the same way as later intents in onNewIntent.
            showIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is handled directly. getIntent() still returns the first intent, because
        // setIntent is not called.
        showIntent(intent);
    }

    private void showIntent(Intent intent) {
        // Missing extras arrive here as null.
        replaceFragment(intent.getStringExtra(EXTRA_FRAGMENT_TAG), intent.getStringExtra(EXTRA_PAGE_ID));
        List<StatusMessage> statusMessages = intent.getParcelableArrayListExtra(EXTRA_STATUS_MESSAGES);
        // Messages "Saved" and "Linked" give one toast that reads Saved, then a newline, then
        // Linked.
        if (statusMessages != null && !statusMessages.isEmpty()) {
            List<String> messages = new ArrayList<>();
            for (StatusMessage statusMessage : statusMessages) {
                messages.add(statusMessage.getMessage());
            }
            showToast(TextUtils.join("\n", messages));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter is started and stopped together with the activity's visible lifetime.
        completeStatePresenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        completeStatePresenter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing unsubscribes pending work, such as a logout still in progress, so
        // onLogoutResponse is not called after destruction.
        compositeSubscription.clear();
    }

    /**
     * Shows the section of tag (My Stash when unknown) in place and marks it in the drawer.
     */
    public void replaceFragment(String tag, String pageId) {
        // The tag maps to a drawer entry type, which decides both the highlighted entry and the
        // toolbar title. The fragment itself is made from the raw tag and page id.
        NavDrawerEntryType type = navDrawerHelper.getTypeFromTag(tag);
        navDrawerHelper.setSelected(type);
        toolbar.setTitle(navDrawerHelper.getTitleFromType(this, type));
        FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container, HomeFragmentFactory.makeFragment(tag, pageId));
        // Closing the drawer here also covers a section opened from an intent while the drawer was
        // open.
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onNavEntrySelected(NavDrawerEntryType type) {
        // The drawer closes first for every entry, including log out.
        drawerLayout.closeDrawer(GravityCompat.START);
        if (type == NavDrawerEntryType.LOG_OUT) {
            logout();
        } else {
            navDrawerHelper.handleSelect(this, type);
        }
    }

    private void logout() {
        // The response is observed on the main thread because onLogoutResponse starts an activity
        // and touches views.
        compositeSubscription.add(authService.logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLogoutResponse));
    }

    final void onLogoutResponse(SimpleResponse response) {
        if (!response.hasError()) {
            restrictionHandler.setListenUserChanges(false);
            // Onboarding is started and home is finished, so Back does not return to the signed-in
            // screen.
            ScreenSlidePagerActivity.startActivity(this);
            finish();
        } else {
            // On an error response the activity stays open and shows a generic network alert.
            presentFragment(AlertFactory.createAlert(getString(R.string.default_stash_alert),
                    getString(R.string.default_stash_alert_generic_network_error)));
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only a further Back leaves the activity.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public ActivityComponent getActivityComponent() {
        // Null until onCreate builds it, so callers must come after onCreate.
        return activityComponent;
    }
}
