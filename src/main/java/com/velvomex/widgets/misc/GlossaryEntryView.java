/*
 * Builds a tappable row by inflating a text view and an image view into this layout and styling
 * them from XML attributes. The constructor runs in a fixed order: it injects dependencies from
 * the hosting activity's component, inflates the layout, and then, if attributes are given, reads
 * the title, size, color, font, image, image size and centering and applies them. It attaches a
 * ViewTouchListener last, and setText replaces the title after construction.
 */
package com.velvomex.widgets.misc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.glossary.GlossaryViewModelFactory;
import com.velvomex.alnozo.injection.ActivityComponentProvider;
import com.velvomex.base.ui.widgets.misc.ViewTouchListener;
import com.velvomex.ui.contoller.GlossaryViewController;
import com.velvomex.util.FontType;

import javax.inject.Inject;

/**
 * A glossary entry made of a text view and an image view, with touch opacity feedback
 */
public class GlossaryEntryView extends RelativeLayout {
    /**
     * Assigned through GlossaryEntryView_MembersInjector during the constructor's inject call, and
     * left null in edit mode; package-private so that injector can set it.
     */
    @Inject
    ManifestManager manifestManager;
    @Inject
    GlossaryViewModelFactory glossaryViewModelFactory;
    @Inject
    GlossaryViewController glossaryViewController;

    public GlossaryEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout editor's preview context is not an ActivityComponentProvider, so injection is
        // skipped there. At runtime the context must implement that interface, or the cast throws
        // ClassCastException.
        if (!isInEditMode()) {
            ((ActivityComponentProvider) context)
                    .getActivityComponent()
                    .inject(this);
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate adds the layout's views as children of this view and
        // returns this view itself, so v is this for the lookups and the touch listener below.
        View v = inflater.inflate(R.layout.widgets_misc_glossary_entry_view, this, true);

        // Find views
        textView = (TextView) v.findViewById(R.id.glossary_fragment_button);
        imageView = (ImageView) v.findViewById(R.id.glossary_fragment_image_view);

        // With no attributes, the title and image keep whatever the inflated layout defines.
        if(attrs != null){
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                    R.styleable.GlossaryEntryView, 0, 0);
            int titleTextId = a.getResourceId(1, 0);

            String titleText;
            // A string resource reference gives a positive id; a literal gives 0, and the raw
            // string is then read from the same index.
            if(titleTextId > 0){
                titleText = getResources().getString(titleTextId);
            } else {
                titleText = a.getString(1);
            }

            int defaultTextSize = context.getResources().getDimensionPixelSize(R.dimen.defaultTextSize);
            int defaultTextColor = ContextCompat.getColor(context, R.color.ugly_blue);

            // The size is read in pixels and applied with COMPLEX_UNIT_PX, so it is not scaled a
            // second time.
            int titleTextSize = a.getDimensionPixelSize(2, defaultTextSize);
            int textColor = a.getColor(3, defaultTextColor);
            Drawable imageSrc = a.getDrawable(4);
            int imageWidth = a.getDimensionPixelSize(5, 0);
            int imageHeight = a.getDimensionPixelSize(6, 0);
            boolean imageCenter = a.getBoolean(7, false);

            // The stored int is used as an index into FontType.values(), so it must be a valid
            // ordinal or the lookup throws ArrayIndexOutOfBoundsException.
            int fontIntValue = a.getInt(0, FontType.LATO_REGULAR.ordinal());

            // Every read happens before this point; the TypedArray must not be used after
            // recycling.
            a.recycle();

            // Get the Stash Typeface for this control
            FontType font = FontType.values()[fontIntValue];

            // Set attributes
            textView.setText(titleText);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            textView.setTextColor(textColor);
            if (!isInEditMode()) {
                textView.setTypeface(font.getTypeface());
            }

            // The cast requires the image view's parent in the inflated layout to be a
            // LinearLayout; the params are edited in place before the first layout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();

            // Resize image view if needed
            if(imageWidth != 0 || imageHeight != 0) {
                // A zero keeps the layout's own value, so a width of 48px with a height of 0
                // changes only the width.
                if (imageWidth != 0)
                    layoutParams.width = imageWidth;

                if (imageHeight != 0)
                    layoutParams.height = imageHeight;
            }

            // Calculate image position if needed
            if(imageCenter)
                layoutParams.gravity = Gravity.CENTER;

            // Set the image
            if(imageSrc != null)
                imageView.setImageDrawable(imageSrc);
        }

        // Add touch opacity feedback
        setOnTouchListener(new ViewTouchListener(v));
    }

    public void setText(CharSequence text){
        textView.setText(text);
    }

    private TextView textView;
    private ImageView imageView;
}
