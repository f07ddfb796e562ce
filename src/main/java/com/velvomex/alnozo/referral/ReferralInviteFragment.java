/*
 * Lists the device's phone contacts, filtered by the search box, so the user can pick one to
 * invite. A CursorLoader queries contact phone rows whose display name or normalized number
 * contains the search text and hands the cursor to ReferralInviteAdapter. Each text change stores
 * the text in mSearchString and restarts the loader, and onCreateLoader reads it back into the
 * query arguments. Without READ_CONTACTS, onResume shows a no-access panel instead of the list.
 * The host activity must be a BaseActivity implementing ReferralListener and SearchFocusListener,
 * because invites, permission requests and search focus changes are all passed to it.
 */
package com.velvomex.alnozo.referral;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ListView;

import com.velvomex.core.BaseActivity;
import com.velvomex.interfaces.OnCompletionBooleanCallback;
import com.velvomex.models.FriendUser;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.util.KeyboardUtils;
import com.velvomex.util.PermissionUtils;
import com.velvomex.widgets.fonted.FontedEditText;

import javax.inject.Inject;

/**
 * Fragment that contains contact list for referral
 */
public class ReferralInviteFragment extends Fragment
        implements LoaderManager.LoaderCallbacks<Cursor>, TextWatcher,
        View.OnFocusChangeListener, FontedEditText.OnEditTextListener {

    /**
     * Set by the app component in onCreate and passed on to the adapter.
     */
    @Inject
    AnalyticLogger analyticLogger;

    /**
     * Checked before each contacts query and before each invite is forwarded.
     */
    @Inject
    PermissionUtils permissionUtils;

    private ListView mFriendList;
    private View mEmptyContactView;
    private View mEmptyNoAccessView;
    private FontedEditText mSearchText;
    private View mReferralInviteSearchContainer;
    /**
     * The latest search text, written by queryFriends before the loader restarts and read by
     * onCreateLoader.
     */
    private String mSearchString;
    /**
     * Reused as the two LIKE arguments of SELECTION; onCreateLoader overwrites both slots before
     * every query.
     */
    private String[] mSelectionArgs = {mSearchString, mSearchString};
    private ReferralInviteAdapter mAdapter;
    private ReferralListener referralListener;
    private SearchFocusListener searchFocusListener;

    /**
     * One id for both initLoader and restartLoader, so a restart replaces the running contacts
     * query instead of adding a second loader.
     */
    private static final int CONTACT_LOADER_ID = 76523;

    // Projection contains the columns we want from the cursor
    @SuppressLint("InlinedApi")
    private static final String[] PROJECTION = {
        Phone._ID,
        Phone.DISPLAY_NAME,
        Phone.NUMBER,
        Phone.NORMALIZED_NUMBER,
        Phone.TYPE,
        Phone.PHOTO_THUMBNAIL_URI
    };

    // How we match on display_name and search on phone number
    private static final String SELECTION =
            Phone.DISPLAY_NAME + " LIKE ? OR " + Phone.NORMALIZED_NUMBER + " LIKE ?";

    // How we sort the query
    private static final String SORT = Phone.DISPLAY_NAME + " ASC";

    public static ReferralInviteFragment newInstance() {
        return new ReferralInviteFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because onResume and the search callbacks use
        // permissionUtils.
        App.getInstance().getAppComponent().inject(this);
        // An empty search becomes "%%" in onCreateLoader, which matches every row with a non-null
        // name or normalized number.
        mSearchString = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_referral_invite, container, false);
        mSearchText = (FontedEditText) root.findViewById(R.id.referral_invite_search_text);
        mFriendList = (ListView) root.findViewById(R.id.referral_invite_list);
        mEmptyContactView = root.findViewById(R.id.referral_invite_empty_text);
        mEmptyNoAccessView = root.findViewById(R.id.referral_invite_no_access_container);
        mReferralInviteSearchContainer = root.findViewById(R.id.referral_invite_search_container);

        // The ListView shows this view by itself whenever the adapter has no rows.
        mFriendList.setEmptyView(mEmptyContactView);
        mSearchText.setOnFocusChangeListener(this);
        mSearchText.addTextChangedListener(this);
        mSearchText.setListener(this);
        // The Done key drops focus and hides the keyboard; returning false still lets the default
        // editor action run.
        mSearchText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mSearchText.clearFocus();
                KeyboardUtils.hideSoftKeyboard(getActivity());
            }

            return false;
        });

        final Button accessbutton = (Button) root.findViewById(R.id.referral_invite_no_access_button);
        // The activity asks for READ_CONTACTS; the list appears once checkContactPermissions sees
        // the grant, on the next onResume.
        accessbutton.setOnClickListener(v -> requestContactsPermission());

        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts with no cursor until the first load finishes; each invite from a row goes through
        // onReferralInvite.
        mAdapter = new ReferralInviteAdapter(getActivity(), null,
                user -> onReferralInvite(user),
                analyticLogger);
        mFriendList.setAdapter(mAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement both listener interfaces, otherwise these casts throw
        // ClassCastException on attach.
        referralListener = (ReferralListener) context;
        searchFocusListener = (SearchFocusListener) context;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so a permission granted while the fragment was paused switches it
        // from the no-access panel to the list.
        checkContactPermissions();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        referralListener = null;
    }

    private void requestContactsPermission() {
        ((BaseActivity) getActivity()).requestPermission(mSearchText,
                Manifest.permission.READ_CONTACTS);
    }

    /**
     * With SEND_SMS already granted the contact goes straight to the host; otherwise the
     * permission is requested and the contact is forwarded from the callback, whatever boolean it
     * receives.
     */
    final void onReferralInvite(final FriendUser friendUser) {
        if (permissionUtils.isPermissionGranted(Manifest.permission.SEND_SMS)) {
            referralListener.onReferralInvite(friendUser);
        } else {
            OnCompletionBooleanCallback completedCallback =
                    value -> referralListener.onReferralInvite(friendUser);

            ((BaseActivity) getActivity()).requestPermission(
                    mSearchText, completedCallback, Manifest.permission.SEND_SMS);

        }
    }

    private void queryFriends(final String constraint) {
        // The text is kept even without permission, so the next load after a grant still uses the
        // current search.
        mSearchString = constraint;

        if (permissionUtils.isPermissionGranted(Manifest.permission.READ_CONTACTS)) {
            // Restart the query under the new search text.
            getLoaderManager().restartLoader(CONTACT_LOADER_ID, null, this);
        }
    }

    private void checkContactPermissions() {
        // Without access, the list is hidden and the no-access panel shown; INVISIBLE keeps the
        // search bar's space in the layout.
        if (!permissionUtils.isPermissionGranted(Manifest.permission.READ_CONTACTS)) {
            mFriendList.setVisibility(View.GONE);
            mEmptyNoAccessView.setVisibility(View.VISIBLE);
            mReferralInviteSearchContainer.setVisibility(View.INVISIBLE);
        } else {
            mEmptyContactView.setVisibility(View.GONE);
            mEmptyNoAccessView.setVisibility(View.GONE);
            mFriendList.setVisibility(View.VISIBLE);
            mReferralInviteSearchContainer.setVisibility(View.VISIBLE);

            loadContacts();
        }
    }

    public void loadContacts() {
        // getLoaderManager needs the fragment attached. initLoader reuses an existing loader with
        // the same id, and forceLoad makes it query again.
        if (isAdded()) {
            getLoaderManager().initLoader(CONTACT_LOADER_ID, null, this).forceLoad();
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {
        // Configure/update the search argument
        mSelectionArgs[0] = "%" + mSearchString + "%";
        // For example, a search of "ann" makes both arguments "%ann%", matching a name like
        // "Joanne", and "555" matches any normalized number containing those digits.
        mSelectionArgs[1] = "%" + mSearchString + "%";
        return new CursorLoader(getActivity(), Phone.CONTENT_URI, PROJECTION, SELECTION,
                mSelectionArgs, SORT);
    }

    @Override
    public void onLoadFinished(final Loader<Cursor> loader, final Cursor data) {
        // Every finished query, first load or restart, replaces the adapter's rows.
        mAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(final Loader<Cursor> loader) {
        // If the cursor is reset, get rid of it
        mAdapter.swapCursor(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // On search text change, query for friends
        queryFriends(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Do nothing
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the search field's focus changes go to the host.
        if(v == mSearchText) {
            searchFocusListener.onSearchFocusChanged(v, hasFocus);
        }
    }

    @Override
    public void onKeyBoardDismissed(View view) {
        // Clearing focus here fires onFocusChange, so the host also learns that the search lost
        // focus.
        if (mSearchText.hasFocus()) {
            mSearchText.clearFocus();
        }
    }
}
