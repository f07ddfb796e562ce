package com.velvomex.features.invest.card.ui.mvvm.model;

import com.velvomex.android.navigation.flow.FlowStep;

public interface CardModelFlow extends FlowStep {

    /**
     * Singleton step whose private constructor keeps INSTANCE the only instance.
     */
    final class Instance implements CardModelFlow {
        public static final Instance INSTANCE = new Instance();
        private Instance() {
        }
    }

}
