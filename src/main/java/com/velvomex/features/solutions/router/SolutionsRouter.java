/*
 * Defines the abstract router that starts the solutions flow from a FragmentActivity, optionally
 * with a SolutionRoute, on top of PresenterLifecycleBinder. Subclasses implement startFlow. The
 * static startFlow$default helper lets a caller leave out the route by setting a bit in a mask.
 */
package com.velvomex.features.solutions.router;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.router.solutions.SolutionRoute;
import com.velvomex.ui.core.flow.PresenterLifecycleBinder;

public abstract class SolutionsRouter extends PresenterLifecycleBinder {

    public static final int $stable = 0;

    public abstract void startFlow(FragmentActivity fragmentActivity, SolutionRoute route);

    public static void startFlow$default(SolutionsRouter solutionsRouter, FragmentActivity fragmentActivity, SolutionRoute route, int i, Object obj) {
        // A non-null obj makes the call fail with UnsupportedOperationException before startFlow
        // runs.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startFlow");
        }
        // Bit value 2 of the mask selects the default. With i = 2 the route becomes null; with i =
        // 0 the route passes through unchanged. Bit value 1 is ignored, so the activity is always
        // forwarded.
        solutionsRouter.startFlow(fragmentActivity, (i & 2) != 0 ? (SolutionRoute) null : route);
    }
}
