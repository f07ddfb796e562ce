/*
 * Builds the bookmark InvestmentCategory with the fixed key my_bookmarks, and a title and
 * description taken from string resources through the injected application context. The context
 * arrives by field injection after construction, so makeBookmarkCategory must not run before
 * injection.
 */
package com.velvomex.alnozo.model;

import android.content.Context;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.injection.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InvestmentCategoryFactory
{
    @ForApplication
    @Inject
    Context context;

    @Inject
    public InvestmentCategoryFactory()
    {
    }


    public InvestmentCategory makeBookmarkCategory()
    {
        InvestmentCategory category = new InvestmentCategory();
        category.setKey( "my_bookmarks" );
        category.setTitle( context.getString( R.string.category_bookmark_title ) );
        category.setDescription( context.getString( R.string.category_bookmark_description ) );
        return category;
    }
}
