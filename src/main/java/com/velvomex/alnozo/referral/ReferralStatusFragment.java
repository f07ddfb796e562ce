/*
 * Shows the referrals of a ReferralResponse passed in through the fragment arguments, with a text
 * view that the ListView shows whenever the adapter has no rows. onCreateView looks up both views.
 * onActivityCreated, which runs after it, builds the adapter, fills it and the empty text from the
 * arguments, and attaches it to the list.
 */
package com.velvomex.alnozo.referral;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.model.ReferralResponse;
import com.velvomex.widgets.fonted.FontedTextView;

public class ReferralStatusFragment extends Fragment {
    public static final String ARG_REFERRAL_STATUS = "arg_referral_status";
    private FontedTextView mEmptyView;
    private ListView mReferralList;
    private ReferralStatusAdapter mAdapter;
    private SearchFocusListener mListener;

    public ReferralStatusFragment() {
    }

    public static ReferralStatusFragment newInstance() {
        return new ReferralStatusFragment();
    }

    /**
     * The response is stored as a Parcelable, so it comes back with the arguments when the
     * fragment is recreated.
     */
    public static ReferralStatusFragment newInstance(ReferralResponse referralResponse) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_REFERRAL_STATUS, referralResponse);

        ReferralStatusFragment fragment = new ReferralStatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_referral_status, container, false);

        mEmptyView = (FontedTextView) view.findViewById(R.id.referral_status_empty_text);
        mReferralList = (ListView) view.findViewById(R.id.referral_status_contact_list);
        // The ListView switches between showing itself and this text according to the adapter's
        // count.
        mReferralList.setEmptyView(mEmptyView);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mAdapter = new ReferralStatusAdapter(getActivity());

        Bundle arguments = getArguments();
        // Without arguments, as with the no-argument newInstance, the list stays empty and the
        // empty view keeps its layout text.
        if (arguments != null) {
            ReferralResponse referralResponse = arguments.getParcelable(ARG_REFERRAL_STATUS);
            mEmptyView.setText(referralResponse.getScreenCopy().getSentListEmpty());
            mAdapter.setReferralContacts(referralResponse.getReferrals());
        }

        mReferralList.setAdapter(mAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement SearchFocusListener, because this cast fails otherwise.
        mListener = (SearchFocusListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
}
