/*
 * Installs the subclass's toolbar as the support action bar with the up button shown, and mirrors
 * any title set on the activity onto that toolbar. When getToolbar returns null, all of this is
 * skipped and the default action bar behaviour stays.
 */
package net.zalsalio.generics;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import net.zalsalio.generics.abstraction.IPresenter;
import net.zalsalio.generics.abstraction.IView;

public abstract class ToolbarActivity<V extends IView, P extends IPresenter<V>, B extends ViewDataBinding>
        extends MvpActivity<V, P, B> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // getSupportActionBar is non-null here because setSupportActionBar has just installed
            // the toolbar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        if (getToolbar() != null) {
            getToolbar().setTitle(titleId);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (getToolbar() != null) {
            getToolbar().setTitle(title);
        }
    }


    protected abstract Toolbar getToolbar();


}
