/*
 * Mutable set of text styling options, built through the nested fluent builder and read by view
 * holders when binding. Unset values are null for the boxed fields and Integer.MIN_VALUE for
 * padding, so readers can skip them. hasPadding reports whether any padding side was set.
 */
package com.velvomex.base.util;

import android.graphics.drawable.Drawable;

public class TextStyle2 {
  /**
   * Integer.MIN_VALUE is the not-set marker, so 0 counts as a real padding setting.
   */
  private int paddingTop = Integer.MIN_VALUE;
  private int paddingLeft = Integer.MIN_VALUE;
  private int paddingBottom = Integer.MIN_VALUE;
  private int paddingRight = Integer.MIN_VALUE;
  private Integer textSize;
  private Integer textColor;
  private Integer gravity;
  private Drawable background;
  private boolean strikethrough;
  private boolean bold;

  /**
   * The builder sets padding through this static method, which forwards to the private setter.
   */
  static void setPaddingFrom(TextStyle2 textStyle2, int top, int left, int bottom, int right) {
    textStyle2.setPadding(top, left, bottom, right);
  }

  /**
   * The argument order is top, left, bottom, right, unlike Android's left, top, right, bottom. For
   * example, padding(1, 2, 3, 4) stores top 1, left 2, bottom 3 and right 4.
   */
  private void setPadding(int top, int left, int bottom, int right) {
    paddingTop = top;
    paddingLeft = left;
    paddingBottom = bottom;
    paddingRight = right;
  }

  public Drawable getBackground() {
    return background;
  }

  public Integer getGravity() {
    return gravity;
  }

  public int getPaddingBottom() {
    return paddingBottom;
  }

  public int getPaddingLeft() {
    return paddingLeft;
  }

  public int getPaddingRight() {
    return paddingRight;
  }

  public int getPaddingTop() {
    return paddingTop;
  }

  public Integer getTextColor() {
    return textColor;
  }

  public Integer getTextSize() {
    return textSize;
  }

  /**
   * True if any side differs from the marker. The builder's padding method sets all four sides, so
   * padding(0, 0, 0, 0) still returns true.
   */
  public boolean hasPadding() {
    return paddingTop != Integer.MIN_VALUE
            || paddingLeft != Integer.MIN_VALUE
            || paddingBottom != Integer.MIN_VALUE
            || paddingRight != Integer.MIN_VALUE;
  }

  public boolean isBold() {
    return bold;
  }

  public boolean isStrikethrough() {
    return strikethrough;
  }

  public void setBold(boolean bold) {
    this.bold = bold;
  }

  public void setTextColor(Integer textColor) {
    this.textColor = textColor;
  }

  public void setTextSize(Integer textSize) {
    this.textSize = textSize;
  }

  public static class TextStyleBuilder {
    /**
     * build returns this same instance rather than a copy, so builder calls made after build
     * change the style already handed out.
     */
    private TextStyle2 textStyle = new TextStyle2();

    public TextStyle2 build() {
      return textStyle;
    }

    public TextStyleBuilder bold() {
      textStyle.setBold(true);
      return this;
    }

    public TextStyleBuilder padding(int top, int left, int bottom, int right) {
      setPaddingFrom(textStyle, top, left, bottom, right);
      return this;
    }

    /**
     * The int argument is boxed, so a color set here is never null and TextDetailViewHolder always
     * applies it.
     */
    public TextStyleBuilder textColor(int textColor) {
      textStyle.setTextColor(textColor);
      return this;
    }

    public TextStyleBuilder textSize(int textSize) {
      textStyle.setTextSize(textSize);
      return this;
    }
  }
}
