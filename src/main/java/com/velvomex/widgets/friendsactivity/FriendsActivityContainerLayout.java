/*
 * Shows either the friends' activity list or an empty state, choosing between them by whether the
 * latest successful response for the current user held any entries. The constructor injects the
 * service and user manager, inflates and binds the two child views, then starts a request whose
 * result arrives on the main thread in onFriendActivityResponse. One subscription field is shared
 * by loadData, the response handler and onDetachedFromWindow. A request cut off by detaching is
 * dropped, and reloadOnAttach makes the next attach start a new one.
 */
package com.velvomex.widgets.friendsactivity;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.FriendActivityResponse;
import com.velvomex.alnozo.api.service.FriendshipService;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.widgets.friendsactivity.model.FriendActivityModel;
import com.velvomex.widgets.misc.ADLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class FriendsActivityContainerLayout extends RelativeLayout
{
    private static final String TAG = FriendsActivityContainerLayout.class.getSimpleName();

    @Inject
    FriendshipService friendshipService;
    @Inject
    UserManager userManager;

    @BindView(R.id.friends_activity_emptystate)
    protected FriendsActivityEmptyState mEmptyStateLayout;
    @BindView(R.id.friends_activity_layout)
    protected FriendsActivityLayout mFriendsActivityLayout;

    /**
     * Non-null only while a request is pending; the response handler and detach both clear it, so
     * onDetachedFromWindow uses null to tell whether anything is in flight.
     */
    private Subscription getFriendsActivitySubscription;

    /**
     * Set when detaching cancels a request, so the data lost with it is fetched again on the next
     * attach.
     */
    private boolean reloadOnAttach;

    /**
     * Entries from the last successful response; updateUI and hasFriendsActivity read only this
     * list.
     */
    private final List<FriendActivityModel> friendsActivities;

    public FriendsActivityContainerLayout(Context context)
    {
        this(context, null);
    }

    public FriendsActivityContainerLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public FriendsActivityContainerLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Injection must run before loadData, which reads friendshipService and userManager, and
        // inflating must come before ButterKnife.bind so the bound ids exist.
        App.getInstance().getAppComponent().inject(this);
        inflate(context, R.layout.friends_activity_container_layout, this);
        ButterKnife.bind(this);
        friendsActivities = new ArrayList<>();
        loadData();
    }

    private void updateUI()
    {
        if(hasFriendsActivity())
        {
            mFriendsActivityLayout.setVisibility(VISIBLE);
            mEmptyStateLayout.setVisibility(GONE);
        }
        else
        {
            mFriendsActivityLayout.setVisibility(GONE);
            mEmptyStateLayout.setVisibility(VISIBLE);
        }
    }

    private void loadData()
    {
        // The context is cast to Activity for the loader, so building this view with any other
        // kind of context throws ClassCastException here.
        ADLoader.showLoader((Activity)this.getContext());
        getFriendsActivitySubscription = friendshipService.getFriendsActivity(userManager.getUserIdString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FriendActivityResponse>() {
                    @Override
                    public void call(FriendActivityResponse response) {
                        onFriendActivityResponse(response);
                    }
                });
    }

    final void onFriendActivityResponse(FriendActivityResponse response)
    {
        getFriendsActivitySubscription.unsubscribe();
        getFriendsActivitySubscription = null;
        ADLoader.hideLoader();
        // On an error response the list and the visibility of both children are left as they were.
        if (!response.hasError())
        {
            // Clearing first makes the list hold only the newest response's entries.
            friendsActivities.clear();
            friendsActivities.addAll(response.getFriendActivities());
            updateUI();
        }
    }

    public boolean hasFriendsActivity()
    {
        return !friendsActivities.isEmpty();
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
        if (getFriendsActivitySubscription != null)
        {
            getFriendsActivitySubscription.unsubscribe();
            getFriendsActivitySubscription = null;
            ADLoader.hideLoader();
            reloadOnAttach = true;
        }
        super.onDetachedFromWindow();
    }

}
