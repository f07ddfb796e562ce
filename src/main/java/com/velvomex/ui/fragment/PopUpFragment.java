/*
 * Shows a pop-up screen whose header and body text come from a PopUpModel passed in the fragment
 * arguments. newInstance puts the model in the arguments bundle. onCreate reads it back and sends
 * its action bar title to the hosting PopUpActivity. onCreateView inflates the layout, binds the
 * two text views with ButterKnife and fills them, and onDestroyView releases those bindings.
 */
package com.velvomex.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.R;
import com.velvomex.ui.activity.PopUpActivity;
import com.velvomex.ui.model.PopUpModel;
import com.velvomex.widgets.fonted.FontedTextView;

public class PopUpFragment extends Fragment {
    public static final String TAG = PopUpFragment.class.getSimpleName();

    @BindView(R.id.header) FontedTextView headerTextView;
    @BindView(R.id.message) FontedTextView messageTextView;

    private Unbinder unbinder;
    private PopUpModel popUpModel;

    public static PopUpFragment newInstance(PopUpModel popUpModel) {
        Bundle args = new Bundle();
        // onCreate reads the model back under this same key, so fragments must be created through
        // this method.
        args.putParcelable("POP_UP_KEY", popUpModel);

        PopUpFragment popUpFragment = new PopUpFragment();
        popUpFragment.setArguments(args);

        return popUpFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        popUpModel = getArguments().getParcelable("POP_UP_KEY");
        ((PopUpActivity) getActivity()).setActionBarTitle(popUpModel.getActionBarTitle());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pop_up, container, false);
        // The unbinder is kept so that onDestroyView can drop the view references while the
        // fragment instance stays alive.
        unbinder = ButterKnife.bind(this, view);

        //Setting the Header and Body
        headerTextView.setText(popUpModel.getTitle());
        messageTextView.setText(popUpModel.getBody());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
