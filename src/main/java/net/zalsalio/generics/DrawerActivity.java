/*
 * Adds a start-edge navigation drawer to the toolbar activity. onCreate wires an
 * ActionBarDrawerToggle to the subclass's DrawerLayout, onPostCreate and onConfigurationChanged
 * keep the toggle's indicator in step, and menu taps reach the toggle before the parent class.
 * Subclasses supply the layout through getDrawerLayout and can react through the empty
 * onDrawerOpened and onDrawerClosed hooks.
 */
package net.zalsalio.generics;

import android.content.res.Configuration;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import net.zalsalio.generics.abstraction.IPresenter;
import net.zalsalio.generics.abstraction.IView;

public abstract class DrawerActivity<V extends IView, P extends IPresenter<V>, B extends ViewDataBinding>
        extends ToolbarActivity<V, P, B> {
    private ActionBarDrawerToggle mDrawerToggle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The parent onCreate runs first, which sets the support action bar when a toolbar exists,
        // before the toggle is built against this activity.
        super.onCreate(savedInstanceState);

        mDrawerToggle = new ActionBarDrawerToggle(this, getDrawerLayout(), 0, 0) {
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                DrawerActivity.this.onDrawerClosed();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Rebuilds the options menu so it can reflect the open drawer before the subclass
                // hook runs.
                supportInvalidateOptionsMenu();
                DrawerActivity.this.onDrawerOpened();
            }
        };
        // Without this registration the toggle hears no slide, open or close events, so neither
        // hook fires and the indicator does not animate.
        getDrawerLayout().addDrawerListener(mDrawerToggle);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (mDrawerToggle != null) {
            // Syncing after restore makes the indicator match a drawer that was left open before
            // the activity was recreated.
            mDrawerToggle.syncState();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mDrawerToggle != null) {
            mDrawerToggle.onConfigurationChanged(newConfig);
        }
    }

    /**
     * This method must be public
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button tap to open or close the drawer; any other item
        // falls through to the parent.
        return mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    public void openDrawer() {
        getDrawerLayout().openDrawer(Gravity.START);
    }

    public void closeDrawer() {
        getDrawerLayout().closeDrawer(Gravity.START);
    }

    /**
     * Checks the start-edge drawer, the same gravity that openDrawer and closeDrawer use.
     */
    public void toggleDrawer() {
        if (getDrawerLayout().isDrawerOpen(Gravity.START)) {
            closeDrawer();
        } else {
            openDrawer();
        }
    }

    /**
     * Called from onCreate and on every open, close and toggle, so it must return the same
     * non-null layout from onCreate onward.
     */
    protected abstract DrawerLayout getDrawerLayout();

    protected void onDrawerClosed() {
    }

    protected void onDrawerOpened() {
    }
}
