/*
 * Wires a ContactsLayoutEmptyState to its inflated children: it fills the mEmptyState field and
 * routes invite-button clicks to inviteButtonClick, and unbind undoes both. The button is kept in
 * a field so that unbind can remove its listener.
 */
package com.velvomex.widgets.friendsactivity.addfriends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class ContactsLayoutEmptyState_ViewBinding<T extends ContactsLayoutEmptyState> implements Unbinder {
    protected T target;
    private View inviteFriendsButton;
    @UiThread
    public ContactsLayoutEmptyState_ViewBinding(T target, View source) {
        this.target = target;

        target.mEmptyState = Utils.findRequiredViewAsType(source, R.id.empty_state, "field 'mEmptyState'", ContactsLayoutEmptyState.class);
        View view;
        view = Utils.findRequiredView(source, R.id.invite_friends_button, "method 'inviteButtonClick'");
        inviteFriendsButton = view;
        // The debouncing listener ignores a repeat click that arrives right after the first, so a
        // quick double tap reaches inviteButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.inviteButtonClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEmptyState = null;

        // Removing the listener stops the button from keeping the target reachable through the
        // anonymous class after unbind.
        inviteFriendsButton.setOnClickListener(null);
        inviteFriendsButton = null;

        this.target = null;
    }
}
