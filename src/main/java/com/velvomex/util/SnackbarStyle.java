/*
 * Immutable set of snackbar display settings (colors, text size in pixels, typeface and line
 * limit) assembled through a chained Builder. build copies the builder's current values into a new
 * style, so later setter calls on the same builder do not change styles already built.
 */
package com.velvomex.util;

import android.graphics.Typeface;

/**
 * A Snackbar style.
 */

public class SnackbarStyle {

    public final int backgroundColor;
    public final int textColor;
    public final int textSizePx;
    public final Typeface typeface;
    public final int maxLines;

    private SnackbarStyle(Builder builder){
        backgroundColor = builder.backgroundColor;
        textColor = builder.textColor;
        textSizePx = builder.textSizePx;
        typeface = builder.typeface;
        maxLines = builder.maxLines;
    }

    /**
     * Fields left unset keep Java defaults: zero for the ints and null for the typeface.
     */
    public static class Builder{
        private int backgroundColor;
        private int textColor;
        private int textSizePx;
        private Typeface typeface;
        private int maxLines;

        /**
         * Each setter returns the builder so calls can be chained.
         */
        public Builder setBackgroundColor(int aBackgroundColor){
            backgroundColor = aBackgroundColor;
            return this;
        }

        public Builder setTextColor(int aTextColor) {
            textColor = aTextColor;
            return this;
        }

        public Builder setTextSizePx(int aTextSizePx) {
            textSizePx = aTextSizePx;
            return this;
        }

        public Builder setTypeface(Typeface aTypeface) {
            typeface = aTypeface;
            return this;
        }

        public Builder setMaxLines(int aMaxLines) {
            maxLines = aMaxLines;
            return this;
        }

        public SnackbarStyle build(){
            return new SnackbarStyle(this);
        }
    }

}
