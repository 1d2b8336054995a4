/*
 * Wraps the views of the popup_seatpreview layout in final fields under a LinearLayout root.
 * Either inflate method creates the view tree and passes it to bind. bind resolves fifteen
 * children by id and builds the instance only once all are present, throwing with the name of the
 * first absent id otherwise. The table, the zoom container and the legend views are only
 * referenced here: no rows, listeners or content are added, so whatever they show comes from the
 * layout or from the caller after binding.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;
import com.otaliastudios.zoom.ZoomLayout;

public final class PopupSeatpreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyTickets;

  /**
   * Typed RelativeLayout, not Button, so bind requires that class or a subclass under this id, and
   * callers get only layout methods through it.
   */
  @NonNull
  public final RelativeLayout btnOpenPanel;

  @NonNull
  public final ConstraintLayout clBottomClose;

  @NonNull
  public final ConstraintLayout clTopClose;

  @NonNull
  public final ImageView ivCompanion;

  @NonNull
  public final ImageView ivCoupleLegendLeft;

  @NonNull
  public final ImageView ivCoupleLegendRight;

  /**
   * Found beneath the root by bind, so this is a different object from getRoot even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llSeatPreviewLayout;

  @NonNull
  public final TextView previewTxt;

  /**
   * The binding adds no rows, so the table holds only what the layout declares until a caller adds
   * children.
   */
  @NonNull
  public final TableLayout tblSeats;

  @NonNull
  public final TextView tvCloseBottom;

  @NonNull
  public final TextView tvCloseTop;

  @NonNull
  public final TextView tvCoupleLegendText;

  @NonNull
  public final TextView tvScreenLabel;

  /**
   * ZoomLayout from the com.otaliastudios.zoom library; a view of another class under the zlParent
   * id throws ClassCastException in bind.
   */
  @NonNull
  public final ZoomLayout zlParent;

  /**
   * Stores the fifteen references and the root without checking them, relying on bind to have done
   * so.
   */
  private PopupSeatpreviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuyTickets,
      @NonNull RelativeLayout btnOpenPanel, @NonNull ConstraintLayout clBottomClose,
      @NonNull ConstraintLayout clTopClose, @NonNull ImageView ivCompanion,
      @NonNull ImageView ivCoupleLegendLeft, @NonNull ImageView ivCoupleLegendRight,
      @NonNull LinearLayout llSeatPreviewLayout, @NonNull TextView previewTxt,
      @NonNull TableLayout tblSeats, @NonNull TextView tvCloseBottom,
      @NonNull TextView tvCloseTop, @NonNull TextView tvCoupleLegendText,
      @NonNull TextView tvScreenLabel, @NonNull ZoomLayout zlParent) {
    this.rootView = rootView;
    this.btnBuyTickets = btnBuyTickets;
    this.btnOpenPanel = btnOpenPanel;
    this.clBottomClose = clBottomClose;
    this.clTopClose = clTopClose;
    this.ivCompanion = ivCompanion;
    this.ivCoupleLegendLeft = ivCoupleLegendLeft;
    this.ivCoupleLegendRight = ivCoupleLegendRight;
    this.llSeatPreviewLayout = llSeatPreviewLayout;
    this.previewTxt = previewTxt;
    this.tblSeats = tblSeats;
    this.tvCloseBottom = tvCloseBottom;
    this.tvCloseTop = tvCloseTop;
    this.tvCoupleLegendText = tvCoupleLegendText;
    this.tvScreenLabel = tvScreenLabel;
    this.zlParent = zlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSeatpreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into layout params
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSeatpreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that inflate returns the layout root rather than the
    // parent, while still building layout params from parent.
    View root = inflater.inflate(R.layout.popup_seatpreview, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSeatpreviewBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // Reaching the code after this block means some lookup returned null, and id still holds that
    // lookup's id.
    missingId: {
      id = R.id.btnBuyTickets;
      // findChildViewById looks only beneath rootView. A root that is not a ViewGroup therefore
      // makes this first lookup return null and reports btnBuyTickets as missing.
      Button btnBuyTickets = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyTickets == null) {
        break missingId;
      }

      id = R.id.btnOpenPanel;
      RelativeLayout btnOpenPanel = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPanel == null) {
        break missingId;
      }

      id = R.id.clBottomClose;
      ConstraintLayout clBottomClose = ViewBindings.findChildViewById(rootView, id);
      if (clBottomClose == null) {
        break missingId;
      }

      id = R.id.clTopClose;
      ConstraintLayout clTopClose = ViewBindings.findChildViewById(rootView, id);
      if (clTopClose == null) {
        break missingId;
      }

      id = R.id.ivCompanion;
      ImageView ivCompanion = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanion == null) {
        break missingId;
      }

      id = R.id.ivCoupleLegendLeft;
      ImageView ivCoupleLegendLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupleLegendLeft == null) {
        break missingId;
      }

      id = R.id.ivCoupleLegendRight;
      ImageView ivCoupleLegendRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupleLegendRight == null) {
        break missingId;
      }

      id = R.id.llSeatPreviewLayout;
      LinearLayout llSeatPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSeatPreviewLayout == null) {
        break missingId;
      }

      id = R.id.previewTxt;
      TextView previewTxt = ViewBindings.findChildViewById(rootView, id);
      if (previewTxt == null) {
        break missingId;
      }

      id = R.id.tblSeats;
      TableLayout tblSeats = ViewBindings.findChildViewById(rootView, id);
      if (tblSeats == null) {
        break missingId;
      }

      id = R.id.tvCloseBottom;
      TextView tvCloseBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBottom == null) {
        break missingId;
      }

      id = R.id.tvCloseTop;
      TextView tvCloseTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTop == null) {
        break missingId;
      }

      id = R.id.tvCoupleLegendText;
      TextView tvCoupleLegendText = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupleLegendText == null) {
        break missingId;
      }

      id = R.id.tvScreenLabel;
      TextView tvScreenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenLabel == null) {
        break missingId;
      }

      id = R.id.zlParent;
      ZoomLayout zlParent = ViewBindings.findChildViewById(rootView, id);
      if (zlParent == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type is seen only after every child
      // lookup has passed.
      return new PopupSeatpreviewBinding((LinearLayout) rootView, btnBuyTickets, btnOpenPanel,
          clBottomClose, clTopClose, ivCompanion, ivCoupleLegendLeft, ivCoupleLegendRight,
          llSeatPreviewLayout, previewTxt, tblSeats, tvCloseBottom, tvCloseTop, tvCoupleLegendText,
          tvScreenLabel, zlParent);
    }
    // For example, a layout without tblSeats throws "Missing required view with ID:
    // <package>:id/tblSeats", even if later ids such as zlParent are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
