/*
 * Glide request listener that puts a loaded image, or a fallback on failure, into a target chosen
 * by mode. The general constructor takes the mode. The two others fix mode 3 (flag,
 * OperatorImageListener, drawable array) and mode 2 (message holder, fallback drawable, model
 * string). Each field's meaning depends on the mode. Both callbacks return true, which tells Glide
 * the listener has handled the result and the request target is not set.
 */
package ui.launcher;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.chat.cards.ChatMessageViewHolder;
import app.chat.cards.ConversationViewHolder;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zoho.livechat.android.listeners.OperatorImageListener;

public final class OperatorImageLoadListener implements RequestListener {

    public final int mode;

    /**
     * In modes 1 and 2 this is the view holder; in mode 3 it is the drawable array.
     */
    public final Object owner;

    /**
     * In mode 0 this is the ImageView, in modes 1 and 2 the expected model string, and in mode 3
     * the Boolean flag.
     */
    public final Object tag;

    /**
     * In modes 0 to 2 this is the fallback drawable; in mode 3 it is the OperatorImageListener.
     */
    public final Object fallback;

    public OperatorImageLoadListener(Object owner, Object tag, Drawable fallback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.tag = tag;
        this.fallback = fallback;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Every mode goes through setDrawable, where the per-mode handling lives.
        switch (mode) {
            case 0:
                return setDrawable((Drawable) resource, model);
            case 1:
                return setDrawable((Drawable) resource, model);
            case 2:
                return setDrawable((Drawable) resource, model);
            default:
                return setDrawable((Drawable) resource, model);
        }
    }

    public OperatorImageLoadListener(Boolean flag, OperatorImageListener operatorImageListener, Drawable[] drawables) {
        this.mode = 3;
        this.tag = flag;
        this.fallback = operatorImageListener;
        this.owner = drawables;
    }

    public OperatorImageLoadListener(ChatMessageViewHolder chatMessageViewHolder, Drawable drawable, String model) {
        this.mode = 2;
        this.owner = chatMessageViewHolder;
        this.fallback = drawable;
        this.tag = model;
    }

    public final boolean setDrawable(Drawable drawable, Object model) {
        switch (mode) {
            case 0:
                ((ImageView) tag).setImageDrawable(drawable);
                return true;
            case 1:
                // The model is compared by reference, so only the very String instance stored in
                // tag passes, not an equal copy.
                if (model == ((String) tag)) {
                    ((ConversationViewHolder) owner).avatarView.setImageDrawable(drawable);
                }
                return true;
            case 2:
                if (model == ((String) tag)) {
                    ((ChatMessageViewHolder) owner).senderAvatar.setImageDrawable(drawable);
                }
                return true;
            default:
                ((OperatorImageListener) fallback).onSuccess(drawable);
                return true;
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        switch (mode) {
            case 0:
                ((ImageView) tag).setImageDrawable((Drawable) fallback);
                return true;
            case 1:
                if (model == ((String) tag)) {
                    ((ConversationViewHolder) owner).avatarView.setImageDrawable((Drawable) fallback);
                }
                return true;
            case 2:
                ((ChatMessageViewHolder) owner).senderAvatar.setImageDrawable((Drawable) fallback);
                return true;
            default:
                // In mode 3 a failure with the flag true still reports success, using the first
                // drawable of the array; with the flag false it reports onFailure with code 607.
                if (((Boolean) tag).booleanValue()) {
                    ((OperatorImageListener) fallback).onSuccess(((Drawable[]) owner)[0]);
                    return true;
                }
                ((OperatorImageListener) fallback).onFailure(607, "image loading failed");
                return true;
        }
    }
}
