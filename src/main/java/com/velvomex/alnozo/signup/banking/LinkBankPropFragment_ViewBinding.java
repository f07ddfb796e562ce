/*
 * Binds the link button and skip text of a LinkBankPropFragment to the views with the matching IDs
 * inside a given root view, and clears both fields again on unbind. The constructor does all the
 * lookups, and unbind may run only once per binding.
 */
package com.velvomex.alnozo.signup.banking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;

public class LinkBankPropFragment_ViewBinding<T extends LinkBankPropFragment> implements Unbinder
{
  protected T target;

  @UiThread
  public LinkBankPropFragment_ViewBinding( T target, View source )
  {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view is not of the given class, and
    // the quoted field name appears only in that error message.
    target.linkButton = Utils.findRequiredViewAsType( source, R.id.signup_link_bank_button, "field 'linkButton'",
                                                      Button.class );
    target.skipText = Utils.findRequiredViewAsType( source, R.id.signup_link_bank_skip_button, "field 'skipText'",
                                                    TextView.class );
  }

  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding must be cleared
    // exactly once.
    if( target == null )
    {
      throw new IllegalStateException( "Bindings already cleared." );
    }

    target.linkButton = null;
    target.skipText = null;

    this.target = null;
  }
}
