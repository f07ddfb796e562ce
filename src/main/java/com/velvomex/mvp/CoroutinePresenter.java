package com.velvomex.mvp;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public abstract class CoroutinePresenter implements BasePresenter {

    /**
     * One scope per presenter instance, shared by every coroutine launched through getScope: a
     * supervisor job on the main thread, where the presenters' coroutines drive their views.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));

    public final CoroutineScope getScope() {
        return scope;
    }

    /** The same scope under the name the presenters launch their work in. */
    public final CoroutineScope getPresenterScope() {
        return scope;
    }

    @Override
    public void onDestroy() {
        // Passes the scope's context to JobKt.cancelChildren. Subclasses that override onDestroy
        // should call super.
        JobKt.cancelChildren(scope.getCoroutineContext(), null);
    }

}
