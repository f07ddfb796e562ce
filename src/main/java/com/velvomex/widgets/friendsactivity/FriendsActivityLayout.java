/*
 * Shows the current user's friends' activity as a vertical list and opens a friend's detail screen
 * when a row is picked. The constructor injects the service and user manager, inflates and binds
 * the RecyclerView, and builds an adapter around mFriendActivities. It then starts a request whose
 * main-thread result is appended to that same list before the adapter is told to refresh. The
 * subscription field is shared by loadData, onActivitiesResponse and onDetachedFromWindow. A
 * request cut off by detaching is dropped and repeated on the next attach through reloadOnAttach.
 */
package com.velvomex.widgets.friendsactivity;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.ADCore;
import com.velvomex.interfaces.ListItemSelectedListener;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.FriendActivityResponse;
import com.velvomex.alnozo.api.service.FriendshipService;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.widgets.friendsactivity.adapters.FriendsActivityListAdapter;
import com.velvomex.widgets.friendsactivity.frienddetail.FriendDetailActivity;
import com.velvomex.widgets.friendsactivity.model.FriendActivityModel;
import com.velvomex.widgets.misc.ADLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class FriendsActivityLayout extends RelativeLayout
{
    @Inject
    FriendshipService friendshipService;
    @Inject
    UserManager userManager;

    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;

    private static final String TAG = FriendsActivityLayout.class.getSimpleName();

    /**
     * The adapter holds this same list object, so adding here and calling notifyDataSetChanged is
     * how rows appear; the click listener reads positions from it too.
     */
    private List<FriendActivityModel> mFriendActivities;
    private FriendsActivityListAdapter mFriendsActivityListAdapter;

    /**
     * Non-null only while a request is pending.
     */
    private Subscription friendsActivitySubscription;

    private boolean reloadOnAttach;

    public FriendsActivityLayout(Context context)
    {
        this(context, null);
    }

    public FriendsActivityLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public FriendsActivityLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Injection comes before loadData, which needs both injected fields, and inflation comes
        // before ButterKnife.bind, which needs mRecyclerView to exist.
        App.getInstance().getAppComponent().inject(this);
        inflate(context, R.layout.friends_activity_layout, this);
        ButterKnife.bind(this);

        mFriendActivities = new ArrayList<>();

        setRootViewAttributes();

        // Init RecyclerView
        mRecyclerView.setHasFixedSize(true);
        // setHasFixedSize(true) tells the RecyclerView that changes to the adapter's items do not
        // change its own size; a LinearLayoutManager stacks the rows vertically by default.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mFriendsActivityListAdapter = new FriendsActivityListAdapter(mFriendActivities);
        mRecyclerView.setAdapter(mFriendsActivityListAdapter);

        loadData();
        setListeners();
    }

    private void setListeners()
    {
        mFriendsActivityListAdapter.setOnItemSelectedListener(new ListItemSelectedListener()
        {
            @Override
            public void onListItemSelected(int position, View view)
            {
                // position comes from the adapter, which is backed by mFriendActivities, so it
                // indexes the same entries; the int user id is turned into a string for the detail
                // screen.
                FriendActivityModel activity = mFriendActivities.get(position);
                FriendDetailActivity.startActivity(getContext(), Integer.toString(activity.getUserId()));
            }
        });
    }

    private void loadData()
    {
        // The context must be an Activity, or the cast throws ClassCastException.
        ADLoader.showLoader((Activity)this.getContext());
        friendsActivitySubscription = friendshipService.getFriendsActivity(userManager.getUserIdString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FriendActivityResponse>() {
                    @Override
                    public void call(FriendActivityResponse response) {
                        onActivitiesResponse(response);
                    }
                });
    }

    final void onActivitiesResponse(FriendActivityResponse response)
    {
        friendsActivitySubscription.unsubscribe();
        friendsActivitySubscription = null;
        ADLoader.hideLoader();
        if (!response.hasError())
        {
            // Adds the response entries after any already held; an error response changes neither
            // the list nor the adapter.
            mFriendActivities.addAll(response.getFriendActivities());
            mFriendsActivityListAdapter.notifyDataSetChanged();
        }
    }

    private void setRootViewAttributes()
    {
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        setBackgroundColor(ADCore.getColor(R.color.white));
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if (reloadOnAttach)
        {
            reloadOnAttach = false;
            loadData();
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        if (friendsActivitySubscription != null)
        {
            friendsActivitySubscription.unsubscribe();
            friendsActivitySubscription = null;
            ADLoader.hideLoader();
            // Marks that the cancelled request's data must be fetched when the view is attached
            // again.
            reloadOnAttach = true;
        }
        super.onDetachedFromWindow();
    }

}
