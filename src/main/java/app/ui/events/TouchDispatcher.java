/*
 * Handles touches for six behaviours selected by kind, casting target to match each one. The
 * picker and dialog kinds close on touch. The barcode kind feeds the event to two detectors and
 * then the view. The last kind pans a zoomable image: it reads the current translation from the
 * view's matrix and tracks the last touch point across down, move and up. Each move is clamped so
 * the image edges stay in bounds, and a release within 3 pixels of the down point counts as a
 * click.
 */
package app.ui.events;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import app.ui4.DismissOnAnimationEnd;
import app.ui4.RetryRunnable;

import com.google.android.gms.samples.vision.barcodereader.BarcodeCapture;
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity;
import com.zoho.livechat.android.ui.customviews.ZoomableImageView;

public final class TouchDispatcher implements View.OnTouchListener
{
    /*0=WheelPickerView (dismiss on ACTION_DOWN), 1=BarcodeCapture, 2=always consumed, 3=ShowtimeActivity, 4=RetryRunnable, any other=ZoomableImageView*/
    public final int kind;
    public final Object target;

    /**
     * kind is not validated, and any value not in 0 to 4 reaches the zoomable-image branch.
     */
    public TouchDispatcher(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event)
    {
        switch(kind)
        {
            /*WheelPickerView*/
            case 0:
                // Returns false even after dismissing, so the event still reaches other handlers.
                boolean inv = false;
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    WheelPickerView o = (WheelPickerView) target;
                    o.dismiss();
                }
                return inv;
            /*BarcodeCapture*/
            case 1:
                final BarcodeCapture capture =  (BarcodeCapture) target;
                // Both detectors always see the event. v.onTouchEvent runs only when neither
                // detector handled it, and the touch is reported as handled if any of the three
                // did.
                final boolean firstHandled = capture.J.onTouchEvent(event);
                final boolean secondHandled = capture.K.onTouchEvent(event);
                final boolean has = !firstHandled && !secondHandled && !v.onTouchEvent(event);
                return !has;
            /*consume the event*/
            case 2:
                return true;
            /*ShowtimeActivity*/
            case 3:
                final ShowtimeActivity activity =  (ShowtimeActivity) target;
                final View rootLayout = activity.getBinding().rootLayout;
                // Returns false so the touch still reaches other handlers after the root is made
                // focusable in touch mode.
                rootLayout.setFocusableInTouchMode(true);
                return false;
            /*RetryRunnable*/
            case 4:
                final RetryRunnable retry =  (RetryRunnable) target;
                // Nothing happens unless a dismiss is pending, a dialog exists and the animation
                // set is not already running.
                if(!retry.dismissPending || retry.dialog == null || retry.animatorSet.isRunning()) {
                    return false;
                }
                final boolean hasAnims = retry.animatorSet != null && retry.animators != null && retry.animators.size() > 0;
                // When animators exist they play together, with a DismissOnAnimationEnd listener
                // attached after start. Otherwise the dialog is dismissed at once.
                if(hasAnims)
                {
                    retry.animatorSet.playTogether(retry.animators);
                    retry.animatorSet.start();
                    retry.animatorSet.addListener(new DismissOnAnimationEnd(retry, 0));
                    return false;
                }
                retry.dialog.dismiss();
                return false;
            // default falls through into case 5, so any unlisted kind is handled as a
            // ZoomableImageView.
            default:
            /*ZoomableImageView*/
            case 5:
                final ZoomableImageView zoomView =  (ZoomableImageView) target;
                zoomView.R.onTouchEvent(event);
                zoomView.S.onTouchEvent(event);
                // In Android's Matrix value array, indices 2 and 5 hold the x and y translation
                // (MTRANS_X and MTRANS_Y).
                zoomView.p.getValues(zoomView.E);
                final float x = zoomView.E[2];
                final float y = zoomView.E[5];
                final PointF curr = new PointF(event.getX(), event.getY());
                switch(event.getAction())
                {
                    // The down point is copied into both z and A. Later moves measure from z and
                    // update it, while A is only read on release. Setting x to 1 is what lets
                    // ACTION_MOVE pan.
                    case MotionEvent.ACTION_DOWN:
                        System.currentTimeMillis();
                                                            zoomView.z.set(event.getX(), event.getY());
                                                        zoomView.A.set(zoomView.z);
                                            zoomView.x = 1;
                                    zoomView.getTop();
                            break;
                    // A release less than 3 pixels from A on both axes is a click. For example,
                    // down at (100,100) and up at (102,101) gives 2 and 1, so performClick runs.
                    // Resetting x to 0 stops further moves from panning.
                    case MotionEvent.ACTION_UP:
                        final int absDx = (int)Math.abs(curr.x - zoomView.A.x);
                        final int absDy = (int)Math.abs(curr.y - zoomView.A.y);
                        zoomView.x = 0;
                        if(absDx < 3 && absDy < 3) {
                            zoomView.performClick();
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        zoomView.x = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if(zoomView.x == 1)
                        {
                            // dx and dy are the movement since the last recorded point, not since
                            // the down point.
                            float dx = curr.x - zoomView.z.x;
                            float dy = curr.y - zoomView.z.y;
                            // The scaled size is N and O multiplied by the scale K, rounded.
                            final float scaledWidth = Math.round(zoomView.N * zoomView.K);
                            final float scaledHeight = Math.round(zoomView.O * zoomView.K);
                            if(zoomView.K == 1.0f) {
                                final boolean fitsHeight = zoomView.B;
                            }
                            // When the scaled width is below H, only vertical movement applies and
                            // moveX stays 0.
                            final boolean fitsWidth = scaledWidth < zoomView.H;
                            float moveX = 0.0f;
                            if(fitsWidth)
                            {
                                // only vertical movement, kept inside the image bounds
                                if(y + dy > 0.0f) {
                                    // For example, y = -10 and dy = 30 would overshoot 0, so dy
                                    // becomes 10 and the translation stops at 0. Translation y is
                                    // kept between -M and 0.
                                    dy = -y;
                                } else if(y + dy < -zoomView.M) {
                                    dy = -zoomView.M - y;
                                }
                                zoomView.B = false;
                            }
                            else if(scaledHeight < zoomView.I)
                            {
                                // only horizontal movement
                                if(x + dx > 0.0f) {
                                    // Translation x is kept between -L and 0. For example, x = -5
                                    // and dx = 8 gives dx = 5, which lands on 0.
                                    dx = -x;
                                } else if(x + dx < -zoomView.L) {
                                    dx = -zoomView.L - x;
                                }
                                zoomView.B = false;
                                dy = 0.0f;
                                moveX = dx;
                            }
                            else
                            {
                                if(x + dx > 0.0f) {
                                    dx = -x;
                                } else if(x + dx < -zoomView.L) {
                                    dx = -zoomView.L - x;
                                }
                                if(y + dy > 0.0f) {
                                    dy = -y;
                                } else if(y + dy < -zoomView.M) {
                                    dy = -zoomView.M - y;
                                }
                                zoomView.B = false;
                                moveX = dx;
                            }
                            zoomView.p.postTranslate(moveX, dy);
                            // Updating z makes the next move measure from this point.
                            zoomView.z.set(curr.x, curr.y);
                        }
                        break;
                }
                // The matrix is applied and the view redrawn for every action, and returning false
                // leaves the touch unconsumed.
                zoomView.setImageMatrix(zoomView.p);
                zoomView.invalidate();
                return false;
        }
    }
}
