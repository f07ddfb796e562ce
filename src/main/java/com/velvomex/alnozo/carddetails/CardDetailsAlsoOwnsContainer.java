/*
 * Shows which friends also own an investment, or an empty state with a button that leads to the
 * friends screens. The constructor inflates the layout, hides all four child views and then calls
 * doUpdate. doUpdate counts the entries of a data node and makes either the list views or the
 * empty views visible, building one CardDetailsAlsoOwnsObject per entry for the adapter. The
 * manifest configuration decides where the button leads.
 */
package com.velvomex.alnozo.carddetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvomex.datatree.ADNode;
import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.widgets.friendsactivity.FriendsActivity;
import com.velvomex.widgets.friendsactivity.addfriends.activities.AddFriendsActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class CardDetailsAlsoOwnsContainer extends LinearLayout{

    Context mContext;
    private TextView mAlsoOwnTextView;
    private TextView mEmptyTextView;
    private Button mFriendsButton;
    private CardDetailsAlsoOwnsRecycleView mAlsoOwnsRecyleView;

    @Inject
    ManifestManager manifestManager;

    public CardDetailsAlsoOwnsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Injection must come first because the button handler reads manifestManager.
        App.getInstance().getAppComponent().inject(this);

        mContext = context;

        // The layout is inflated without a parent and then added as a child of this view, with its
        // width matching the parent and its height wrapping its content.
        View v = LayoutInflater.from(context).inflate(R.layout.card_details_also_owns_container_layout, null, false);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        addView(v);
        mEmptyTextView = (TextView)v.findViewById(R.id.card_details_also_owns_empty_text_view);
        mFriendsButton = (Button)v.findViewById(R.id.card_details_also_owns_find_friends_button);
        mAlsoOwnsRecyleView = (CardDetailsAlsoOwnsRecycleView) v.findViewById(R.id.card_details_who_owns_it_friends_recycle_view);
        mAlsoOwnTextView = (TextView) v.findViewById(R.id.card_details_who_owns_it_your_friends_own_text_view);
        // All four views stay hidden until doUpdate decides which group to show.
        mEmptyTextView.setVisibility(INVISIBLE);
        mFriendsButton.setVisibility(INVISIBLE);
        mAlsoOwnsRecyleView.setVisibility(INVISIBLE);
        mAlsoOwnTextView.setVisibility(INVISIBLE);

        mFriendsButton.setOnClickListener(view -> pushFriends());

        doUpdate();

    }

    private void pushFriends() {

        // With friends enabled the full FriendsActivity opens; otherwise AddFriendsActivity opens
        // instead.
        boolean enableFriends = manifestManager.getConfiguration().isEnableFriends();
        if (enableFriends) {
            FriendsActivity.startActivity(getContext());
        } else {
            hackAroundFriendActivity();
        }
    }

    private void hackAroundFriendActivity() {
        AddFriendsActivity.startActivity(getContext());
    }

    public void doUpdate() {

        final ADNode node = null;

        // The count stays 0 when there is no node, and a count of 0 selects the empty state.
        int count = 0;
        if (node != null) {
            count = node.getArrayLength();
        }
        // The two groups are swapped using GONE, so the hidden group takes no space.
        if (count > 0) {
            mAlsoOwnsRecyleView.setVisibility(VISIBLE);
            mAlsoOwnTextView.setVisibility(VISIBLE);

            mEmptyTextView.setVisibility(GONE);
            mFriendsButton.setVisibility(GONE);

            // One entry uses the singular wording; 3 entries give "3 of your friends own this
            // investment".
            if (count == 1) {
                mAlsoOwnTextView.setText("1 of your friends owns this investment");
            } else {
                mAlsoOwnTextView.setText(String.format("%s of your friends own this investment", count));
            }

            ArrayList<CardDetailsAlsoOwnsObject> arr = new ArrayList<>();

            for (int i = 0; i < count; i++) {
                ADNode thisNode = node.getADNode(i);
                // Initials join the first characters of first_name and last_name, so "Ann" and
                // "Lee" give "AL"; both names must be non-empty or substring throws.
                String initials = thisNode.getString("first_name").substring(0, 1)+thisNode.getString("last_name").substring(0, 1);
                arr.add(new CardDetailsAlsoOwnsObject(thisNode.getString("avatar"), initials, thisNode.getString("id")));
            }

            CardDetailsAlsoOwnsRecycleAdapter adapter = new CardDetailsAlsoOwnsRecycleAdapter(arr);
            mAlsoOwnsRecyleView.setAdapter(adapter);

        } else {
            mEmptyTextView.setVisibility(VISIBLE);
            mFriendsButton.setVisibility(VISIBLE);
            mAlsoOwnsRecyleView.setVisibility(GONE);
            mAlsoOwnTextView.setVisibility(GONE);
        }
    }
}
