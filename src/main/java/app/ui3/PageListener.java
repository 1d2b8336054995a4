/*
 * Receives a pager's scroll-state, scroll-progress and page-selection callbacks.
 */
package app.ui3;

public interface PageListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, int positionOffset, float positionOffsetPixels);

    void onPageSelected(int position);
}
