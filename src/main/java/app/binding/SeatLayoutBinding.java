/*
 * Inflates the seat-selection layout and resolves the views the seat screen uses into final
 * fields. The constructor is private and takes a plain View, so instances come only from inflate.
 * The RelativeLayout requirement on the root is enforced by the cast inside the constructor rather
 * than by the parameter type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zentenia.marcus.theatres.R;

/**
 * Views of R.layout.activity_seat_layout that SeatLayoutActivity and its helpers use: the seat
 * rows go into seatContainer, the totals and continue button sit in bottomBar.
 */
public final class SeatLayoutBinding {
    public final RelativeLayout root;
    public final ImageView ivBackbtn;
    public final TextView tvMovieTitle;
    public final TextView tvCinemaLoc;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final TextView tvDate;
    public final ViewPager viewpagerTime;
    public final TableLayout seatContainer;
    public final RelativeLayout bottomBar;
    public final TextView tvSelectedSeats;
    public final TextView tvTotalAmount;
    public final TextView tvContinue;

    /**
     * The root cast runs first, so a layout whose root is not a RelativeLayout fails before any
     * lookup. seatContainer must be a TableLayout and viewpagerTime a ViewPager; an id of another
     * class fails at its own assignment, and a missing id leaves its field null.
     */
    private SeatLayoutBinding(View root) {
        this.root = (RelativeLayout) root;
        this.ivBackbtn = root.findViewById(R.id.ivBackbtn);
        this.tvMovieTitle = root.findViewById(R.id.tvMovieTitle);
        this.tvCinemaLoc = root.findViewById(R.id.tvCinemaLoc);
        this.ivLeft = root.findViewById(R.id.ivLeft);
        this.ivRight = root.findViewById(R.id.ivRight);
        this.tvDate = root.findViewById(R.id.tvDate);
        this.viewpagerTime = root.findViewById(R.id.viewpagerTime);
        this.seatContainer = root.findViewById(R.id.seatContainer);
        this.bottomBar = root.findViewById(R.id.bottomBar);
        this.tvSelectedSeats = root.findViewById(R.id.tvSelectedSeats);
        this.tvTotalAmount = root.findViewById(R.id.tvTotalAmount);
        this.tvContinue = root.findViewById(R.id.tvContinue);
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static SeatLayoutBinding inflate(LayoutInflater inflater) {
        return new SeatLayoutBinding(inflater.inflate(R.layout.activity_seat_layout, null, false));
    }
}
