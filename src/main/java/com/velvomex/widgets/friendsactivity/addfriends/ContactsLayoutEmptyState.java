/*
 * Shows the empty state for adding friends from contacts: a full-size view with a gradient
 * background and an invite button. The binding routes clicks on that button to inviteButtonClick,
 * which passes them to whatever listener was last set with setOnInviteButtonClick.
 * AddFriendsContactsLayout sets a listener that forwards to its own listener.
 */
package com.velvomex.widgets.friendsactivity.addfriends;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvomex.alnozo.R;

public class ContactsLayoutEmptyState extends RelativeLayout {

    private static final String TAG = ContactsLayoutEmptyState.class.getSimpleName();

    /* Injected Widgets */
    @BindView(R.id.empty_state)
    protected ContactsLayoutEmptyState mEmptyState;

    /* Listeners */
    private View.OnClickListener mOnInviteButtonClick;

    /* Constructors */
    public ContactsLayoutEmptyState(Context context) {
        // Both shorter constructors chain down to the three-argument one, so inflation and binding
        // happen once whichever constructor is used.
        this(context, null);
    }
    public ContactsLayoutEmptyState(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public ContactsLayoutEmptyState(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflate
        inflate(context, R.layout.contacts_layout_empty_state, this);
        // Binding must follow inflation because it looks up the inflated children by id, including
        // the invite button whose click handler it attaches.
        ButterKnife.bind(this);

        // Set up layout
        setRootViewAttributes();
    }


    /* ---------------------------------------------------
        UI
       --------------------------------------------------- */
    private void setRootViewAttributes() {
        // Layout params
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Our background is a gradient; let's set it!
        setBackgroundDrawable(getResources().getDrawable(R.drawable.drw_main_background_gradient));
    }

    /* ---------------------------------------------------
        Listeners
       --------------------------------------------------- */
    @OnClick(R.id.invite_friends_button)
    protected void inviteButtonClick(View v) {
        // With no listener set, the click is dropped.
        if (mOnInviteButtonClick != null)
            mOnInviteButtonClick.onClick(v);
    }

    /* ---------------------------------------------------
       Public Setters
      --------------------------------------------------- */
    public void setOnInviteButtonClick(View.OnClickListener onInviteButtonClick) {
        // Replaces any earlier listener; passing null turns the button's clicks off.
        mOnInviteButtonClick = onInviteButtonClick;
    }

}
