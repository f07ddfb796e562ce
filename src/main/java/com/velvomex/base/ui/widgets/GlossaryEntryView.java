/*
 * Compound view that inflates a title-and-icon layout into itself and configures it from XML
 * attributes at construction. The title comes from a string resource or a literal. Text size and
 * color fall back to a dimension resource and a theme color attribute. The icon's size, gravity
 * and drawable change only when given. A ViewTouchListener wrapping the inflated view is installed
 * as this view's touch listener, and setText later replaces the title.
 */
package com.velvomex.base.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvomex.base.resources.DimenResources;
import com.velvomex.base.resources.IdResources;
import com.velvomex.base.resources.LayoutResources;
import com.velvomex.base.resources.StyleableIds;
import com.velvomex.base.ui.widgets.misc.ViewTouchListener;
import com.velvomex.theme.ThemeAttributes;
import com.velvomex.ui.core.extensions.ContextExtensionsKt;

@Deprecated
public class GlossaryEntryView extends RelativeLayout {

    private TextView titleView;
    private ImageView iconView;

    public GlossaryEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is true, so the returned view is this layout itself with the inflated
        // children added.
        final View view = layoutInflater.inflate(LayoutResources.glossaryEntryView, this, true);

        titleView = (TextView) view.findViewById(IdResources.glossaryEntryTitle);
        iconView = (ImageView) view.findViewById(IdResources.glossaryEntryIcon);

        // Without attributes, the title and icon keep the layout's defaults and only the touch
        // listener is set.
        if (attrs != null) {
            final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.GlossaryEntryView, 0, 0);
            final int titleResId = typedArray.getResourceId(StyleableIds.GlossaryEntryView_title, 0);
            final String title;
            // getResourceId yields 0 when the attribute holds a literal rather than a reference,
            // so for title="Fees" the text is read with getString instead.
            if (titleResId > 0)
                title = getResources().getString(titleResId);
            else
                title = typedArray.getString(StyleableIds.GlossaryEntryView_title);
            final int titleTextSizeDefault = context.getResources().getDimensionPixelSize(DimenResources.glossaryEntryTitleTextSize);
            final int titleTextColorDefault = ContextExtensionsKt.resolveColorAttr(context, ThemeAttributes.titleTextColor);
            final int titleTextSize = typedArray.getDimensionPixelSize(StyleableIds.GlossaryEntryView_titleTextSize, titleTextSizeDefault);
            final int titleTextColor = typedArray.getColor(StyleableIds.GlossaryEntryView_titleTextColor, titleTextColorDefault);
            final Drawable icon = typedArray.getDrawable(StyleableIds.GlossaryEntryView_icon);
            final int iconWidth = typedArray.getDimensionPixelSize(StyleableIds.GlossaryEntryView_iconWidth, 0);
            final int iconHeight = typedArray.getDimensionPixelSize(StyleableIds.GlossaryEntryView_iconHeight, 0);
            final boolean centerIcon = typedArray.getBoolean(StyleableIds.GlossaryEntryView_centerIcon, false);
            // All values are read before recycle, because the TypedArray must not be used after
            // it.
            typedArray.recycle();

            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            titleView.setTextColor(titleTextColor);

            // The cast requires the icon's parent in the inflated layout to be a LinearLayout.
            final LinearLayout.LayoutParams iconLayoutParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
            if (iconWidth != 0 || iconHeight != 0) {
                // A 0 dimension means not given: iconWidth 24px with no iconHeight changes only
                // the width and keeps the layout's height.
                if (iconWidth != 0) iconLayoutParams.width = iconWidth;
                if (iconHeight != 0) iconLayoutParams.height = iconHeight;
            }

            if (centerIcon) {
                iconLayoutParams.gravity = Gravity.CENTER;
            }

            // Without an icon attribute, whatever drawable the layout sets stays.
            if (icon != null)
                iconView.setImageDrawable(icon);
        }
        setOnTouchListener(new ViewTouchListener(view));
    }

    public void setText(CharSequence text) {
        titleView.setText(text);
    }
}
