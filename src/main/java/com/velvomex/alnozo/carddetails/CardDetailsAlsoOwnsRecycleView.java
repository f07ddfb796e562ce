/*
 * Sets itself up as a horizontal, non-reversed list. It adds a left gap before each item after the
 * first, sized from a dp constant that is converted to pixels once, at construction.
 */
package com.velvomex.alnozo.carddetails;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.velvomex.alnozo.App;
import com.velvomex.util.ConversionUtils;

import javax.inject.Inject;

/**
 * Horizontal row of the friends who own an investment, their avatars spaced apart.
 */
public class CardDetailsAlsoOwnsRecycleView extends RecyclerView {

    private static final float ITEM_SPACING_DP = 8f;

    @Inject
    ConversionUtils conversionUtils;

    public CardDetailsAlsoOwnsRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection must run before the spacing is computed, because conversionUtils is null until
        // then.
        App.getInstance().getAppComponent().inject(this);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        final int spacing = (int) conversionUtils.pxFromDp(ITEM_SPACING_DP);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                // Position 0 gets no offset, so the row starts flush. With three items, the second
                // and third each get spacing on their left. A view at NO_POSITION (-1) also gets
                // none.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.left = spacing;
                }
            }
        });
    }
}
