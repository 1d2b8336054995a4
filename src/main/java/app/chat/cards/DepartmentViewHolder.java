/*
 * Holds one department row of the article list. It gives the row's parent a themed ripple
 * background, sets the bold typeface on the title, and keeps the title, icon and callback for
 * binding code.
 */
package app.chat.cards;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.state.UiUtils;
import app.serial.ChatPushUtils;
import app.theme.SdkUtils;
import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;
import kotlin.jvm.functions.Function1;

public final class DepartmentViewHolder extends RecyclerView.ViewHolder {
   public static final int ITEM_TYPE = 0;
   /**
    * Stored as given; nothing in this holder calls it.
    */
   public final Function1 callback;
   public final MobilistenTextView title;
   public final ImageView icon;

   public DepartmentViewHolder(View itemView, Function1 callback) {
      super(itemView);
      this.callback = callback;
      View parent = itemView.findViewById(R.id.siq_article_department_parent);
      // The theme color is resolved from itemView's context, which belongs to the same view
      // hierarchy as the parent.
      ChatPushUtils.setRippleBackground((ConstraintLayout)parent, SdkUtils.getThemeColor(R.attr.siq_article_department_list_item_background_color, this.itemView.getContext()), null, false, 0, 14);
      MobilistenTextView titleView = (MobilistenTextView)itemView.findViewById(R.id.siq_department_title);
      this.title = titleView;
      titleView.setTypeface(UiUtils.boldTypeface);
      this.icon = (ImageView)itemView.findViewById(R.id.siq_department_icon);
   }
}
