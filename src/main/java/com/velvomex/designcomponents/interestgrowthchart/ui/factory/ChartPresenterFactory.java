/*
 * Dagger-style factory whose static create returns a new ChartFormatterFactory built with no
 * arguments.
 */
package com.velvomex.designcomponents.interestgrowthchart.ui.factory;

import dagger.internal.Factory;

public abstract class ChartPresenterFactory implements Factory<ChartFormatterFactory> {
    public static ChartFormatterFactory create() {
        return new ChartFormatterFactory();
    }
}
