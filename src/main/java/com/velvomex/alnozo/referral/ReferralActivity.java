/*
 * Sets up the toolbar and share buttons, then requests the current user's referral data; only a
 * response without an error is stored and shown. update fills in the title copy, reveals the share
 * links and only then installs the two-page adapter, handing the response to the status page.
 * referralResponse is the shared state: the share buttons and onReferralInvite read it when used,
 * and onSearchFocusChanged keeps the links hidden until it is set.
 */
package com.velvomex.alnozo.referral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.core.BaseActivity;
import com.velvomex.models.FriendUser;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.SendReferralLogger;
import com.velvomex.alnozo.api.model.ReferralResponse;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.api.service.ReferralService;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.util.ContactUtil;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Invite friends: the user's referral copy and share buttons over two pages, the contacts to
 * invite by text message (ReferralInviteFragment) and the friends already referred
 * (ReferralStatusFragment), both filled from the user's referral data.
 */
public class ReferralActivity extends BaseActivity implements ReferralListener, SearchFocusListener {

    /**
     * Screen name passed with every invite logged here.
     */
    private static final String SCREEN_NAME = "Referral";

    @BindView(R.id.referral_invite_container) LinearLayout rootView;
    @BindView(R.id.toolbar_title_text) TextView toolbarTitleText;
    @BindView(R.id.next_text) TextView nextText;
    @BindView(R.id.referral_title_value_text) TextView referralTitleValue;
    @BindView(R.id.referral_title_value_sub_text) TextView referralTitleValueSubText;
    @BindView(R.id.referral_title_value_desc_text) TextView refferralTitleValueDesc;
    @BindView(R.id.referral_title_desc_text) TextView refferralTitleDesc;
    @BindView(R.id.referral_invite_social_links_container) View referralSocialLinks;
    @BindView(R.id.referral_invite_twitter_share) View twitterShare;
    @BindView(R.id.referral_invite_facebook_share) View facebookShare;
    @BindView(R.id.referral_invite_generic_share) View genericShare;
    @BindView(R.id.referral_invite_friend_pager) ViewPager viewPager;
    @BindView(R.id.toolbar) Toolbar toolbar;

    @Inject ReferralService referralService;
    @Inject CompositeSubscription compositeSubscription;
    @Inject UserManager userManager;
    @Inject AuthService authService;
    @Inject RestrictionHandler restrictionHandler;
    @Inject AnalyticLogger analyticLogger;
    @Inject SendReferralLogger sendReferralLogger;
    @Inject ContactUtil contactUtil;

    /**
     * Null until a successful response arrives; it is set only in update.
     */
    private ReferralResponse referralResponse;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ReferralActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before any use of the services below, and ButterKnife.bind must follow
        // setContentView so the ids can be found.
        App.getInstance().getAppComponent().inject(this);
        setContentView(R.layout.activity_referral);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // The built-in title is hidden because the toolbar shows its own title text view.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitleText.setText(R.string.referral);
        nextText.setOnClickListener(v -> finish());

        // The click handlers read referralResponse at click time. Twitter gets the Twitter copy
        // and the link separated by a space, Facebook only the link, and the generic share the SMS
        // copy and the link.
        twitterShare.setOnClickListener(v -> share("Twitter",
                referralResponse.getTwitterCopy() + " " + referralResponse.getLinkUrl()));
        facebookShare.setOnClickListener(v -> share("Facebook", referralResponse.getLinkUrl()));
        genericShare.setOnClickListener(v -> share("Share",
                referralResponse.getSmsCopy() + " " + referralResponse.getLinkUrl()));
        // Hidden until update has a response to share.
        referralSocialLinks.setVisibility(View.GONE);

        compositeSubscription.add(referralService.getReferralData(userManager.getUserIdString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Error responses are dropped without any message, which leaves the links
                    // hidden and the pager without an adapter.
                    if (!response.hasError()) {
                        update(response);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeSubscription.clear();
    }

    private void update(ReferralResponse response) {
        referralResponse = response;
        // Screen copy is optional; without it, the title views keep whatever text they already
        // had.
        if (response.getScreenCopy() != null) {
            referralTitleValue.setText(response.getScreenCopy().getInviteTitle());
            refferralTitleDesc.setText(response.getScreenCopy().getInviteBlurb());
        }
        referralSocialLinks.setVisibility(View.VISIBLE);

        // A new adapter is built for each successful response. The status page is created with
        // this response, while the invite page takes none.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? ReferralInviteFragment.newInstance()
                        : ReferralStatusFragment.newInstance(response);
            }

            @Override
            public int getCount() {
                // Fixed at two pages: position 0 is the invite list and every other position is
                // the status list.
                return 2;
            }
        });
    }

    private void share(String referralType, String message) {
        // Logged before sharing, with the given network as the type and "Share" as the action; the
        // last argument is always false in this class.
        sendReferralLogger.logInvite(SCREEN_NAME, referralType, "Share", false);
        contactUtil.sharePress(this, message);
    }

    @Override
    public void onReferralInvite(final FriendUser friendUser) {
        sendReferralLogger.logInvite(SCREEN_NAME, "SMS", "Invite", false);
        // If the data hasn't arrived yet, the text message is sent with an empty body instead of
        // reading a null response.
        ContactUtil.sendSms(this, referralResponse != null ? referralResponse.getSmsCopy() : "",
                friendUser.getPhoneNumber());
    }

    @Override
    public void onSearchFocusChanged(View v, boolean hasFocus) {
        // While the contact search has focus, the copy and share buttons give the list their room.
        int visibility = hasFocus ? View.GONE : View.VISIBLE;
        referralTitleValue.setVisibility(visibility);
        refferralTitleDesc.setVisibility(visibility);
        // The links stay hidden whenever no response is stored, so focus changes can't reveal
        // share buttons with nothing to share.
        referralSocialLinks.setVisibility(referralResponse != null ? visibility : View.GONE);
    }
}
