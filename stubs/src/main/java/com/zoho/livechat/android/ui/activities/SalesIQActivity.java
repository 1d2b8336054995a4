// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.activities.SalesIQActivity (Mobilisten,
// not served): the chat home screen with its tabs (x), pager (y) and the members the app's handlers
// read. The chat pages themselves come from the chat service and are not part of this app.
package com.zoho.livechat.android.ui.activities;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import app.livechat.ui.BaseMenuFragment;

import com.google.android.material.tabs.TabLayout;
import com.zoho.livechat.android.ui.customviews.CustomViewPager;

public class SalesIQActivity extends AppCompatActivity {
    /** The tab shown when the screen opens. */
    public static int M;

    public TabLayout x;
    public CustomViewPager y;
    /** The view shown when conversations are turned off. */
    public View B;
    /** The article the screen was opened for, and whether it was opened from a push. */
    public Object K;
    public boolean L;
    public WindowInsetsCompat insets;

    /** Keeps the window insets for the pages. */
    public static void h(SalesIQActivity activity, WindowInsetsCompat insets) {
        activity.insets = insets;
    }

    /** The page shown now, when it has a menu. */
    public BaseMenuFragment j() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseMenuFragment && fragment.isVisible()) {
                return (BaseMenuFragment) fragment;
            }
        }
        return null;
    }

    /** Marks the selected tab: M follows the pager. */
    public void l() {
        if (y != null) {
            M = y.getCurrentItem();
        }
    }
}
