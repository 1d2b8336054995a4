/*
 * Bundles 44 view references for one form screen into a single immutable holder, so code that
 * fills or reads the form passes one object instead of many views. The constructor only copies its
 * arguments into same-named final fields, in the order they are declared. It looks nothing up and
 * checks nothing, so a null argument stays null. Because many parameters share a type, passing two
 * views in swapped positions still compiles and binds the wrong widgets.
 */
package app.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding {
    /**
     * The top-level LinearLayout, passed first to the constructor; rootLayout further down is a
     * separate ConstraintLayout field, and the class does not relate the two.
     */
    public final LinearLayout container;
    public final TextView titleView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final LinearLayout optionsLayout;
    /**
     * Two spinners, country here and state further down; the binding holds no adapter or selection
     * state for them.
     */
    public final Spinner countrySpinner;
    public final CheckBox termsCheckBox;
    public final CheckBox newsletterCheckBox;
    public final ConstraintLayout rootLayout;
    /**
     * Six EditText fields whose names match the six TextInputLayout fields below one to one; the
     * class keeps no link between each edit and its layout, so pairing them is up to the caller.
     */
    public final EditText firstNameEdit;
    public final EditText lastNameEdit;
    public final EditText emailEdit;
    public final EditText phoneEdit;
    public final EditText addressEdit;
    public final EditText zipEdit;
    public final Spinner stateSpinner;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout zipLayout;
    /**
     * Six image views; leftArrowImage and rightArrowImage are distinct fields here, while
     * RegistrationFormBinding has only a left arrow.
     */
    public final ImageView avatarImage;
    public final ImageView photoImage;
    public final ImageView iconImage;
    public final ImageView leftArrowImage;
    public final ImageView rightArrowImage;
    public final ImageView closeImage;
    public final LinearLayout detailsLayout;
    public final LinearLayout footerLayout;
    public final RelativeLayout headerLayout;
    public final RelativeLayout contentLayout;
    public final LinearLayout bottomLayout;
    public final LinearLayout bottomSheetLayout;
    /**
     * Named listView but typed as RecyclerView, so callers work with it through RecyclerView APIs.
     */
    public final RecyclerView listView;
    /**
     * There are eight text views in all, counting titleView above; they differ only by name, so
     * the field chosen decides which text changes.
     */
    public final TextView subtitleText;
    public final TextView captionText;
    public final RelativeLayout errorLayout;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView hintText;
    public final TextView statusText;
    public final TextView footnoteText;

    /**
     * Parameters map by position to fields in declaration order, e.g. the eleventh argument goes
     * to firstNameEdit. When adding a view, insert the field, the parameter and the assignment at
     * the same position so call sites stay correct.
     */
    public FormBinding(LinearLayout container, TextView titleView, Button primaryButton, Button secondaryButton, Button tertiaryButton, LinearLayout optionsLayout, Spinner countrySpinner, CheckBox termsCheckBox, CheckBox newsletterCheckBox, ConstraintLayout rootLayout, EditText firstNameEdit, EditText lastNameEdit, EditText emailEdit, EditText phoneEdit, EditText addressEdit, EditText zipEdit, Spinner stateSpinner, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputLayout addressLayout, TextInputLayout zipLayout, ImageView avatarImage, ImageView photoImage, ImageView iconImage, ImageView leftArrowImage, ImageView rightArrowImage, ImageView closeImage, LinearLayout detailsLayout, LinearLayout footerLayout, RelativeLayout headerLayout, RelativeLayout contentLayout, LinearLayout bottomLayout, LinearLayout bottomSheetLayout, RecyclerView listView, TextView subtitleText, TextView captionText, RelativeLayout errorLayout, TextView labelText, TextView valueText, TextView hintText, TextView statusText, TextView footnoteText) {
        this.container = container;
        this.titleView = titleView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.optionsLayout = optionsLayout;
        this.countrySpinner = countrySpinner;
        this.termsCheckBox = termsCheckBox;
        this.newsletterCheckBox = newsletterCheckBox;
        this.rootLayout = rootLayout;
        this.firstNameEdit = firstNameEdit;
        this.lastNameEdit = lastNameEdit;
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
        this.addressEdit = addressEdit;
        this.zipEdit = zipEdit;
        this.stateSpinner = stateSpinner;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.zipLayout = zipLayout;
        this.avatarImage = avatarImage;
        this.photoImage = photoImage;
        this.iconImage = iconImage;
        this.leftArrowImage = leftArrowImage;
        this.rightArrowImage = rightArrowImage;
        this.closeImage = closeImage;
        this.detailsLayout = detailsLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.bottomSheetLayout = bottomSheetLayout;
        this.listView = listView;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.errorLayout = errorLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.footnoteText = footnoteText;
    }
}
