/*
 * Adds even spacing around list or grid items without doubling the gap between neighbours. Each
 * item gets spacing on its leading edges, and only items in the last column or last row also get
 * the trailing edge. The layout mode comes from spanMode, which can be detected once from the
 * layout manager and then reused.
 */
package app.ui4;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;
    // 0: horizontal list, 1: vertical list, 2: grid; -1 means detect from the layout manager
    public int spanMode;

    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
        // Grid is the default; setting spanMode to -1 before layout turns on detection.
        this.spanMode = 2;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int adapterPosition = recyclerView.getChildViewHolder(view).getAdapterPosition();
        // Total item count from the current layout state, used to find the final item or row.
        int itemCount = state.getItemCount();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (this.spanMode == -1) {
            // The detected mode is cached, so a later layout-manager swap keeps the first result.
            this.spanMode = layoutManager instanceof GridLayoutManager ? 2 : layoutManager.canScrollHorizontally() ? 0 : 1;
        }
        int mode = this.spanMode;
        int spacing = this.spacing;
        if (mode != 0) {
            if (mode != 1) {
                // Grid mode with a non-grid layout manager leaves the offsets untouched.
                if (mode == 2 && (layoutManager instanceof GridLayoutManager)) {
                    int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
                    // Integer division, rounded up. With 9 items in 3 spans, rowCount is 3, so
                    // positions 6–8 get bottom spacing; with 10 items it is 4, so position 9 does.
                    int rowCount = (itemCount + spanCount - 1) / spanCount;
                    rect.left = spacing;
                    // Only the last column gets a right gap; with 3 spans that is positions 2, 5
                    // and 8.
                    rect.right = adapterPosition % spanCount == spanCount - 1 ? spacing : 0;
                    rect.top = spacing;
                    rect.bottom = adapterPosition / spanCount == rowCount - 1 ? spacing : 0;
                    return;
                }
                return;
            }
            rect.left = spacing;
            rect.right = spacing;
            rect.top = spacing;
            // In a vertical list only the final item gets a bottom gap, so the space between rows
            // stays single.
            rect.bottom = adapterPosition == itemCount - 1 ? spacing : 0;
            return;
        }
        // In a horizontal list only the final item gets a right gap.
        rect.left = spacing;
        rect.right = adapterPosition == itemCount - 1 ? spacing : 0;
        rect.top = spacing;
        rect.bottom = spacing;
    }
}
