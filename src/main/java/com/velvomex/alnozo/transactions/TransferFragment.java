package com.velvomex.alnozo.transactions;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.velvomex.util.FragmentUtil;

/**
 * Base fragment that gets an OnTransferListener from its parent on attach.
 */

public class TransferFragment extends Fragment {

    protected OnTransferListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The object returned by FragmentUtil.getParentObject must implement OnTransferListener,
        // or attaching throws ClassCastException.
        listener = (OnTransferListener) FragmentUtil.getParentObject(this);
    }
}
