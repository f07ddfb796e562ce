/*
 * Fills an AddFriendsFacebookLayout's empty-state and friends-list fields with views found by id
 * under the source view, and clears them again in unbind so the layout no longer holds them.
 */
package com.velvomex.widgets.friendsactivity.addfriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class AddFriendsFacebookLayout_ViewBinding<T extends AddFriendsFacebookLayout> implements Unbinder {
    protected T target;

    @UiThread
    public AddFriendsFacebookLayout_ViewBinding(T target, View source) {
        this.target = target;

        // Fails if the id is absent or the view found is not of the named class.
        target.mEmptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'mEmptyState'", FacebookLayoutEmptyState.class);
        target.mFriendsListLayout = Utils.findRequiredViewAsType(source, R.id.friend_list_layout, "field 'mFriendsListLayout'", FriendsListLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEmptyState = null;
        target.mFriendsListLayout = null;

        this.target = null;
    }
}
