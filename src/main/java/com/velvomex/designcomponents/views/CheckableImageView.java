/*
 * Image view that adds its checked flag to its drawable state, so state_checked selectors in its
 * drawables follow setChecked.
 */
package com.velvomex.designcomponents.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.velvomex.ui.core.viewmodel.CheckableModel;

public class CheckableImageView extends AppCompatImageView implements CheckableModel {

    private static final int[] CHECKED_STATE = {
            android.R.attr.state_checked,
    };

    private boolean checked = false;

    public CheckableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Returning early skips a drawable-state refresh when the flag does not change.
        if(this.checked == checked) {
            return;
        }

        this.checked = checked;
        refreshDrawableState();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so mergeDrawableStates has room to append state_checked to
        // the base states.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            View.mergeDrawableStates(drawableState, CHECKED_STATE);
        }
        return drawableState;
    }
}
