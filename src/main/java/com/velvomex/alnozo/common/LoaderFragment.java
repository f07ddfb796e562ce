/*
 * Full-screen message screen that hides the activity's toolbar and shows four texts from a
 * LoaderModel passed through the fragment arguments. newInstance puts the model in the arguments
 * bundle as a Parcelable. onCreateView inflates the layout, binds the four labels, reads the model
 * back and copies its top, bottom, message and footer texts into them. onDestroyView releases the
 * bindings.
 */
package com.velvomex.alnozo.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.R;
import com.velvomex.util.ToolbarUtils;

public class LoaderFragment extends Fragment {

    public static final String TAG = LoaderFragment.class.getSimpleName();
    public static final String ARG_LOADER_MODEL = "ARG_LOADER_MODEL";

    /*******************************************************************************
     * Views
     ******************************************************************************/

    @BindView(R.id.top_label)
    protected TextView topLabel;

    @BindView(R.id.bottom_label)
    protected TextView bottomLabel;

    @BindView(R.id.message_label)
    protected TextView messageLabel;

    @BindView(R.id.message_footer_label)
    protected TextView messageFooterLabel;

    /*******************************************************************************
     * Data
     ******************************************************************************/

    private Unbinder unbinder;

    /**
     * onCreateView reads the model only from the arguments set here, so the fragment has to be
     * built through this method.
     */
    public static LoaderFragment newInstance(LoaderModel loaderModel) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_LOADER_MODEL, loaderModel);

        LoaderFragment fragment = new LoaderFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction_loader, container, false);

        // Binding fills the four label fields, so it has to come before the setText calls below;
        // the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // The cast requires the host to be an AppCompatActivity.
        ToolbarUtils.hideToolBar((AppCompatActivity) getActivity());

        LoaderModel loaderModel = getArguments().getParcelable(ARG_LOADER_MODEL);

        topLabel.setText(loaderModel.getTopText());
        bottomLabel.setText(loaderModel.getBottomText());
        messageLabel.setText(loaderModel.getMessage());
        messageFooterLabel.setText(loaderModel.getMessageFooter());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the label fields once the view is gone; a second unbind on the same binding
        // throws.
        unbinder.unbind();
    }

}
