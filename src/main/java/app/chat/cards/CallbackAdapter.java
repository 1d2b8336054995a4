/*
 * Adapts a Kotlin two-argument callback to chat list items, with the kind fixed at construction
 * choosing how the target and arguments are read. Kinds 0, 1 and 2 treat the target as a file,
 * audio or image holder, unbox the first argument as a Boolean and re-bind that holder with the
 * second argument as its message. Any other kind passes an Integer code and String reason to the
 * target's onFailure. Every call returns Unit.
 */
package app.chat.cards;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.modules.knowledgebase.ui.listeners.OpenResourceListener;

import app.chat.model.Message2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallbackAdapter implements Function2<Object, Object, Object> {
	public final int kind;
	public final Object target;

	public CallbackAdapter(RecyclerView.ViewHolder holder, int kind) {
		this.kind = kind;
		this.target = holder;
	}

	// For the holder kinds, a true first argument re-binds the holder with the given message.
	@Override
	public Object invoke(Object first, Object second) {
		Unit unit = Unit.INSTANCE;
		switch (kind) {
		case 0:
			FileCardHolder fileHolder = (FileCardHolder)target;
			boolean rebindFile = (Boolean)first;
			// Only the file branch stores the message on its holder, and it does so even when no
			// re-bind follows.
			Message2 fileMessage = fileHolder.message = (Message2)second;
			if (rebindFile) {
				fileHolder.bindMessage(fileHolder.chat, fileMessage);
			}
			break;
		case 1:
			AudioMessageHolder audioHolder = (AudioMessageHolder)target;
			boolean rebindAudio = (Boolean)first;
			Message2 audioMessage = (Message2)second;
			if (rebindAudio) {
				audioHolder.bindMessage(audioHolder.chat, audioMessage);
			}
			break;
		case 2:
			ImageViewHolder imageHolder = (ImageViewHolder)target;
			boolean rebindImage = (Boolean)first;
			Message2 imageMessage = (Message2)second;
			int defaultMode = ImageViewHolder.DEFAULT_MODE;
			if (rebindImage) {
				imageHolder.bindMessage(imageHolder.chat, imageMessage);
			}
			break;
		default:
			OpenResourceListener listener = (OpenResourceListener)target;
			Integer code = (Integer)first;
			String reason = (String)second;
			listener.onFailure(code, reason);
			break;
		}

		return unit;
	}
}
