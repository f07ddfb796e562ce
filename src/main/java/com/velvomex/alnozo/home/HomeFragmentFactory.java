package com.velvomex.alnozo.home;

import android.support.v4.app.Fragment;

import com.velvomex.alnozo.account.AccountManageFragment;
import com.velvomex.alnozo.autostash.AutoStashManageFragment;
import com.velvomex.alnozo.discover.DiscoverFragment;
import com.velvomex.alnozo.mystash.MyStashFragment;

/**
 * Fragment factory for the {@link HomeActivity}
 *
 */

public class HomeFragmentFactory {

    /**
     * Makes the Home page view
     *
     * @param tag tag of the requested fragment; unknown tags fall back to My Stash
     * @return the requested page
     */
    public static Fragment makeFragment(String tag, String pageId) {
        // Tags are compared by calling equals on the constant, so a null tag does not throw and
        // falls through to My Stash.
        Fragment fragment;
        if (AccountManageFragment.TAG.equals(tag)) {
            fragment = makeAccount(pageId);
        } else if (AutoStashManageFragment.TAG.equals(tag)) {
            // The AutoStash page takes no page id, so pageId is ignored for this tag.
            fragment = makeAutoStashSetup();
        } else if (DiscoverFragment.TAG.equals(tag)) {
            fragment = makeDiscover(pageId);
        } else {
            fragment = makeMyStash(pageId);
        }

        return fragment;
    }

    public static Fragment makeMyStash(String pageId) {
        return MyStashFragment.newInstance(pageId);
    }

    public static Fragment makeAccount(String pageId) {
        return AccountManageFragment.newInstance(pageId);
    }

    public static Fragment makeAutoStashSetup() {
        return AutoStashManageFragment.newInstance();
    }

    public static Fragment makeDiscover(String pageId) {
        return DiscoverFragment.newInstance(pageId);
    }

}
