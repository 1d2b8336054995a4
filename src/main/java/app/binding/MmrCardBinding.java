package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zentenia.marcus.theatres.R;

/**
 * Binds activity_mmrcard, the saved-cards screen (MMRCardActivity).
 */
public final class MmrCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView imNoInternet;

  @NonNull
  public final RecyclerView rvGiftcard;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvLoyaltyTitle;

  @NonNull
  public final TextView tvMessage;

  private MmrCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction, @NonNull View divider, @NonNull LinearLayout emptyLayout, @NonNull ImageView imNoInternet, @NonNull RecyclerView rvGiftcard, @NonNull TextView tvGiftTitle, @NonNull TextView tvLoyaltyTitle, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.divider = divider;
    this.emptyLayout = emptyLayout;
    this.imNoInternet = imNoInternet;
    this.rvGiftcard = rvGiftcard;
    this.tvGiftTitle = tvGiftTitle;
    this.tvLoyaltyTitle = tvLoyaltyTitle;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmrCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmrCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mmrcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmrCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.imNoInternet;
      ImageView imNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (imNoInternet == null) {
        break missingId;
      }

      id = R.id.rvGiftcard;
      RecyclerView rvGiftcard = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftcard == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyTitle;
      TextView tvLoyaltyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new MmrCardBinding((ConstraintLayout) rootView, btnAction, divider, emptyLayout, imNoInternet, rvGiftcard, tvGiftTitle, tvLoyaltyTitle, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
