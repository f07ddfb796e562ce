/*
 * Shows a scrolling list of users on a white background with an invite button; both add-friends
 * layouts make it visible when they have data. updateUI refills mData and tells the adapter to
 * redraw. Tapping a row posts a FriendClickedEvent carrying that user to the default EventBus,
 * while invite-button clicks go to the listener set through setOnInviteFbButtonClick. The
 * constructor's order matters: views are bound before the recycler is set up, and the adapter
 * exists before setListeners registers on it.
 */
package com.velvomex.widgets.friendsactivity.addfriends;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvomex.core.ADCore;
import com.velvomex.events.addfriends.FriendClickedEvent;
import com.velvomex.networking.response.User;
import com.velvomex.alnozo.R;
import com.velvomex.widgets.friendsactivity.adapters.FriendsListAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FriendsListLayout extends RelativeLayout {

    private static final String TAG = FriendsListLayout.class.getSimpleName();

    /* EventBus */
    private EventBus mEventBus;

    /* Injected Widgets */
    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.invite_friends_button)
    protected Button mInviteFriendsButton;

    /* Adapter */
    private FriendsListAdapter mFriendsListAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Created once in the constructor and never replaced; updateUI changes its contents in place.
     */
    private ArrayList<User> mData;

    /* Listeners */
    private View.OnClickListener mOnInviteFbButtonClick;

    /* Constructors */
    public FriendsListLayout(Context context) {
        this(context, null);
    }
    public FriendsListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public FriendsListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Init member vars
        mEventBus = EventBus.getDefault();
        mData = new ArrayList<>();

        // Inflate
        inflate(context, R.layout.friends_list_layout, this);
        ButterKnife.bind(this);

        // Set up layout
        setRootViewAttributes();

        // Set up recycler view
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is given mData itself, which updateUI later refills rather than swapping for
        // a new list.
        mFriendsListAdapter = new FriendsListAdapter(mData);
        mRecyclerView.setAdapter(mFriendsListAdapter);

        // Set up listeners
        setListeners();
    }


    /* ---------------------------------------------------
        UI
       --------------------------------------------------- */
    private void setListeners() {
        mFriendsListAdapter.setOnItemSelectedListener((position, view) -> {
            // The position is used as an index into mData, so the adapter's rows must line up one
            // to one with that list.
            mEventBus.post(new FriendClickedEvent(mData.get(position)));
        });
    }

    /**
     * Clears first and then copies every element of data, so an empty list empties the view, while
     * a null list throws after the clear and leaves it empty. The adapter is then told that
     * everything changed.
     */
    public void updateUI(List<User> data) {
        mData.clear();
        mData.addAll(data);
        mFriendsListAdapter.notifyDataSetChanged();
    }

    private void setRootViewAttributes() {
        // Layout params
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Set the background
        setBackgroundColor(ADCore.getColor(R.color.white));
    }

    /* ---------------------------------------------------
        Listeners
       --------------------------------------------------- */
    @OnClick(R.id.invite_friends_button)
    protected void inviteFbButtonClick(View v) {
        // Dropped when no listener is set.
        if (mOnInviteFbButtonClick != null)
            mOnInviteFbButtonClick.onClick(v);
    }

    /* ---------------------------------------------------
        Public Setters & Getters
       --------------------------------------------------- */
    public Button getInviteButton() { return mInviteFriendsButton; }
    /**
     * Changes the same button that getInviteButton returns.
     */
    public void setButtonTitle(String text) { mInviteFriendsButton.setText(text); }
    public void setOnInviteFbButtonClick(View.OnClickListener onInviteFbButtonClick) {
        mOnInviteFbButtonClick = onInviteFbButtonClick;
    }
}
