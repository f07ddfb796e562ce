/*
 * Builds the drawer's sectioned list and turns a drawer selection into navigation.
 * makeNavDrawerAdapter creates three sections (a top section, a single referral highlight row, and
 * a bottom list from NavDrawerEntryFactory), gives all three the same listener and keeps them in
 * fields. setSelected records the current type and refreshes the top section, so it has to come
 * after makeNavDrawerAdapter. handleSelect maps a type either to a fragment swap inside
 * HomeActivity or to a new activity, and ignores the type that is already current.
 */
package com.velvomex.ui.drawer;

import android.app.Activity;
import android.content.Context;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.account.AccountManageFragment;
import com.velvomex.alnozo.account.managefunds.AboutActivity;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.autostash.AutoStashManageFragment;
import com.velvomex.alnozo.common.SectionedAdapter;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.discover.DiscoverFragment;
import com.velvomex.alnozo.home.HomeActivity;
import com.velvomex.alnozo.model.BankInfo;
import com.velvomex.alnozo.mystash.MyStashFragment;
import com.velvomex.alnozo.referral.ReferralActivity;
import com.velvomex.alnozo.socialsettings.SettingsActivity;
import com.velvomex.ui.activity.LearnActivity;
import com.velvomex.util.ContactUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NavDrawerHelper {

    @Inject
    AnalyticLogger analyticLogger;

    @Inject
    AuthService authService;

    @Inject
    RestrictionHandler restrictionHandler;

    @Inject
    BankInfo bankInfo;

    @Inject
    UserManager userManager;

    @Inject
    NavDrawerEntryFactory navDrawerEntryFactory;

    /**
     * Stays null until setSelected runs. handleSelect reads it to skip a repeated selection, and
     * makeNavDrawerAdapter passes it to the new sections.
     */
    NavDrawerEntryType currentType;

    /**
     * The three section fields are set only by makeNavDrawerAdapter; until then they are null.
     */
    private NavDrawerTopViewModel topSection;
    private DrawerHighlightViewModel middleSection;
    private NavDrawerViewModel bottomSection;

    @Inject
    public NavDrawerHelper() {
    }

    /**
     * Any tag not matched here, including null, maps to HOME. equals is called on the TAG
     * constants, so a null tag does not throw.
     */
    public NavDrawerEntryType getTypeFromTag(String tag) {
        if (AccountManageFragment.TAG.equals(tag)) {
            return NavDrawerEntryType.ACCOUNT;
        } else if (DiscoverFragment.TAG.equals(tag)) {
            return NavDrawerEntryType.DISCOVER;
        } else if (AutoStashManageFragment.TAG.equals(tag)) {
            return NavDrawerEntryType.AUTO_STASH;
        } else {
            return NavDrawerEntryType.HOME;
        }
    }

    public String getTitleFromType(Context context, NavDrawerEntryType type) {
        // Switching on a null type throws NullPointerException.
        switch (type) {
            case ACCOUNT:
                return context.getString(R.string.account);

            case AUTO_STASH:
                return context.getString(R.string.auto_stash);

            case DISCOVER:
                return context.getString(R.string.discover);

            case HOME:
                return context.getString(R.string.home);

            case LEARN:
                return context.getString(R.string.learn);

            // Types outside the five main sections have no title here and get an empty string.
            default:
                return "";
        }
    }

    /**
     * Needs makeNavDrawerAdapter to have run first, otherwise topSection is null. Only the top
     * section is told; the bottom section keeps the type it was built with.
     */
    public void setSelected(NavDrawerEntryType selectedType) {
        currentType = selectedType;
        topSection.setSelectedType(selectedType);
        topSection.update();
    }

    public SectionedAdapter makeNavDrawerAdapter(NavDrawerListener listener) {
        // Every call builds new section models and replaces the stored ones, so later setSelected
        // calls reach only the most recent adapter's top section.
        topSection = new NavDrawerTopViewModel(currentType, bankInfo, userManager, navDrawerEntryFactory);
        middleSection = new DrawerHighlightViewModel(navDrawerEntryFactory.makeReferral());
        // Built with currentType, which is still null if setSelected has not yet run.
        bottomSection = new NavDrawerViewModel(currentType);
        bottomSection.setEntries(navDrawerEntryFactory.makeBottomSection());

        topSection.setListener(listener);
        middleSection.setListener(listener);
        bottomSection.setListener(listener);

        // Sections are added in display order: top, then the referral highlight row, then the
        // bottom list.
        SectionedAdapter adapter = new SectionedAdapter();
        adapter.addSection(topSection);
        adapter.addSection(middleSection);
        adapter.addSection(bottomSection);

        return adapter;
    }

    /**
     * Same as the three-argument form with a null extra.
     */
    public void handleSelect(Activity activity, NavDrawerEntryType selectedType) {
        handleSelect(activity, selectedType, null);
    }

    /**
     * Does nothing when the selected type is already the current one. Main sections are swapped
     * in place inside HomeActivity, or HomeActivity is started and the calling activity finished.
     */
    public void handleSelect(Activity activity, NavDrawerEntryType selectedType, String extra) {

        // This method never changes currentType; only setSelected does. Selecting the type that is
        // already current does nothing.
        if (currentType != selectedType) {
            switch (selectedType) {
                case ACCOUNT:
                    // Inside HomeActivity the fragment is swapped in place. From any other
                    // activity, HomeActivity is started with the fragment tag and extra, and the
                    // calling activity is finished so it does not remain behind it.
                    if(activity instanceof HomeActivity) {
                        ((HomeActivity) activity).replaceFragment(AccountManageFragment.TAG, extra);
                    } else {
                        HomeActivity.startActivity(activity, AccountManageFragment.TAG, extra);
                        activity.finish();
                    }
                    break;

                case AUTO_STASH:
                    if(activity instanceof HomeActivity) {
                        ((HomeActivity) activity).replaceFragment(AutoStashManageFragment.TAG, extra);
                    } else {
                        HomeActivity.startActivity(activity, AutoStashManageFragment.TAG, extra);
                        activity.finish();
                    }
                    break;

                case DISCOVER:
                    if(activity instanceof HomeActivity) {
                        ((HomeActivity) activity).replaceFragment(DiscoverFragment.TAG, extra);
                    } else {
                        HomeActivity.startActivity(activity, DiscoverFragment.TAG, extra);
                        activity.finish();
                    }
                    break;

                case HOME:
                    if(activity instanceof HomeActivity) {
                        ((HomeActivity) activity).replaceFragment(MyStashFragment.TAG, extra);
                    } else {
                        HomeActivity.startActivity(activity, MyStashFragment.TAG, extra);
                        activity.finish();
                    }
                    break;

                // From here down, each type opens its own screen on top of the caller without
                // finishing it, and extra is ignored.
                case LEARN:
                    LearnActivity.startActivity(activity);
                    break;

                case ABOUT_STASH:
                    AboutActivity.startActivity(activity);
                    break;

                case EMAIL_US:
                    // Logs an analytics event before calling ContactUtil.sendEmail, whose last
                    // argument is the app_name string.
                    analyticLogger.logEvent("Email Us");
                    ContactUtil.sendEmail(activity, "support@company.example",
                            activity.getString(com.desk.android.sdk.R.string.app_name));
                    break;

                case REFERRAL:
                    analyticLogger.logEvent("account_invite_friends");
                    ReferralActivity.startActivity(activity);
                    break;

                // LOG_OUT and INVITE_A_FRIEND match no case, so selecting either one does nothing
                // in this method.
                case SETTINGS:
                    SettingsActivity.startActivity(activity);
                    break;

            }
        }
    }
}
