/*
 * Converts between pixels, dp and sp using the application's DisplayMetrics, which setContext
 * captures once at injection. Calling a conversion before setContext throws NullPointerException.
 */
package com.velvomex.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.velvomex.alnozo.injection.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConversionUtils {

    private Context context;
    private DisplayMetrics displayMetrics;

    @Inject
    public ConversionUtils() {}

    @Inject
    public void setContext(@ForApplication Context context) {
        this.context = context;
        Resources res = context.getResources();
        displayMetrics = res.getDisplayMetrics();
    }

    /**
     * With a density of 2.0, 96px gives 48dp, and pxFromDp(48) gives 96px.
     */
    public  float dpFromPx(float px) {
        return px / displayMetrics.density;
    }


    public  float pxFromDp(float dp) {
        return dp * displayMetrics.density;
    }

    public float getSpFromPx(float px) {
        return px / displayMetrics.scaledDensity;
    }
}
