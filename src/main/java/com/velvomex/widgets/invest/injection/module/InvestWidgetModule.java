/*
 * Declares an empty final class that has no fields or methods.
 */
package com.velvomex.widgets.invest.injection.module;

public final class InvestWidgetModule
{
}
