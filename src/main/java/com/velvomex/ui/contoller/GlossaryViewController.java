/*
 * Field-injected controller that adds a full-size GlossaryView to the activity's content frame and
 * opens it. It registers itself as the view's close listener, so glossaryDidClose can detach the
 * view from whatever parent holds it. The injected visibility status is held but not read here.
 */
package com.velvomex.ui.contoller;

import android.app.Activity;
import android.view.ViewGroup;

import com.velvomex.alnozo.glossary.GlossaryInterface;
import com.velvomex.alnozo.glossary.GlossaryView;
import com.velvomex.alnozo.glossary.GlossaryViewModel;

import javax.inject.Inject;

/**
 * Lays a GlossaryView over the activity's content, opens it on one glossary entry, and takes it
 * away once it has closed.
 */
public class GlossaryViewController implements GlossaryInterface {
    @Inject
    Activity activity;
    @Inject
    GlossaryVisibilityStatus glossaryVisibilityStatus;

    @Inject
    public GlossaryViewController() {
    }

    public void overlayGlossary(GlossaryViewModel glossaryViewModel) {
        GlossaryView glossaryView = new GlossaryView(activity);
        glossaryView.closeListener = this;
        // The listener is set before open, so the close callback can reach this controller, which
        // removes the view.
        glossaryView.setGlossaryViewModel(glossaryViewModel);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(glossaryView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        glossaryView.open();
    }

    @Override
    public void glossaryDidClose(GlossaryView glossaryView) {
        ((ViewGroup) glossaryView.getParent()).removeView(glossaryView);
    }
}
