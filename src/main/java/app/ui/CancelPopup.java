/*
 * Shows a full-screen confirmation dialog for cancelling one order on the dashboard. Each call
 * inflates a new Dialog from the cancel_popup layout, looks up its close icon, "no" area, "yes"
 * button and refund text, and hands each to a shared listener class whose int argument selects
 * that listener's behaviour. Only the "yes" listener receives the order id, together with the
 * dashboard and the dialog, so the cancel request is tied to this dialog instance.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.homepage.MovieFlexDashboardActivity;

import app.booking.dialogs.CancelClickListener;
import app.clicks2.ClickDispatcher;
import app.adapter.ClickHandler;

public final class CancelPopup {
   public final MovieFlexDashboardActivity activity;

   public CancelPopup(MovieFlexDashboardActivity movieFlexDashboardActivity) {
      this.activity = movieFlexDashboardActivity;
   }

   /**
    * The dialog is not kept in a field; only the listeners hold it, so each call produces an
    * independent popup.
    */
   public final void showCancelPopup(String orderId) {
      Intrinsics.checkNotNullParameter(orderId, "orderId");
      MovieFlexDashboardActivity dashboard = this.activity;
      Context context = dashboard.getContext();
      Dialog dialog = new Dialog(context);
      dialog.setContentView(R.layout.cancel_popup);
      Window window = dialog.getWindow();
      Intrinsics.checkNotNull(window);
      // Full width and height. With the transparent background set next,
      // only the layout's own drawing is visible, not the default dialog frame.
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      // The window is fetched again for the background; checkNotNull throws rather than continuing
      // if the dialog has no window.
      window = dialog.getWindow();
      Intrinsics.checkNotNull(window);
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      // Each lookup is checked non-null before the cast, so a layout lacking one of these ids
      // fails here with an exception instead of at click time.
      View view = dialog.findViewById(R.id.ivClose);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      ImageView closeButton = (ImageView)view;
      view = dialog.findViewById(R.id.rlNo);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      RelativeLayout noLayout = (RelativeLayout)view;
      view = dialog.findViewById(R.id.btnYes);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      Button yesButton = (Button)view;
      view = dialog.findViewById(R.id.tvRefund);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      TextView refundText = (TextView)view;
      // The underline flag underlines the refund text so it reads as a link.
      refundText.setPaintFlags(refundText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
      // The close icon and the "no" area use the same listener class with different codes, 14 and
      // 15.
      closeButton.setOnClickListener(new CancelClickListener(dialog, 14));
      refundText.setOnClickListener(new ClickDispatcher(6, dashboard, dialog));
      yesButton.setOnClickListener(new ClickHandler(orderId, dashboard, dialog, 5));
      noLayout.setOnClickListener(new CancelClickListener(dialog, 15));
      // Show comes last so every listener is in place before the user can touch the dialog.
      dialog.show();
   }
}
