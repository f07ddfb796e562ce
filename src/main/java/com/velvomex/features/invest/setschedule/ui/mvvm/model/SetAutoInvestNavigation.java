package com.velvomex.features.invest.setschedule.ui.mvvm.model;

import com.velvomex.android.navigation.flow.FlowStep;

/**
 * Navigation actions of the set auto invest flow.
 */
public interface SetAutoInvestNavigation extends SetAutoInvestFlowResult {

    /**
     * Moves on to the next destination of the flow.
     */
    final class Next implements SetAutoInvestNavigation {

        /**
         * Next and Back have private constructors, so INSTANCE is the only value of each and ==
         * identifies them.
         */
        public static final Next INSTANCE = new Next();

        private Next() {}

    }

    /**
     * Goes back to the previous destination of the flow.
     */
    final class Back implements SetAutoInvestNavigation {

        public static final Back INSTANCE = new Back();

        private Back() {}
    }

}
