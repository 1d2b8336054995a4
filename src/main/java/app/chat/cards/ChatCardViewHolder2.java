/*
 * Plain RecyclerView holder whose text, icon and callback fields start null and are left for other
 * code to assign after construction.
 */
package app.chat.cards;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;
import kotlin.jvm.functions.Function1;

public final class ChatCardViewHolder2 extends RecyclerView.ViewHolder {
   public MobilistenTextView text;
   public ImageView icon;
   public Function1 callback;

   public ChatCardViewHolder2(View itemView) {
      super(itemView);
   }
}
