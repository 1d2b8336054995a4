/*
 * Holds the food and beverage home activity for a PreferredSizeCallback; no methods are declared
 * here.
 */
package app.fnb.adapter;

import com.zentenia.marcus.theatres.fnb.FnbHomeActivity;

public final class FnbActivityCallback implements PreferredSizeCallback {

  public final FnbHomeActivity activity;

  public FnbActivityCallback(FnbHomeActivity fnbHomeActivity) {
    this.activity = fnbHomeActivity;
  }
}
