/*
 * Holds the image and title views of a highlighted drawer row and fills them from a
 * NavDrawerEntry.
 */
package com.velvomex.ui.drawer;

import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.alnozo.R;

public class DrawerHighlightViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.navigation_drawer_cell_image)
    ImageView leftImageView;
    @BindView(R.id.navigation_drawer_cell_title)
    TextView rightText;

    public DrawerHighlightViewHolder(View itemView) {
        super(itemView);
        // Binds both fields from itemView before any call to update can read them.
        ButterKnife.bind(this, itemView);
    }

    public void update(NavDrawerEntry entry) {
        // Always shows the entry's selected drawable, so this row keeps the active look whatever
        // the current selection is.
        leftImageView.setImageDrawable(
                AppCompatResources.getDrawable(itemView.getContext(), entry.getSelectedResId()));
        rightText.setText(entry.getTitle());
    }


}
