/*
 * Shows the social settings rows from a string array resource in a vertical list and hands the
 * parent found in onAttach to the adapter as its listener; a parent that does not implement
 * OnSettingsListener makes onAttach throw ClassCastException.
 */
package com.velvomex.alnozo.socialsettings;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.R;
import com.velvomex.util.FragmentUtil;

import java.util.Arrays;

/**
 * The list of settings rows; a tapped row goes to the parent (OnSettingsListener) with its
 * position.
 */
public class SettingsFragment extends Fragment {

    private OnSettingsListener listener;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent must implement OnSettingsListener.
        listener = (OnSettingsListener) FragmentUtil.getParentObject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social_settings, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.social_settings_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        SettingsAdapter adapter = new SettingsAdapter(
                Arrays.asList(getResources().getStringArray(R.array.social_settings_items)));
        // The listener was set in onAttach, which runs before onCreateView, so it is already
        // present here.
        adapter.setListener(listener);
        recyclerView.setAdapter(adapter);
        return view;
    }
}
