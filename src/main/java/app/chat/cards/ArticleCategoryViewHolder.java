/*
 * Holds the views of one article-category row in a RecyclerView list. It looks up the title,
 * article-count, sub-category-count, spacer, separator and icon views once at construction, so
 * binding code can set them without repeated lookups. The row's parent gets a themed ripple
 * background, and the three text views share the app typeface.
 */
package app.chat.cards;

import android.graphics.Typeface;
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

public final class ArticleCategoryViewHolder extends RecyclerView.ViewHolder {
   public static final int ITEM_TYPE = 0;
   /**
    * Kept as given; this holder never invokes it, so any click handling has to read it from here.
    */
   public final Function1 callback;
   public final MobilistenTextView title;
   public final MobilistenTextView articlesCount;
   public final MobilistenTextView subCategoriesCount;
   public final View spacer;
   public final View separator;
   public final ImageView icon;

   public ArticleCategoryViewHolder(View itemView, Function1 callback) {
      super(itemView);
      this.callback = callback;
      View parent = (ConstraintLayout)itemView.findViewById(R.id.siq_article_category_parent);
      // The background color comes from a theme attribute resolved against the parent's context,
      // so the row follows the active theme.
      ChatPushUtils.setRippleBackground(parent, SdkUtils.getThemeColor(R.attr.siq_article_category_list_item_background_color, parent.getContext()), null, false, 0, 14);
      this.title = (MobilistenTextView)itemView.findViewById(R.id.siq_category_title);
      this.articlesCount = (MobilistenTextView)itemView.findViewById(R.id.siq_articles_count);
      this.subCategoriesCount = (MobilistenTextView)itemView.findViewById(R.id.siq_articles_sub_categories_count);
      this.spacer = itemView.findViewById(R.id.siq_article_and_sub_category_spacer);
      this.separator = itemView.findViewById(R.id.siq_article_and_sub_category_separator);
      // Read once so all three text views get the same typeface from UiUtils.
      Typeface typeface = UiUtils.typeface;
      this.subCategoriesCount.setTypeface(typeface);
      this.title.setTypeface(typeface);
      this.articlesCount.setTypeface(typeface);
      this.icon = (ImageView)itemView.findViewById(R.id.siq_article_or_category_icon);
   }
}
