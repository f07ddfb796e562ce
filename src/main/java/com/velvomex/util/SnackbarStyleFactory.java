/*
 * Builds snackbar styles from application resources. Both public methods start from a shared base
 * builder that carries the text size dimension, the typeface from FontType.latoRegular() and a
 * three-line limit. Each then adds its own background and text colors and builds a new style on
 * every call.
 */
package com.velvomex.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.injection.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Produces snackbar styles
 */
@Singleton
public class SnackbarStyleFactory
{
    /**
     * Must be set by injection before either make method runs, since every method reads resources
     * through it.
     */
    @ForApplication
    @Inject
    Context context;

    @Inject
    public SnackbarStyleFactory()
    {
    }

    /**
     * Creates a snackbar style with the status of success
     */
    public SnackbarStyle makeGreen(){
        SnackbarStyle.Builder builder = makeBaseBuilder();
        builder.setBackgroundColor(ContextCompat.getColor(context, R.color.snackbar_green_bg));
        builder.setTextColor(ContextCompat.getColor(context, R.color.snackbar_green_text));
        return builder.build();
    }

    /**
     * Creates a snackbar style with the status of an error
     */
    public SnackbarStyle makeRed(){
        SnackbarStyle.Builder builder = makeBaseBuilder();
        builder.setBackgroundColor(ContextCompat.getColor(context, R.color.snackbar_red_bg));
        builder.setTextColor(ContextCompat.getColor(context, R.color.snackbar_red_text));
        return builder.build();
    }

    private SnackbarStyle.Builder makeBaseBuilder(){
        SnackbarStyle.Builder builder = new SnackbarStyle.Builder();
        // getDimensionPixelSize converts the dimension to whole pixels, matching the style's
        // textSizePx field.
        builder.setTextSizePx(context.getResources().getDimensionPixelSize(R.dimen.snackbar_text_size))
         .setTypeface(FontType.latoRegular())
         .setMaxLines(3);
        return builder;
    }
}
