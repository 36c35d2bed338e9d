package com.ixvevel.happytrips.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.ixvevel.happytrips.HTApplication;
import com.ixvevel.happytrips.fragments.GlobalMapFragment;
import com.ixvevel.miami_guide.R;

/**
 * Base of the app's screens: a drawer layout whose content container (R.id.container) holds the
 * fragments, the drawer toggle on the action bar, the options menu (R.id.refine, hidden until a
 * screen shows it) and one progress dialog.
 */
public class BaseActivity extends AppCompatActivity {

    public HTApplication mApp;
    private ActionBarDrawerToggle mDrawerToggle;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApp = (HTApplication) getApplication();
        setContentView(R.layout.activity_base);
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(mDrawerToggle);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mDrawerToggle.syncState();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof GlobalMapFragment) {
            ((GlobalMapFragment) fragment).optionMenuCreated(menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof GlobalMapFragment) {
            ((GlobalMapFragment) fragment).actionBarItemClickEvent(item);
        }
        return super.onOptionsItemSelected(item);
    }

    public ActionBarDrawerToggle getmDrawerToggle() {
        return mDrawerToggle;
    }

    /** Shows the progress dialog with this message; one dialog is shown at a time. */
    public void showProgressDialog(boolean cancelable, String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.setMessage(message);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        dismissProgressDialog(false);
    }

    /**
     * Dismisses the progress dialog if one is showing. release also drops the dialog, as a
     * screen does once it has finished loading, so the next showProgressDialog builds a new one.
     */
    public void dismissProgressDialog(boolean release) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        if (release) {
            mProgressDialog = null;
        }
    }
}
