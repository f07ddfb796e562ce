package com.velvomex.alnozo.model;

import android.content.Context;

/**
 * Generic interface for a data item that knows how to save and load itself from storage.
 *
 * @param <T> the data type of this entry.
 */
public interface Entry<T>
{
    /**
     * Save this {@link Entry item}.
     *
     * @param context application context
     */
    void save( Context context );

    /**
     * Delete this {@link Entry item}.
     *
     * @param context application context.
     */
    void delete(Context context);

    /**
     * Load and return the object associated with the given key.
     *
     * @param key identifier of this object.
     *
     * @param context application context to use.
     *
     * @return the matching instance, or {@code null}.
     */
    T load( Context context, Object key );


    /**
     * Load and return the default loading object associated with this object.
     *
     * @param context application context to use.
     *
     * @return the default loaded instance, or {@code null}.
     */
    T load( Context context );
}
