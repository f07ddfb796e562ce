/*
 * Opens a pop-up screen for a PopUpModel sent as a parcelable Intent extra, with a toolbar whose
 * back icon acts like a back press. startActivity packs the model into the Intent. onCreate reads
 * the model back and wraps it in a new PopUpFragment. setActionBarTitle writes to the toolbar, so
 * it works only after onCreate has found it on an activity that was not finishing.
 */
package com.velvomex.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.velvomex.core.PinProtectedActivity;
import com.velvomex.alnozo.R;
import com.velvomex.ui.fragment.PopUpFragment;
import com.velvomex.ui.model.PopUpModel;
import com.velvomex.util.FragmentUtil;

/**
 * Shows a {@link PopUpModel}'s header and message in a {@link PopUpFragment}; back closes it.
 */
public class PopUpActivity extends PinProtectedActivity {
    private static final String EXTRA_POP_UP_MODEL = "extra_pop_up_model";

    private Toolbar toolbar;

    public static void startActivity(Context context, PopUpModel popUpModel) {
        Intent intent = new Intent(context, PopUpActivity.class);
        intent.putExtra(EXTRA_POP_UP_MODEL, popUpModel);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isFinishing()) {
            setContentView(R.layout.activity_toolbar_fragment);
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setNavigationIcon(R.drawable.back);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            // On recreation the fragment manager restores the existing fragment, so the extra is
            // read and a fragment added only on first creation.
            if (savedInstanceState == null) {
                PopUpModel popUpModel = getIntent().getParcelableExtra(EXTRA_POP_UP_MODEL);
                FragmentUtil.add(getSupportFragmentManager(), R.id.fragment_container, PopUpFragment.newInstance(popUpModel));
            }
        }
    }

    public void setActionBarTitle(String title) {
        toolbar.setTitle(title);
    }
}
