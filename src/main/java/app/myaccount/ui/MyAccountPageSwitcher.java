/*
 * Runnable that moves MyAccountScreen's profile ViewPager to a fixed page when run, typically when
 * posted to a handler or view. The type code picks one of fourteen switch branches (0 through 12
 * plus default). Every branch calls setCurrentItem with the same stored position, so the type
 * never changes the outcome.
 */
package app.myaccount.ui;

import androidx.viewpager.widget.ViewPager;

import com.zentenia.marcus.theatres.myaccount.MyAccountScreen;

public final class MyAccountPageSwitcher implements Runnable {
    /**
     * Any int is accepted; values outside 0–12 reach the default branch, which behaves like the
     * others.
     */
    public final int getType;
    public final MyAccountScreen getScreen;
    /**
     * Page index passed unchanged to setCurrentItem.
     */
    public final int getPosition;

    /**
     * The position is the second argument and the type the third; both are ints, so swapping them
     * compiles but sends the pager to the wrong page.
     */
    public MyAccountPageSwitcher(MyAccountScreen screen, int i, int i2) {
        getType = i2;
        getScreen = screen;
        getPosition = i;
    }

    @Override
    public final void run() {
        int i = getType;
        int i2 = getPosition;
        // profilePager is read when run executes, not at construction, so it must be set by then
        // or the call throws NullPointerException.
        MyAccountScreen screen = getScreen;
        switch (i) {
            case 0:
                ViewPager viewPager = screen.profilePager;
                viewPager.setCurrentItem(i2);
                return;
            case 1:
                ViewPager viewPager2 = screen.profilePager;
                viewPager2.setCurrentItem(i2);
                return;
            case 2:
                ViewPager viewPager3 = screen.profilePager;
                viewPager3.setCurrentItem(i2);
                return;
            case 3:
                ViewPager viewPager4 = screen.profilePager;
                viewPager4.setCurrentItem(i2);
                return;
            case 4:
                ViewPager viewPager5 = screen.profilePager;
                viewPager5.setCurrentItem(i2);
                return;
            case 5:
                ViewPager viewPager6 = screen.profilePager;
                viewPager6.setCurrentItem(i2);
                return;
            case 6:
                ViewPager viewPager7 = screen.profilePager;
                viewPager7.setCurrentItem(i2);
                return;
            case 7:
                ViewPager viewPager8 = screen.profilePager;
                viewPager8.setCurrentItem(i2);
                return;
            case 8:
                ViewPager viewPager9 = screen.profilePager;
                viewPager9.setCurrentItem(i2);
                return;
            case 9:
                ViewPager viewPager10 = screen.profilePager;
                viewPager10.setCurrentItem(i2);
                return;
            case 10:
                ViewPager viewPager11 = screen.profilePager;
                viewPager11.setCurrentItem(i2);
                return;
            case 11:
                ViewPager viewPager12 = screen.profilePager;
                viewPager12.setCurrentItem(i2);
                return;
            case 12:
                ViewPager viewPager13 = screen.profilePager;
                viewPager13.setCurrentItem(i2);
                return;
            default:
                ViewPager viewPager14 = screen.profilePager;
                viewPager14.setCurrentItem(i2);
                return;
        }
    }
}
