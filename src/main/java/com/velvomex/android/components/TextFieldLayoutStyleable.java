package com.velvomex.android.components;

/**
 * The styleable of TextFieldLayout and the indices of its attributes, as TextFieldLayout reads
 * them.
 */
public abstract class TextFieldLayoutStyleable {

    public static int[] TextFieldLayout = R.styleable.TextFieldLayout;

    public static int Label = R.styleable.TextFieldLayout_fieldLabel;

    public static int Caption = R.styleable.TextFieldLayout_fieldCaption;

    public static int Hint = R.styleable.TextFieldLayout_android_hint;

    public static int Enabled = R.styleable.TextFieldLayout_android_enabled;
}
