/*
 * Binds the cancel-plan layout in the style of generated view bindings: inflate builds the tree,
 * optionally attaches it, and bind then resolves each required id. bind checks the ids one at a
 * time inside a labelled block, and the first absent one aborts the whole binding with a
 * NullPointerException naming that id. As a result, a returned instance never holds a null view.
 * getRoot satisfies the ViewBinding interface.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zentenia.marcus.theatres.R;

/**
 * Binds activity_movie_flex_cancel_plan, the Movie Flex cancel-plan screen.
 */
public final class MovieFlexCancelPlanBinding implements ViewBinding {
  /**
   * Returned by getRoot; private, unlike the child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvCreditsInfo;

  @NonNull
  public final TextView tvBenefitsTitle;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final TextView noBenefitsView;

  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final Button btnCancelPlan;

  @NonNull
  public final Button btnKeepPlan;

  @NonNull
  public final TextView tvStayMember;

  private MovieFlexCancelPlanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull TextView tvCreditsInfo, @NonNull TextView tvBenefitsTitle, @NonNull RecyclerView rvBenefits, @NonNull TextView noBenefitsView, @NonNull EditText reasonInput, @NonNull Button btnCancelPlan, @NonNull Button btnKeepPlan, @NonNull TextView tvStayMember) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvCreditsInfo = tvCreditsInfo;
    this.tvBenefitsTitle = tvBenefitsTitle;
    this.rvBenefits = rvBenefits;
    this.noBenefitsView = noBenefitsView;
    this.reasonInput = reasonInput;
    this.btnCancelPlan = btnCancelPlan;
    this.btnKeepPlan = btnKeepPlan;
    this.tvStayMember = tvStayMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieFlexCancelPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieFlexCancelPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so bind below receives the
    // layout root itself rather than the parent. With attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_movie_flex_cancel_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieFlexCancelPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before looking up its view, so when a break leaves the block, id still
    // names the view that was missing. For example, if reasonInput is absent, id holds
    // R.id.reasonInput and the error message names it.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvCreditsInfo;
      TextView tvCreditsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditsInfo == null) {
        break missingId;
      }

      id = R.id.tvBenefitsTitle;
      TextView tvBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.noBenefitsView;
      TextView noBenefitsView = ViewBindings.findChildViewById(rootView, id);
      if (noBenefitsView == null) {
        break missingId;
      }

      id = R.id.reasonInput;
      EditText reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      id = R.id.btnCancelPlan;
      Button btnCancelPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPlan == null) {
        break missingId;
      }

      id = R.id.btnKeepPlan;
      Button btnKeepPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepPlan == null) {
        break missingId;
      }

      id = R.id.tvStayMember;
      TextView tvStayMember = ViewBindings.findChildViewById(rootView, id);
      if (tvStayMember == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new MovieFlexCancelPlanBinding((ConstraintLayout) rootView, btnClose, tvCreditsInfo, tvBenefitsTitle, rvBenefits, noBenefitsView, reasonInput, btnCancelPlan, btnKeepPlan, tvStayMember);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
