/*
 * Connects a FacebookLayoutEmptyState to its invite button: one id lookup both fills mInviteButton
 * and attaches a click listener that calls inviteFbButtonClick. Unbind clears the field and the
 * listener.
 */
package com.velvomex.widgets.friendsactivity.addfriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class FacebookLayoutEmptyState_ViewBinding<T extends FacebookLayoutEmptyState> implements Unbinder {
    protected T target;
    private View inviteFriendsButton;
    @UiThread
    public FacebookLayoutEmptyState_ViewBinding(T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.invite_friends_button, "field 'mInviteButton' and method 'inviteFbButtonClick'");
        // The view already found is reused for the field, so the lookup happens once; the cast
        // fails if that view is not a Button.
        target.mInviteButton = Utils.castView(view, R.id.invite_friends_button, "field 'mInviteButton'", Button.class);
        inviteFriendsButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.inviteFbButtonClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mInviteButton = null;

        // Clearing the listener keeps the button from referring back to the target after unbind.
        inviteFriendsButton.setOnClickListener(null);
        inviteFriendsButton = null;

        this.target = null;
    }
}
