/*
 * Builds the drawer's NavDrawerEntry objects, one method per destination. Each method creates a
 * fresh entry and sets its type, its unselected and selected drawables, and a title read from
 * string resources. makeMiddleSection and makeBottomSection put some of these builders together
 * into ordered lists for the drawer sections. One singleton instance keeps the injected context
 * and uses it only to read strings.
 */
package com.velvomex.ui.drawer;

import android.content.Context;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.injection.ForApplication;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NavDrawerEntryFactory {

    /**
     * Context injected under the ForApplication qualifier; only used for getString in the make
     * methods.
     */
    private Context context;

    @Inject
    public NavDrawerEntryFactory(@ForApplication Context context) {
        this.context = context;
    }

    /**
     * Every make method returns a new entry, so a caller can change one entry without touching any
     * other. Its title is read from resources at call time.
     */
    public NavDrawerEntry makeHome() {
        NavDrawerEntry entry = new NavDrawerEntry();
        entry.setType(NavDrawerEntryType.HOME);
        entry.setUnSelectedResId(R.drawable.ic_home);
        entry.setSelectedResId(R.drawable.ic_home_active);
        entry.setTitle(context.getString(R.string.home));
        return entry;
    }

    public NavDrawerEntry makeDiscover() {
        NavDrawerEntry entry = new NavDrawerEntry();
        entry.setType(NavDrawerEntryType.DISCOVER);
        entry.setUnSelectedResId(R.drawable.ic_discover);
        entry.setSelectedResId(R.drawable.ic_discover_active);
        entry.setTitle(context.getString(R.string.discover));
        return entry;
    }

    public NavDrawerEntry makeAccount() {
        NavDrawerEntry entry = new NavDrawerEntry();
        entry.setType(NavDrawerEntryType.ACCOUNT);
        entry.setUnSelectedResId(R.drawable.ic_account);
        entry.setSelectedResId(R.drawable.ic_account_active);
        entry.setTitle(context.getString(R.string.account));
        return entry;
    }

    public NavDrawerEntry makeAutoStash() {
        NavDrawerEntry entry = new NavDrawerEntry();
        entry.setType(NavDrawerEntryType.AUTO_STASH);
        entry.setUnSelectedResId(R.drawable.ic_auto_stash);
        entry.setSelectedResId(R.drawable.ic_auto_stash_active);
        entry.setTitle(context.getString(R.string.auto_stash));
        return entry;
    }

    public NavDrawerEntry makeLearn() {
        NavDrawerEntry entry = new NavDrawerEntry();
        entry.setType(NavDrawerEntryType.LEARN);
        entry.setUnSelectedResId(R.drawable.ic_learn_bulb);
        entry.setSelectedResId(R.drawable.ic_learn_bulb_active);
        entry.setTitle(context.getString(R.string.learn));
        return entry;
    }

    /**
     * Both states use the same gift icon, so this row looks the same whether it is selected or
     * not.
     */
    public NavDrawerEntry makeReferral() {
        NavDrawerEntry entry = new NavDrawerEntry();
        // The type is REFERRAL; no builder here produces INVITE_A_FRIEND.
        entry.setType(NavDrawerEntryType.REFERRAL);
        entry.setUnSelectedResId(R.drawable.icon_gift);
        entry.setSelectedResId(R.drawable.icon_gift);
        entry.setTitle(context.getString(R.string.invite_friends_referral));
        return entry;
    }

    public NavDrawerEntry makeAbout() {
        NavDrawerEntry entry = new NavDrawerEntry();
        // The type is ABOUT_STASH, which NavDrawerHelper.handleSelect opens as AboutActivity.
        entry.setType(NavDrawerEntryType.ABOUT_STASH);
        entry.setUnSelectedResId(R.drawable.ic_about);
        entry.setSelectedResId(R.drawable.ic_about_active);
        entry.setTitle(context.getString(R.string.about_stash));
        return entry;
    }

    public NavDrawerEntry makeEmailUs() {
        NavDrawerEntry entry = new NavDrawerEntry();
        entry.setType(NavDrawerEntryType.EMAIL_US);
        entry.setUnSelectedResId(R.drawable.ic_email);
        entry.setSelectedResId(R.drawable.ic_email_active);
        entry.setTitle(context.getString(R.string.email_us));
        return entry;
    }

    public NavDrawerEntry makeSettings() {
        NavDrawerEntry entry = new NavDrawerEntry();
        entry.setType(NavDrawerEntryType.SETTINGS);
        entry.setUnSelectedResId(R.drawable.ic_settings);
        entry.setSelectedResId(R.drawable.ic_settings_active);
        entry.setTitle(context.getString(R.string.settings_title));
        return entry;
    }

    /**
     * Both states use the same sign-out icon, so this row has no separate active look.
     */
    public NavDrawerEntry makeLogout() {
        NavDrawerEntry entry = new NavDrawerEntry();
        entry.setType(NavDrawerEntryType.LOG_OUT);
        entry.setUnSelectedResId(R.drawable.ic_signout);
        entry.setSelectedResId(R.drawable.ic_signout);
        entry.setTitle(context.getString(R.string.log_out));
        return entry;
    }

    /**
     * A one-element list holding only the referral entry. Home, Discover, Account, AutoStash and
     * Learn entries are in neither list built here.
     */
    public List<NavDrawerEntry> makeMiddleSection() {
        List<NavDrawerEntry> entries = new ArrayList<>();
        entries.add(makeReferral());
        return entries;
    }

    /**
     * List order is display order: About, Settings, Email Us, then Log out. Each call builds four
     * new entries.
     */
    public List<NavDrawerEntry> makeBottomSection() {
        List<NavDrawerEntry> entries = new ArrayList<>();
        entries.add(makeAbout());
        entries.add(makeSettings());
        entries.add(makeEmailUs());
        entries.add(makeLogout());
        return entries;
    }




}
