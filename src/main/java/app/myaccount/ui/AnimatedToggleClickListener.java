/*
 * Flips between the two icons of an ItemViewHolder when clicked, with the direction fixed at
 * construction. Each click builds a new ValueAnimator running from 0 to 1 over 1000 ms and hands
 * both icons to a FlipAnimationListener, in an order that depends on the direction. For direction
 * 0 holder.icon is shown; for any other value it is hidden.
 */
package app.myaccount.ui;

import android.animation.ValueAnimator;
import android.view.View;

import app.ui4.FlipAnimationListener;

public final class AnimatedToggleClickListener implements View.OnClickListener{
    public final ItemViewHolder target;
    /**
     * Only 0 is tested; every other value, negative ones included, takes the default branch.
     */
    public final int direction;
    public AnimatedToggleClickListener(ItemViewHolder itemViewHolder, int i){
        this.direction = i;
        this.target = itemViewHolder;
    }

    @Override
    public final void onClick(View v) {
        ItemViewHolder holder;

        switch (direction){
            default:
                holder = target;
                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                animator.setDuration(1000);

                // Right icon first, then left; the 0 branch below passes them the other way round.
                animator.addUpdateListener((ValueAnimator.AnimatorUpdateListener) (new FlipAnimationListener(holder.rightIcon, holder.leftIcon)));
                animator.start();
                holder.icon.setVisibility(View.GONE);
                break;
            case 0:
                holder = target;
                ValueAnimator animator2 = ValueAnimator.ofFloat(0.0F, 1.0F);
                animator2.setDuration(1000);

                // The icon order is the reverse of the default branch, so the two directions undo
                // each other.
                animator2.addUpdateListener((ValueAnimator.AnimatorUpdateListener) (new FlipAnimationListener(holder.leftIcon, holder.rightIcon)));
                animator2.start();
                holder.icon.setVisibility(View.VISIBLE);
                break;
        }
    }
}
