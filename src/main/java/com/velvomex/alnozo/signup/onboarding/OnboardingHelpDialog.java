/*
 * Shows a dialog with a vertical RecyclerView. The helper factory and cell adapter are injected
 * from the host activity's component on attach, and onCreateView attaches the adapter to the list
 * and then gives it the view models.
 */
package com.velvomex.alnozo.signup.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.CellAdapter;
import com.velvomex.alnozo.injection.ActivityComponentProvider;

import javax.inject.Inject;

/**
 * Dialog listing the ways to get help during onboarding (rows from OnboardingHelpFactory).
 */
public class OnboardingHelpDialog extends DialogFragment {

    /**
     * Tag for showing or finding this dialog through a FragmentManager; it is the simple class
     * name.
     */
    public static final String TAG = OnboardingHelpDialog.class.getSimpleName();

    @Inject
    OnboardingHelpFactory onboardingHelpFactory;
    @Inject
    CellAdapter cellAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must provide the activity component, as the onboarding pager does.
        ((ActivityComponentProvider) getActivity()).getActivityComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.onboarding_help_dialog, container, false);

        RecyclerView recyclerView = v.findViewById(R.id.onboarding_help_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(cellAdapter);
        // createHelpViewModels returns a new list each time, so every view creation, including
        // after recreation, gets fresh rows and click handlers.
        cellAdapter.setViewModels(onboardingHelpFactory.createHelpViewModels());

        return v;
    }
}
