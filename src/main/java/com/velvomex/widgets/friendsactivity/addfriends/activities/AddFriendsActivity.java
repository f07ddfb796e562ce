/*
 * Shows a screen where the signed-in user finds people to follow from two sources, device contacts
 * and Facebook friends, switched with a slider. Contact emails are read on a background task once
 * permission is granted, kept in the shared EmailCache, and sent to FriendshipService to find
 * matching users. Facebook friend ids come from a Graph request after login and are looked up the
 * same way. Each result list is marked against the user's current friends, fetched on every
 * resume, so each row knows whether it is already followed. Follow and unfollow taps arrive as bus
 * events, call the service, then refetch the friends list so both lists are re-marked; all Rx
 * subscriptions sit in one CompositeSubscription that is cleared on destroy.
 */
package com.velvomex.widgets.friendsactivity.addfriends.activities;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.mparticle.MParticle;
import com.velvomex.core.PinProtectedActivity;
import com.velvomex.events.addfriends.UserFollowUnfollowEvent;
import com.velvomex.networking.response.User;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.FriendshipService;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.menuslider.MenuSliderView;
import com.velvomex.util.ContactUtil;
import com.velvomex.util.FriendMedium;
import com.velvomex.util.ValidationUtils;
import com.velvomex.widgets.friendsactivity.addfriends.AddFriendsContactsLayout;
import com.velvomex.widgets.friendsactivity.addfriends.AddFriendsFacebookLayout;
import com.velvomex.widgets.friendsactivity.addfriends.EmailCache;
import com.velvomex.widgets.misc.ADLoader;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class AddFriendsActivity extends PinProtectedActivity
{
    private static final String TAG = AddFriendsActivity.class.getSimpleName();

    private ShareDialog mShareDialog;
    private CallbackManager mCallbackManager;
    private View mRootView;

    /**
     * Ids from the latest /me/friends response, replaced whole on each response and sent to
     * getUsersByFacebookIds.
     */
    private List<String> mFbIds = new ArrayList<>();
    /**
     * Emails gathered by the contact scan; fetchContactsData copies them into EmailCache.EMAILS
     * when this list is non-empty.
     */
    private List<String> mEmails = new ArrayList<>();

    private List<User> mFBFriends = new ArrayList<>();
    private List<User> mContactsData = new ArrayList<>();
    /**
     * Users the current user already follows, per the server; both update*DataState methods mark
     * rows by matching ids against this list.
     */
    private List<User> mFriendsData = new ArrayList<>();

    /**
     * Set by the Facebook invite button so that the next successful login opens the share dialog
     * once; onSuccess clears it.
     */
    private boolean mShowShareOnLogin;

    /**
     * Row index the contact scan reads next; it is advanced once per contact and, being a field,
     * its value outlasts a single scan.
     */
    private int mPosition;

    /**
     * Kept separately from the composite so fetchFriends can remove the previous request before
     * starting a new one.
     */
    private Subscription getFriendsForUserSubscription;
    private Subscription getUsersByEmailsSubscription;

    @BindView(R.id.menu_slide_view)
    protected MenuSliderView mMenuSlideView;
    @BindView(R.id.contacts_layout)
    protected AddFriendsContactsLayout mContactsLayout;
    @BindView(R.id.facebook_layout)
    protected AddFriendsFacebookLayout mFacebookLayout;

    @BindView(R.id.menu_button)
    protected ImageView backButton;

    @Inject
    CompositeSubscription compositeSubscription;
    @Inject
    ContactUtil contactUtil;
    @Inject
    FriendshipService friendshipService;
    @Inject
    UserManager userManager;
    @Inject
    AnalyticLogger analyticLogger;

    /**
     * Launches the screen with a plain intent that carries no extras.
     */
    public static void startActivity(Context activity)
    {
        final Intent intent = new Intent(activity, AddFriendsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Be sure to call the super class.
        super.onCreate(savedInstanceState);

        // Injection runs before the isFinishing check, so compositeSubscription is set even when
        // setup is skipped, since onDestroy clears it either way.
        App.getInstance().getAppComponent().inject(this);

        // If the superclass has already finished the activity, no views, callbacks or bus
        // registration are set up.
        if(!isFinishing()) {

            setContentView(R.layout.add_friends);

            mRootView = findViewById(R.id.root_view);

            // Binding must follow setContentView so the @BindView fields resolve from the inflated
            // layout; setListeners and updateUI below depend on them.
            ButterKnife.bind(this);

            // The login callback must be registered on mCallbackManager before any login starts,
            // because onActivityResult routes the result through it.
            setupFacebookCallbacks();

            // Uses emails already held in EmailCache, if any, so the contacts list can fill before
            // the scan; with no emails at all this does nothing.
            fetchContactsData();
            // The scan starts only when both contact and account permissions are granted.
            readContactsCheck();

            // Starts on the contacts tab (index 0), which does not trigger a Facebook login.
            updateUI(0);
            setListeners();

            backButton.setOnClickListener(v -> onBackPressed());
            // The follow buttons post UserFollowUnfollowEvent; onEventMainThread takes them.
            EventBus.getDefault().register(this);
        }
    }

    private void readContactsCheck()
    {
       requestPermission(mRootView, value -> {
           if (value) readContacts();
       }, Manifest.permission.READ_CONTACTS, Manifest.permission.GET_ACCOUNTS);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Refetching on every resume keeps the following flags current; the callback re-marks both
        // the Facebook and the contacts lists.
        fetchFriends();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing unsubscribes pending service calls, so no callback updates the layouts of a
        // destroyed activity.
        compositeSubscription.clear();
        // Emptying the shared cache means a later instance finds it empty and sends a lookup with
        // its own freshly scanned emails.
        EmailCache.EMAILS.clear();
    }

    private void setListeners()
    {
        // The slider passes its selected index straight to updateUI.
        mMenuSlideView.setClickListener(this::updateUI);

        mContactsLayout.setOnInviteButtonClick(v -> contactUtil.sharePress(this, getString(R.string.share_message)));

        // The flag is set after login() returns, because login only starts the flow and onSuccess
        // runs later, so the flag is already set when it is read.
        mFacebookLayout.setOnInviteButtonClick(v -> {
            login();
            mShowShareOnLogin = true;
        });
    }

    /**
     * Index 0 shows the contacts layout; any other value shows the Facebook layout and starts a
     * login each time that tab is chosen.
     */
    private void updateUI(int idx)
    {
        if (idx == 0)
        {
            mContactsLayout.setVisibility(View.VISIBLE);
            mFacebookLayout.setVisibility(View.INVISIBLE);

            analyticLogger.logScreenEvent("Add Friends - Contacts");
        }
        else
        {
            mContactsLayout.setVisibility(View.INVISIBLE);
            mFacebookLayout.setVisibility(View.VISIBLE);

            analyticLogger.logScreenEvent("Add Friends - Facebook");

            login();
        }
    }

    private void login()
    {
        // The user_friends permission is what lets the /me/friends request in loadFbFriends return
        // friend data.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "user_friends"));
    }

    private void setupFacebookCallbacks()
    {
        mCallbackManager = CallbackManager.Factory.create();

        mShareDialog = new ShareDialog(this);

        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>()
        {
            @Override
            public void onSuccess(LoginResult loginResult)
            {
                mFacebookLayout.setInviteButtonText(getString(R.string.invite_friends));

                // Loading friends, linking the analytics identity and the optional share run on
                // every successful login, including ones started by switching tabs.
                loadFbFriends();
                postFacebookIDTomParticle(loginResult);

                if (mShowShareOnLogin)
                {
                    mShowShareOnLogin = false;
                    showShareDialog();
                }
            }

            @Override
            public void onCancel()
            {
            }

            @Override
            public void onError(FacebookException exception)
            {
                Log.e(TAG, "FacebookException:", exception);
            }
        });
    }

    private void postFacebookIDTomParticle(LoginResult loginResult)
    {
        // Asks the Graph /me endpoint with the new token; the identity is set and the event logged
        // only when the reply has a non-empty id, otherwise nothing happens.
        GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, graphResponse) -> {

            if (object != null && ValidationUtils.isNotNullAndNotEmpty(object.optString("id"))) {
                MParticle.getInstance().setUserIdentity(object.optString("id"), MParticle.IdentityType.Facebook);
                analyticLogger.logEvent(AnalyticLogger.EventType.SOCIAL, "Facebook Account Linked");
            }
        }).executeAsync();
    }

    private void showShareDialog()
    {
        // Shares the app's share message as a quote on a link post.
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setQuote(getString(R.string.share_message))
                .setContentUrl(Uri.parse("http://share-link.example"))
                .build();

        mShareDialog.show(content);
        // The share callback goes through the same mCallbackManager as login, so onActivityResult
        // forwards share results too; errors are logged and shown as a toast.
        mShareDialog.registerCallback(mCallbackManager, new FacebookCallback<Sharer.Result>()
        {
            @Override
            public void onSuccess(Sharer.Result result)
            {
            }

            @Override
            public void onCancel()
            {
            }

            @Override
            public void onError(FacebookException exception)
            {
                Log.e(TAG, "FacebookException:" + exception, exception);
                showToast("Error");
            }
        });
    }

    private void loadFbFriends()
    {
        // Uses the SDK's current access token, which the successful login has just set, rather
        // than the LoginResult passed to onSuccess.
        GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(),
                                                "/me/friends",
                                                null,
                                                HttpMethod.GET,
                                                response -> {
            JSONObject obj = response.getJSONObject();
            // A response with no JSON body returns early, leaving mFbIds and the Facebook list as
            // they were.
            if (obj == null) return;
            JSONArray data = (JSONArray) obj.opt("data");

            // Only each friend's id is kept; the list is rebuilt from this response alone.
            mFbIds.clear();

            for (int i = 0; i < data.length(); i++)
            {
                JSONObject friend = data.optJSONObject(i);
                String name = friend.optString("name");

                String fbId = friend.optString("id");

                mFbIds.add(fbId);
            }

            // Chains the server lookup of these ids into app users.
            fetchFbFriendsData();
        });

        request.executeAsync();
    }

    private void fetchFriends()
    {
        // Removing the old subscription from the composite also unsubscribes it, so a slower
        // earlier response cannot overwrite a newer one.
        compositeSubscription.remove(getFriendsForUserSubscription);
        getFriendsForUserSubscription = friendshipService.getFriends(userManager.getUserIdString())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(usersResponse -> {

                                                // On an error response the previous friends data and
                                                // marks stay as they were.
                                                if (!usersResponse.hasError())
                                                {
                                                    mFriendsData = usersResponse.getUsers();
                                                    updateFbFriendsDataState();
                                                    updateContactsDataState();
                                                }
                                            });

        compositeSubscription.add(getFriendsForUserSubscription);
    }

    /**
     * Resets every Facebook user's flag, then marks it following when its id matches any friend
     * id, ignoring case; e.g. users A and B with friends [B] gives A not following and B
     * following.
     */
    private void updateFbFriendsDataState()
    {
        for (User user : mFBFriends)
        {
            user.setFriendMedium(FriendMedium.FACEBOOK);
            user.setFollowing(false);

            for (User friend : mFriendsData)
            {
                if (user.getId().equalsIgnoreCase(friend.getId()))
                {
                    user.setFollowing(true);
                    break;
                }
            }
        }

        // The layout is redrawn even when the list is empty.
        mFacebookLayout.updateUI(mFBFriends);
    }

    private void updateContactsDataState()
    {
        for (User user : mContactsData)
        {
            // The medium set here is what onEventMainThread passes to createFriend, so follows
            // from this list are recorded as email-based.
            user.setFriendMedium(FriendMedium.EMAIL);
            user.setFollowing(false);

            for (User friend : mFriendsData)
            {
                if (user.getId().equalsIgnoreCase(friend.getId()))
                {
                    user.setFollowing(true);
                    break;
                }
            }
        }

        mContactsLayout.updateUI(mContactsData);
    }

    private void fetchFbFriendsData()
    {
        // With no ids no request is made and the Facebook layout keeps its current list.
        if(!mFbIds.isEmpty())
        {
            compositeSubscription.add(friendshipService.getUsersByFacebookIds(mFbIds)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(usersResponse -> {

                                            if (!usersResponse.hasError()) {
                                                mFBFriends = usersResponse.getUsers();
                                                updateFbFriendsDataState();
                                            }
                                        }));
        }
    }

    private void fetchContactsData()
    {
        // Freshly scanned emails take priority and replace the cache; with none, cached emails are
        // reused, e.g. empty mEmails and a cache of two emails sends those two.
        if(!mEmails.isEmpty() || !EmailCache.EMAILS.isEmpty()) {

            if(!mEmails.isEmpty()) {
                EmailCache.EMAILS.clear();
                EmailCache.EMAILS.addAll(mEmails);
            }

            // Same replace-then-add pattern as fetchFriends, so only the latest email lookup can
            // update the contacts list.
            compositeSubscription.remove(getUsersByEmailsSubscription);
            getUsersByEmailsSubscription = friendshipService.getUsersByEmails(EmailCache.EMAILS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(usersResponse -> {

                                            if (!usersResponse.hasError())
                                            {
                                                mContactsData = usersResponse.getUsers();
                                                updateContactsDataState();
                                            }
                                        });
            compositeSubscription.add(getUsersByEmailsSubscription);
        }
    }

    private void readContacts()
    {
        // The loader stays up until onPostExecute hides it on the main thread.
        ADLoader.showLoader(this);

        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>()
        {
            @Override
            protected Void doInBackground(Void... params)
            {
                ContentResolver cr = getContentResolver();

                // All contacts, ordered by display name.
                Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC");
                // With zero contacts mEmails is left unchanged.
                if (cur.getCount() > 0)
                {
                    // A set, so an email listed under several contacts is sent only once.
                    final HashSet<String> emails = new HashSet<>();

                    // moveToPosition returns false past the last row, which ends the loop; e.g.
                    // three contacts and mPosition 0 reads rows 0, 1 and 2 and stops at 3.
                    while (cur.moveToPosition(mPosition))
                    {
                        String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));

                        String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        String photoUri = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));

                        if (Integer.parseInt(cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0)
                        {
                            Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                                   ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[] {id}, null);
                            while (pCur.moveToNext())
                            {
                                String phoneNo = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            }
                            pCur.close();
                        }

                        // Email rows for this contact only; the DATA column holds the address
                        // itself.
                        Cursor emailCur = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, ContactsContract.CommonDataKinds.Email.CONTACT_ID
                                + " = ?", new String[] {id}, null);
                        while (emailCur.moveToNext())
                        {
                            String email = emailCur.getString(emailCur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                            emails.add(email);
                        }
                        emailCur.close();

                        mPosition++;
                    }

                    // The collected set replaces mEmails entirely rather than adding to it.
                    mEmails.clear();
                    mEmails.addAll(emails);
                }
                cur.close();

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid)
            {
                ADLoader.hideLoader();

                // A non-empty cache means onCreate's lookup already used it and no new request is
                // made; otherwise fetchContactsData copies the scanned mEmails into the cache and
                // sends them.
                if(EmailCache.EMAILS.isEmpty())
                {
                    fetchContactsData();
                }
            }
        };

        task.execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards results so the Facebook login and share callbacks registered on
        // mCallbackManager fire.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Toggles follow state from the row's current flag: a followed user is deleted as a friend,
     * any other is created with its medium, and either response hides the loader and refetches
     * friends so both lists are re-marked.
     */
    public void onEventMainThread(UserFollowUnfollowEvent event)
    {
        final User user = event.getUser();

        ADLoader.showLoader(this);
        if (user.isFollowing())
        {
            compositeSubscription.add(friendshipService.deleteFriend(userManager.getUserIdString(), user.getId())
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .subscribe(deleteFriendResponse -> {
                                          ADLoader.hideLoader();
                                          fetchFriends();
                                      }));
        }
        else
        {
            compositeSubscription.add(friendshipService.createFriend(userManager.getUserIdString(), user.getId(), user.getFriendMedium())
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .subscribe(createFriendResponse -> {
                                          ADLoader.hideLoader();
                                          fetchFriends();
                                      }));
        }
    }
}
