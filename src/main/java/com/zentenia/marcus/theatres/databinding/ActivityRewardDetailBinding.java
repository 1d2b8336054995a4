/*
 * Binds the reward detail layout's views to typed fields. Each inflate method loads the layout and
 * hands its root to bind, which looks up every required view by id in a fixed order and builds the
 * binding only after all of them are found. The first id that cannot be found stops the lookup and
 * is reported as a NullPointerException naming that resource. The included toolbar is wrapped in
 * its own binding, so callers reach its views through toolbarTheatre, and getRoot returns the
 * ConstraintLayout the layout inflates to.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zentenia.marcus.theatres.R;

public final class ActivityRewardDetailBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind. It is private and reachable only
   * through getRoot, so the fields below are the only way to reach its children by type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View, because this id marks an included layout. bind wraps it
   * with ToolbarBackTitleBinding.bind before any other lookup, so a toolbar missing one of its own
   * views fails there first.
   */
  @NonNull
  public final ToolbarBackTitleBinding toolbarTheatre;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView loggedInText;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final ImageView ivRewardsArrow;

  @NonNull
  public final LinearLayout layoutRewards;

  @NonNull
  public final TextView pointsBalanceText;

  @NonNull
  public final TextView pointsCountText;

  @NonNull
  public final TextView rewardsBalanceText;

  @NonNull
  public final TextView yearlyVisitsText;

  @NonNull
  public final TextView yearlyRemainingText;

  @NonNull
  public final TextView congratulationsText;

  @NonNull
  public final TextView activeSubText;

  @NonNull
  public final TextView redeemRewardsText;

  @NonNull
  public final TextView expiryPolicyText;

  @NonNull
  public final TextView notesText;

  @NonNull
  public final TextView reviewMessageText;

  /**
   * Typed Button, unlike transactionButton, which is a TextView. Each type follows the view's
   * class in the layout, so changing a class there means changing this field, its constructor
   * parameter and its local in bind together.
   */
  @NonNull
  public final Button pointsRedeemButton;

  @NonNull
  public final TextView transactionButton;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final ImageView ivHistoryArrow;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final EditText etFromDate;

  @NonNull
  public final EditText etToDate;

  @NonNull
  public final TextView pointsTab;

  @NonNull
  public final TextView rewardsTab;

  @NonNull
  public final TextView pointsFilterChip;

  @NonNull
  public final TextView rewardsFilterChip;

  @NonNull
  public final TextView historyMessageText;

  @NonNull
  public final LinearLayout pointsList;

  @NonNull
  public final LinearLayout rewardsList;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final ImageView ivTermsArrow;

  /**
   * The last view looked up. Nothing after it can fail, so once it is found the binding is built.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order of the call that builds the binding, because
   * many arguments share a type (TextView, ImageView, LinearLayout), and a swap would compile but
   * wire fields to the wrong views.
   */
  private ActivityRewardDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBackTitleBinding toolbarTheatre, @NonNull ImageView bannerImage, @NonNull TextView loggedInText, @NonNull TextView tvRewards, @NonNull ImageView ivRewardsArrow, @NonNull LinearLayout layoutRewards, @NonNull TextView pointsBalanceText, @NonNull TextView pointsCountText, @NonNull TextView rewardsBalanceText, @NonNull TextView yearlyVisitsText, @NonNull TextView yearlyRemainingText, @NonNull TextView congratulationsText, @NonNull TextView activeSubText, @NonNull TextView redeemRewardsText, @NonNull TextView expiryPolicyText, @NonNull TextView notesText, @NonNull TextView reviewMessageText, @NonNull Button pointsRedeemButton, @NonNull TextView transactionButton, @NonNull TextView tvHistory, @NonNull ImageView ivHistoryArrow, @NonNull LinearLayout layoutHistory, @NonNull EditText etFromDate, @NonNull EditText etToDate, @NonNull TextView pointsTab, @NonNull TextView rewardsTab, @NonNull TextView pointsFilterChip, @NonNull TextView rewardsFilterChip, @NonNull TextView historyMessageText, @NonNull LinearLayout pointsList, @NonNull LinearLayout rewardsList, @NonNull TextView tvTerms, @NonNull ImageView ivTermsArrow, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbarTheatre = toolbarTheatre;
    this.bannerImage = bannerImage;
    this.loggedInText = loggedInText;
    this.tvRewards = tvRewards;
    this.ivRewardsArrow = ivRewardsArrow;
    this.layoutRewards = layoutRewards;
    this.pointsBalanceText = pointsBalanceText;
    this.pointsCountText = pointsCountText;
    this.rewardsBalanceText = rewardsBalanceText;
    this.yearlyVisitsText = yearlyVisitsText;
    this.yearlyRemainingText = yearlyRemainingText;
    this.congratulationsText = congratulationsText;
    this.activeSubText = activeSubText;
    this.redeemRewardsText = redeemRewardsText;
    this.expiryPolicyText = expiryPolicyText;
    this.notesText = notesText;
    this.reviewMessageText = reviewMessageText;
    this.pointsRedeemButton = pointsRedeemButton;
    this.transactionButton = transactionButton;
    this.tvHistory = tvHistory;
    this.ivHistoryArrow = ivHistoryArrow;
    this.layoutHistory = layoutHistory;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.pointsTab = pointsTab;
    this.rewardsTab = rewardsTab;
    this.pointsFilterChip = pointsFilterChip;
    this.rewardsFilterChip = rewardsFilterChip;
    this.historyMessageText = historyMessageText;
    this.pointsList = pointsList;
    this.rewardsList = rewardsList;
    this.tvTerms = tvTerms;
    this.ivTermsArrow = ivTermsArrow;
    this.webView = webView;
  }

  /**
   * Satisfies ViewBinding, with the return narrowed to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout params set on the layout's root element are not applied
   * until a caller such as setContentView attaches the returned root.
   */
  @NonNull
  public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because it is used directly to add the
   * root.
   */
  @NonNull
  public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached while still passing the parent, so layout params are built for
    // that parent. The root is attached by hand just below only when asked, which keeps the
    // returned root the layout's own top view.
    View root = inflater.inflate(R.layout.activity_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check applies to every binding created.
    return bind(root);
  }

  /**
   * Accepts any view whose layout holds these ids, not only one from inflate. A layout variant
   * lacking one of them fails here and not at first use.
   */
  @NonNull
  public static ActivityRewardDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it still names the view that was
    // missing.
    int id;
    // Labelled block: each break skips the final return and falls through to the error after the
    // block.
    missingId: {
      id = R.id.toolbar_theatre;
      // Searches the descendants of rootView, so a view nested at any depth under the root is
      // found.
      View toolbarTheatre = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTheatre == null) {
        break missingId;
      }
      // Binding the toolbar here means its own required views are checked before the rest of this
      // layout.
      ToolbarBackTitleBinding binding_toolbarTheatre = ToolbarBackTitleBinding.bind(toolbarTheatre);

      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.loggedInText;
      TextView loggedInText = ViewBindings.findChildViewById(rootView, id);
      if (loggedInText == null) {
        break missingId;
      }

      id = R.id.tvRewards;
      TextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.ivRewardsArrow;
      ImageView ivRewardsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardsArrow == null) {
        break missingId;
      }

      id = R.id.layoutRewards;
      LinearLayout layoutRewards = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewards == null) {
        break missingId;
      }

      id = R.id.pointsBalanceText;
      TextView pointsBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (pointsBalanceText == null) {
        break missingId;
      }

      id = R.id.pointsCountText;
      TextView pointsCountText = ViewBindings.findChildViewById(rootView, id);
      if (pointsCountText == null) {
        break missingId;
      }

      id = R.id.rewardsBalanceText;
      TextView rewardsBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (rewardsBalanceText == null) {
        break missingId;
      }

      id = R.id.yearlyVisitsText;
      TextView yearlyVisitsText = ViewBindings.findChildViewById(rootView, id);
      if (yearlyVisitsText == null) {
        break missingId;
      }

      id = R.id.yearlyRemainingText;
      TextView yearlyRemainingText = ViewBindings.findChildViewById(rootView, id);
      if (yearlyRemainingText == null) {
        break missingId;
      }

      id = R.id.congratulationsText;
      TextView congratulationsText = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsText == null) {
        break missingId;
      }

      id = R.id.activeSubText;
      TextView activeSubText = ViewBindings.findChildViewById(rootView, id);
      if (activeSubText == null) {
        break missingId;
      }

      id = R.id.redeemRewardsText;
      TextView redeemRewardsText = ViewBindings.findChildViewById(rootView, id);
      if (redeemRewardsText == null) {
        break missingId;
      }

      id = R.id.expiryPolicyText;
      TextView expiryPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (expiryPolicyText == null) {
        break missingId;
      }

      id = R.id.notesText;
      TextView notesText = ViewBindings.findChildViewById(rootView, id);
      if (notesText == null) {
        break missingId;
      }

      id = R.id.reviewMessageText;
      TextView reviewMessageText = ViewBindings.findChildViewById(rootView, id);
      if (reviewMessageText == null) {
        break missingId;
      }

      id = R.id.pointsRedeemButton;
      // The generic lookup is cast to Button on assignment. If the layout declares another class
      // under this id, a ClassCastException is thrown instead of the missing-id error.
      Button pointsRedeemButton = ViewBindings.findChildViewById(rootView, id);
      if (pointsRedeemButton == null) {
        break missingId;
      }

      id = R.id.transactionButton;
      TextView transactionButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionButton == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.ivHistoryArrow;
      ImageView ivHistoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryArrow == null) {
        break missingId;
      }

      id = R.id.layoutHistory;
      LinearLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.etFromDate;
      EditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etToDate;
      EditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.pointsTab;
      TextView pointsTab = ViewBindings.findChildViewById(rootView, id);
      if (pointsTab == null) {
        break missingId;
      }

      id = R.id.rewardsTab;
      TextView rewardsTab = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTab == null) {
        break missingId;
      }

      id = R.id.pointsFilterChip;
      TextView pointsFilterChip = ViewBindings.findChildViewById(rootView, id);
      if (pointsFilterChip == null) {
        break missingId;
      }

      id = R.id.rewardsFilterChip;
      TextView rewardsFilterChip = ViewBindings.findChildViewById(rootView, id);
      if (rewardsFilterChip == null) {
        break missingId;
      }

      id = R.id.historyMessageText;
      TextView historyMessageText = ViewBindings.findChildViewById(rootView, id);
      if (historyMessageText == null) {
        break missingId;
      }

      id = R.id.pointsList;
      LinearLayout pointsList = ViewBindings.findChildViewById(rootView, id);
      if (pointsList == null) {
        break missingId;
      }

      id = R.id.rewardsList;
      LinearLayout rewardsList = ViewBindings.findChildViewById(rootView, id);
      if (rewardsList == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.ivTermsArrow;
      ImageView ivTermsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTermsArrow == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casts the root itself. A layout whose top element is not a ConstraintLayout fails here,
      // after all child lookups have succeeded.
      return new ActivityRewardDetailBinding((ConstraintLayout) rootView, binding_toolbarTheatre, bannerImage, loggedInText, tvRewards, ivRewardsArrow, layoutRewards, pointsBalanceText, pointsCountText, rewardsBalanceText, yearlyVisitsText, yearlyRemainingText, congratulationsText, activeSubText, redeemRewardsText, expiryPolicyText, notesText, reviewMessageText, pointsRedeemButton, transactionButton, tvHistory, ivHistoryArrow, layoutHistory, etFromDate, etToDate, pointsTab, rewardsTab, pointsFilterChip, rewardsFilterChip, historyMessageText, pointsList, rewardsList, tvTerms, ivTermsArrow, webView);
    }
    // Reached only by a break. Turns the int id into its package:type/entry resource name; for
    // example, if bannerImage is absent, the loop breaks at it and the message ends with
    // id/bannerImage.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not an inflation error. Callers of inflate or bind see it for a
    // layout that lacks any one of the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
