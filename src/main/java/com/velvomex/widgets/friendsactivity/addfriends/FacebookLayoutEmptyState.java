/*
 * Shows the empty state for adding friends through Facebook: a full-size view with a gradient
 * background and one invite button. The binding fills mInviteButton and sends its clicks to
 * inviteFbButtonClick, which forwards them to the listener set through setOnInviteFbButtonClick.
 * AddFriendsFacebookLayout uses getInviteButton to set the button's text and registers a listener
 * that forwards to its own.
 */
package com.velvomex.widgets.friendsactivity.addfriends;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvomex.alnozo.R;

public class FacebookLayoutEmptyState extends RelativeLayout {

    private static final String TAG = FacebookLayoutEmptyState.class.getSimpleName();

    /* Injected Widgets */
    @BindView(R.id.invite_friends_button)
    protected Button mInviteButton;

    /* Listeners */
    private View.OnClickListener mOnInviteFbButtonClick;

    /* Constructors */
    public FacebookLayoutEmptyState(Context context) {
        // Both shorter constructors end in the three-argument one, so inflation and binding run
        // once per instance.
        this(context, null);
    }
    public FacebookLayoutEmptyState(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public FacebookLayoutEmptyState(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflate
        inflate(context, R.layout.facebook_layout_empty_state, this);
        // Must run after inflate because it finds the button among the inflated children; before
        // this call mInviteButton is null.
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
    protected void inviteFbButtonClick(View v) {
        // Clicks that arrive before any listener is set, or after it is set to null, do nothing.
        if (mOnInviteFbButtonClick != null)
            mOnInviteFbButtonClick.onClick(v);
    }

    /* ---------------------------------------------------
        Public Setters
       --------------------------------------------------- */
    public Button getInviteButton() { return mInviteButton; }
    /**
     * Only the last listener set is kept.
     */
    public void setOnInviteFbButtonClick(View.OnClickListener onInviteFbButtonClick) {
        mOnInviteFbButtonClick = onInviteFbButtonClick;
    }
}
