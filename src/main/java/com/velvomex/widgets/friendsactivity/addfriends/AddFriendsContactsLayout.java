package com.velvomex.widgets.friendsactivity.addfriends;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.networking.response.User;
import com.velvomex.alnozo.R;

import java.util.List;

/**
 * AddFriendsContactsLayout serves the case where a user wants to add friends by their
 * contacts. It shows either a friends list or an empty state.
 */

public class AddFriendsContactsLayout extends RelativeLayout {

    private static final String TAG = AddFriendsContactsLayout.class.getSimpleName();

    /* Injected Widgets */
    @BindView(R.id.empty_state)
    protected ContactsLayoutEmptyState mEmptyState;
    @BindView(R.id.friend_list_layout)
    protected FriendsListLayout mFriendsListLayout;

    /* Listeners */
    private View.OnClickListener mOnInviteButtonClick;

    /* Constructors */
    public AddFriendsContactsLayout(Context context) {
        this(context, null);
    }
    public AddFriendsContactsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    /**
     * Order matters: bind must follow inflate so the bound children exist. Every later step uses
     * mEmptyState or mFriendsListLayout, which stay null until bind. The contacts icon goes on the
     * left of the list's invite button; the three zeros leave top, right and bottom without a
     * drawable.
     */
    public AddFriendsContactsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflate
        inflate(context, R.layout.add_friends_contacts_layout, this);
        ButterKnife.bind(this);

        // Set up layout
        setRootViewAttributes();

        // Set up listeners
        setListeners();

        // Set invite button image
        mFriendsListLayout.getInviteButton().setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_contacts_icon_blue, 0, 0, 0);
    }


    /* ---------------------------------------------------
        UI
       --------------------------------------------------- */
    public void updateUI(List<User> data) {
        // Exactly one child is shown. A null list throws here. An empty list only hides the
        // friends list; its previous rows stay in it.
        if (!data.isEmpty()) {

            // Give data to friends list and show it
            mEmptyState.setVisibility(GONE);
            mFriendsListLayout.setVisibility(VISIBLE);

            mFriendsListLayout.updateUI(data);

        } else {

            // Show the empty state
            mEmptyState.setVisibility(VISIBLE);
            mFriendsListLayout.setVisibility(GONE);
        }
    }

    /**
     * Both invite buttons, the one in the empty state and the one in the friends list, report to
     * the single listener set through setOnInviteButtonClick.
     */
    private void setListeners() {
        // EmptyState
        mEmptyState.setOnInviteButtonClick(v -> {
            // The field is read at click time, so the listener may be set or replaced after
            // construction. Until then, clicks are dropped.
            if (mOnInviteButtonClick != null)
                mOnInviteButtonClick.onClick(v);
        });

        // Add invite button to friendsListLayout
        mFriendsListLayout.setOnInviteFbButtonClick(v -> {
            if (mOnInviteButtonClick != null)
                mOnInviteButtonClick.onClick(v);
        });
    }

    /* ---------------------------------------------------
        Public Setters
       --------------------------------------------------- */
    public void setOnInviteButtonClick(View.OnClickListener onInviteButtonClick) {
        mOnInviteButtonClick = onInviteButtonClick;
    }


    /**
     * These params are set before the view has a parent. A parent that adds it with its own params
     * replaces them.
     */
    private void setRootViewAttributes() {
        // Layout params
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Our background is a gradient; let's set it!
        setBackgroundDrawable(getResources().getDrawable(R.drawable.drw_main_background_gradient));
    }

}
