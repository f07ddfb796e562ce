package com.velvomex.redux;

/**
 * Interface for Redux reducers
 */
public interface ReduxReducer<S, A> {
    /**
     * Reduce function to handle state updates based on actions
     *
     * @param state The current state
     * @param action The action to process
     * @return The new state after applying the action
     */
    S reduce(S state, A action);
}
