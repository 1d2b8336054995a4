package androidx.activity;

import android.view.View;

import app.adapter.MovieViewHolder;

/**
 * Runnable posted by a list row to reveal its poster once the image request has had time to load.
 * Its one caller, MovieListAdapter, posts kind 29 for a movie row: the loader is hidden and the
 * poster and the footer are shown.
 */
public final class d_2 implements Runnable {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 29: {
                MovieViewHolder holder = (MovieViewHolder) this.target;
                holder.loader.setVisibility(View.GONE);
                holder.posterView.setVisibility(View.VISIBLE);
                holder.footerLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
