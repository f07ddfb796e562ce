/*
 * Shows one friend's profile header and a list of that friend's cards; the screen is opened
 * through startActivity with the friend's id as an intent extra. onCreate injects dependencies,
 * binds views, logs two navigation events, attaches an adapter over the mData list, and then calls
 * loadData and setListeners in that order. loadData starts an asynchronous card fetch. Its result
 * arrives on the main thread in onCardsResponse, which refills mData and notifies the adapter.
 * Tapping a row opens card details for that row's identifier, and the pending fetch is held in
 * compositeSubscription until onDestroy clears it.
 */
package com.velvomex.widgets.friendsactivity.frienddetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvomex.core.ADCore;
import com.velvomex.core.PinProtectedActivity;
import com.velvomex.datatree.ADNode;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.model.CardsResponse;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.carddetails.CardDetailsActivity;
import com.velvomex.alnozo.model.Card;
import com.velvomex.util.ImageLoaderUtil;
import com.velvomex.util.ValidationUtils;
import com.velvomex.widgets.CircleViewWithString;
import com.velvomex.widgets.LockableRecyclerView;
import com.velvomex.widgets.friendsactivity.adapters.ImageTitleListAdapter;
import com.velvomex.widgets.friendsactivity.model.ImageTitleVM;
import com.velvomex.widgets.misc.ADLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class FriendDetailActivity extends PinProtectedActivity {

    /**
     * Intent extra key: startActivity writes it, and onCreate reads it back into friendId.
     */
    private static final String PARAM_FRIEND_USER_ID = "param_friend_user_id";
    private static final String TAG = FriendDetailActivity.class.getSimpleName();

    /**
     * These three fields are set by the app component in onCreate, before any view work or loading
     * uses them.
     */
    @Inject
    CardsService            cardsService;
    @Inject
    CompositeSubscription   compositeSubscription;
    @Inject
    AnalyticLogger analyticLogger;

    @BindView(R.id.circle_container)
    protected View mCircleContainer;
    @BindView(R.id.circle_view)
    protected CircleViewWithString mCircleView;
    @BindView(R.id.pic_imageview)
    protected ImageView mPicImageView;
    @BindView(R.id.close_button)
    protected ImageView mCloseButton;
    @BindView(R.id.title_textview)
    protected TextView mTitleTextView;
    @BindView(R.id.actionbar_textview)
    protected TextView mActionBarTextView;
    @BindView(R.id.desc_textview)
    protected TextView mDescTextView;
    @BindView(R.id.recycler_view)
    protected LockableRecyclerView mRecyclerView;

    private String friendId;
    /**
     * onCardsResponse clears and refills this same list rather than replacing it, and the row
     * click listener reads entries from it by adapter position.
     */
    private ArrayList<ImageTitleVM> mData = new ArrayList<>();
    private ImageTitleListAdapter mImageTitleListAdapter;
    /**
     * Source of the header name, initials and avatar; loadData sets it to a new ADNode before
     * updateUI and the posted avatar check read it.
     */
    private ADNode mUserNode;

    /**
     * Opens the screen for one friend; if friendId is null, loadData only logs an error and no
     * cards load.
     */
    public static void startActivity(Context context, String friendId) {
        Intent intent = new Intent(context, FriendDetailActivity.class);
        intent.putExtra(PARAM_FRIEND_USER_ID, friendId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getAppComponent().inject(this);
        // If the activity is already finishing after super.onCreate, no layout is set, no events
        // are logged and no load starts.
        if (!isFinishing()) {
            setContentView(R.layout.friend_detail_layout);
            ButterKnife.bind(this);
            // The same map, which tags the source screen, is sent with both navigation events.
            Map<String, String> eventInfo = new HashMap<>();
            eventInfo.put("Navigated From", "Who Owns It");
            analyticLogger.logEvent(AnalyticLogger.EventType.NAVIGATION, "Friend Investments Viewed", eventInfo);
            analyticLogger.logEvent(AnalyticLogger.EventType.NAVIGATION, "Friend Profile Viewed", eventInfo);
            friendId = getIntent().getStringExtra(PARAM_FRIEND_USER_ID);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mImageTitleListAdapter = new ImageTitleListAdapter(mData);
            mRecyclerView.setAdapter(mImageTitleListAdapter);
            // The action bar title starts fully transparent, although updateUI still sets its
            // text.
            mActionBarTextView.setAlpha(0f);
            loadData();
            // Must run after the adapter is created, because it registers the listener on
            // mImageTitleListAdapter.
            setListeners();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //Stop pending RxJava subscriptions
        compositeSubscription.clear();
    }

    @OnClick(R.id.system_nav_topbar_left_imagebutton)
    protected void backPress() {
        onBackPressed();
    }

    /**
     * Does nothing while mUserNode is null. Otherwise it writes the full name into both title
     * views and builds initials from the first letters of first_name and last_name. For example,
     * Ana and Lee give AL, only Lee gives L, and neither gives ?.
     */
    private void updateUI() {
        if (mUserNode != null) {
            mActionBarTextView.setText(mUserNode.getString("first_name") + " " + mUserNode.getString("last_name"));
            mTitleTextView.setText(mUserNode.getString("first_name") + " " + mUserNode.getString("last_name"));

            String circleText = "";
            if (!TextUtils.isEmpty(mUserNode.getString("first_name"))) {
                circleText += mUserNode.getString("first_name").substring(0, 1);
            }
            if (!TextUtils.isEmpty(mUserNode.getString("last_name"))) {
                circleText += mUserNode.getString("last_name").substring(0, 1);
            }
            if (TextUtils.isEmpty(circleText)) {
                circleText = "?";
            }
            mCircleView.setBigCircleText(circleText);
            int textSize = getResources().getDimensionPixelSize(R.dimen.big_circle_text_size_1);
            mCircleView.setBigCircleTextSize(textSize);
        }
    }

    private void setListeners() {
        // Maps the tapped position back into mData and opens card details with that entry's id
        // string.
        mImageTitleListAdapter.setOnItemSelectedListener((position, view) -> {
            ImageTitleVM vm = mData.get(position);
            CardDetailsActivity.startActivity(this, vm.identifier);
        });
    }

    /**
     * With a null friendId it only logs. Otherwise it shows the loader, resets mUserNode to an
     * empty node, subscribes to the friend's cards, queues the avatar check and refreshes the
     * header.
     */
    private void loadData() {
        if (friendId == null) {
            Log.e(TAG, "Friend ID IS NULL!!");
        } else {
            // The loader is hidden in onCardsResponse, whether the response reports an error or
            // not.
            ADLoader.showLoader(this);
            mUserNode = new ADNode();

            //Perform load asynchronously
            compositeSubscription.add(cardsService.getCardsForFriend(friendId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> onCardsResponse(response)));

            // Posted to the image view's queue, so it runs on a later pass of the main thread
            // rather than inside loadData. The avatar is shown only when the node holds a
            // non-empty avatar string.
            mPicImageView.post(() -> {
                String avatarString = mUserNode.getString("avatar");
                if (ValidationUtils.isNotNullAndNotEmpty(avatarString)) {
                    ImageLoaderUtil.loadCircleImage(avatarString, mPicImageView);
                    mPicImageView.setVisibility(View.VISIBLE);
                    mPicImageView.setBackgroundColor(ADCore.getColor(android.R.color.transparent));
                }
            });
            updateUI();
        }
    }

    /**
     * Runs on the main thread because of observeOn, and hides the loader before anything else. On
     * success it replaces every row with one per card, built from the card name, the
     * getIcon90x90_3 image and the numeric id as text (id 42 becomes "42"); an empty card list
     * leaves the list empty. On error the old rows stay and a network error toast is shown.
     */
    final void onCardsResponse(CardsResponse response) {
        ADLoader.hideLoader();
        if (!response.hasError()) {
            mData.clear();
            for (Card card : response.getCards()) {
                ImageTitleVM vm = new ImageTitleVM(card.getName(), card.getIcon90x90_3());
                vm.identifier = Integer.toString(card.getId());
                mData.add(vm);
            }
            mImageTitleListAdapter.notifyDataSetChanged();
        } else {
            showToast(R.string.default_stash_alert_generic_network_error);
        }
    }

    /**
     * Hides the description and its close button together; nothing in this class shows them again.
     */
    @OnClick(R.id.close_button)
    protected void closeMessage() {
        mCloseButton.setVisibility(View.GONE);
        mDescTextView.setVisibility(View.GONE);
    }
}
