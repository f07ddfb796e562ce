/*
 * Displays a disclosure text looked up by key and closes when OK is tapped. newInstance stores the
 * key under "disclosure_key", onCreate injects disclosuresLib from the app component, and
 * onCreateView then fetches the text for the stored key and puts it into the body view.
 */
package com.velvomex.widgets;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.velvomex.alnozo.App;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.disclosures.DisclosuresLib;

import javax.inject.Inject;

public class DisclosureDialog extends DialogFragment {
    @Inject
    DisclosuresLib disclosuresLib;

    public static DisclosureDialog newInstance(String _disclosureKey) {
        Bundle bundle = new Bundle();
        bundle.putString("disclosure_key", _disclosureKey);

        DisclosureDialog fragment = new DisclosureDialog();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);

        // Must run here, because onCreate comes before onCreateView in the fragment lifecycle and
        // onCreateView reads disclosuresLib.
        App.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle _savedInstanceState) {

        View view = _inflater.inflate(R.layout.dialog_disclosure, _container, false);

        TextView infoText = (TextView) view.findViewById(R.id.disclosure_screen_body_text);
        Button btnOk = (Button) view.findViewById(R.id.dialog_ok_button);

        String disclosureKey = getArguments().getString("disclosure_key");

        String informationDisclosureText = disclosuresLib.getDisclosureCopyForKey(disclosureKey);

        infoText.setText(informationDisclosureText);

        // OK only dismisses the dialog; nothing is reported back.
        btnOk.setOnClickListener(_v -> dismiss());

        return view;
    }
}
