/*
 * Builds a money amount typed one character at a time, as digit text with at most one decimal
 * point and two decimal places. After each change, validateAndSetValue parses the text into
 * currentValue. If the value is above maxValue, it removes characters from the end until the value
 * fits. setAmount rebuilds the text by replaying characters through append, and getFormattedAmount
 * adds "$" and a leading zero where needed.
 */
package com.velvomex.util;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class AmountBuilder {

    private static final int MAX_DECIMAL_PLACES = 2;
    public static final float MAX_VALUE = Float.MAX_VALUE;

    private boolean decimalMode;
    private StringBuilder builder = new StringBuilder();
    private int decimalLength = 0;

    private float currentValue = 0f;
    private float maxValue;

    public AmountBuilder() {
        maxValue = MAX_VALUE;
    }

    public void setMax(float max) {
        maxValue = max;
    }

    public AmountBuilder append(@NotNull String s) {
        // A string of any other length, including an empty one, is ignored.
        if(s.length() == 1) {
            return append(s.charAt(0));
        }
        return this;
    }

    public AmountBuilder append(char c) {

        // A leading zero is skipped, so typing "007" builds "7"; this branch also skips
        // revalidation.
        if(builder.length() == 0 && c == '0') {
            // do nothing
        } else {

            if (c == '.') {
                // A second point is ignored, so typing "1.2.3" builds "1.23".
                if (!decimalMode) {
                    builder.append(c);
                    decimalMode = true;
                }
            } else if (Character.isDigit(c)) {
                if (!decimalMode) {
                    builder.append(c);
                } else if (decimalLength < MAX_DECIMAL_PLACES) {
                    builder.append(c);
                    decimalLength++;
                }
            }

            validateAndSetValue();
        }

        return this;
    }

    public AmountBuilder removeLast() {
        if (builder.length() != 0) {
            builder.deleteCharAt(builder.length() - 1);
            // In decimal mode with no decimal digits, the character just removed was the point, so
            // decimal mode ends; otherwise a decimal digit was removed.
            if(decimalMode) {
                if(decimalLength == 0) {
                    decimalMode = false;
                } else {
                    decimalLength--;
                }
            }
        }
        validateAndSetValue();
        return this;
    }

    public AmountBuilder setAmount(float amount) {
        String value;
        // A whole float is cast to int and formatted as a whole number, and any other float gets
        // two decimal places. The resulting text is replayed through append, so characters that
        // append rejects are dropped.
        if(amount % 1 == 0) {
            value = TextFormatUtils.formatWhole((int) amount);
        } else {
            value = TextFormatUtils.formatDecimal(amount, MAX_DECIMAL_PLACES, false);
        }
        setAmount(value);
        return this;
    }

    public AmountBuilder setAmount(int amount) {
        setAmount(TextFormatUtils.formatWhole(amount));
        return this;
    }

    /**
     * Each character goes through append and the max check, so an amount above maxValue is cut
     * back from the end.
     */
    public void setAmount(String amount) {
        char[] chars = amount.toCharArray();
        decimalMode = false;
        decimalLength = 0;
        if (builder.length() > 0) {
            clear();
        }
        for (char value : chars) {
            append(value);
        }
    }

    public void clear() {
        builder.delete(0, builder.length());
        decimalMode = false;
        decimalLength = 0;
        currentValue = 0.0f;
    }

    public String getFormattedAmount() {

        String value = builder.toString();

        if(value.length() == 0) {
            value = "0";
        } else if (value.startsWith(".")) {
            // For example, ".5" is shown as "$0.5".
            value = String.format(Locale.US, "0%s", value);
        }
        return String.format(Locale.US, "$%s", value);
    }

    public String getAmountString() {
        return builder.toString();
    }

    public float getAmount() {
        return currentValue;
    }

    private void validateAndSetValue() {
        String value = builder.toString();

        // A trailing point with no decimals is stripped before parsing, so "12." parses as 12 and
        // a lone "." becomes empty and gives 0.
        if(decimalMode && decimalLength == 0) {
            value = value.replace(".", "");
        }

        if (value.length() == 0) {
            currentValue = 0f;
        } else {
            currentValue = Float.parseFloat(value);
            // removeLast revalidates, so this recursion continues until the value fits; for
            // example, with max 100, typing "1005" falls back to "100".
            if (currentValue > maxValue) {
                removeLast();
            }
        }
    }
}
