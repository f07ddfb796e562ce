/*
 * Shows the auto stash introduction, made of a header sentence whose glossary term carries a
 * tooltip icon, and a turn-on button. onAttach injects dependencies from the host activity's
 * component, takes the parent object as an OnAutoStashSetupListener and builds the glossary model.
 * onCreateView then binds the views, formats the header and wires both clicks. A tooltip click
 * overlays that glossary model, and the button hands control back to the parent through onTurnOn.
 */
package com.velvomex.alnozo.autostash;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.glossary.GlossaryViewModel;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.util.FragmentUtil;
import com.velvomex.util.SpanUtils;
import com.velvomex.widgets.fonted.FontedTextView;

import javax.inject.Inject;

/**
 * Fragment for Auto Stash information
 */
public class AutoStashAboutFragment extends Fragment {

    /**
     * Both stay null until the inject call in onAttach fills them.
     */
    @Inject GlossaryViewModelFactory glossaryFactory;
    @Inject GlossaryViewController glossaryViewController;

    /**
     * Set by ButterKnife.bind in onCreateView and set back to null by unbind.
     */
    @BindView(R.id.turn_on_button) Button turnOnButton;
    @BindView(R.id.header) FontedTextView headerTextView;

    private GlossaryViewModel dcaGlossaryModel;
    /**
     * Resolved in onAttach; the cast throws ClassCastException if the parent object does not
     * implement OnAutoStashSetupListener.
     */
    private OnAutoStashSetupListener listener;
    private Unbinder unbinder;

    public AutoStashAboutFragment() {
    }

    public static AutoStashAboutFragment newInstance() {
        return new AutoStashAboutFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ActivityComponentProvider)getActivity()).getActivityComponent().inject(this);

        listener = (OnAutoStashSetupListener) FragmentUtil.getParentObject(this);
        // Must stay after the inject call above, because that call is what sets glossaryFactory.
        dcaGlossaryModel = glossaryFactory.makeNew(R.string.glossary_dollar_cost_averaging_header,
                R.string.glossary_dollar_cost_averaging_definition,
                false);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_auto_stash_about, container, false);
        unbinder = ButterKnife.bind(this, root);

        // The same header string is inserted into the description format and also passed on its
        // own to applyTooltip along with the full text.
        String word = getString(R.string.glossary_dollar_cost_averaging_header);
        String text = getString(R.string.stash_about_desc_text_format, word);

        View.OnClickListener dcaClickListener = this::onDcaClick;
        SpanUtils.applyTooltip(text, word,
                R.drawable.ic_tooltip, 0, dcaClickListener, headerTextView);

        // Uses the listener resolved in onAttach, which always runs before onCreateView.
        turnOnButton.setOnClickListener((v) -> listener.onTurnOn());

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view fields that ButterKnife.bind set in onCreateView.
        unbinder.unbind();
    }

    /**
     * Reached through the tooltip click listener and shows the glossary model built in onAttach.
     */
    void onDcaClick(View v) {
        glossaryViewController.overlayGlossary(dcaGlossaryModel);
    }
}
