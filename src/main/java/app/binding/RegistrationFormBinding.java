/*
 * Bundles 49 view references for one form into an immutable holder; the constructor copies each
 * argument into the same-named final field in declaration order. It performs no lookup and no null
 * check, so its fields are exactly what the caller passed. The parameters include nine
 * LinearLayouts, eight EditTexts, eight TextInputLayouts and seven TextViews, so swapping two
 * arguments of the same type compiles and binds the wrong view without any error.
 */
package app.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public final class RegistrationFormBinding {
    /**
     * The root is a ConstraintLayout here, whereas FormBinding puts a LinearLayout container
     * first, so code moving between the two bindings must not assume the same root type.
     */
    public final ConstraintLayout root;
    public final LinearLayout headerLayout;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final LinearLayout optionsLayout;
    /**
     * Two radio buttons held as separate fields; the binding keeps no group, so any either-or rule
     * between them must come from the layout or the caller.
     */
    public final RadioButton maleRadio;
    public final RadioButton femaleRadio;
    public final CheckBox termsCheckBox;
    public final CheckBox newsletterCheckBox;
    public final LinearLayout checkboxLayout;
    /**
     * Eight EditText fields, matched only by name prefix to the eight TextInputLayout fields that
     * follow. cityEdit and stateEdit have no counterpart in FormBinding, which has stateSpinner
     * and no city field.
     */
    public final EditText firstNameEdit;
    public final EditText lastNameEdit;
    public final EditText emailEdit;
    public final EditText phoneEdit;
    public final EditText addressEdit;
    public final EditText cityEdit;
    public final EditText stateEdit;
    public final EditText zipEdit;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout stateLayout;
    public final TextInputLayout zipLayout;
    /**
     * Five image views; there is no right-arrow field here, unlike FormBinding.
     */
    public final ImageView avatarImage;
    public final ImageView photoImage;
    public final ImageView iconImage;
    public final ImageView leftArrowImage;
    public final ImageView closeImage;
    /**
     * There are nine LinearLayouts in all, counting headerLayout, optionsLayout and checkboxLayout
     * above, plus two RelativeLayouts. They differ only by name, so the field picked decides which
     * container changes.
     */
    public final LinearLayout detailsLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout contentLayout;
    public final RelativeLayout bottomLayout;
    public final RelativeLayout sheetLayout;
    public final LinearLayout buttonRowLayout;
    public final LinearLayout footerRowLayout;
    public final LinearLayout statusLayout;
    /**
     * Two RecyclerViews, each needing its own adapter and layout manager before it shows items.
     */
    public final RecyclerView listView;
    public final RecyclerView historyListView;
    /**
     * Seven text views ending with counterText, which is also the constructor's forty-ninth and
     * final parameter.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView hintText;
    public final TextView counterText;

    /**
     * Argument positions follow field order exactly, e.g. the seventh and eighth arguments are
     * maleRadio and femaleRadio, and the twelfth is firstNameEdit. Keep the field, parameter and
     * assignment orders aligned when editing.
     */
    public RegistrationFormBinding(ConstraintLayout root, LinearLayout headerLayout, Button primaryButton, Button secondaryButton, Button tertiaryButton, LinearLayout optionsLayout, RadioButton maleRadio, RadioButton femaleRadio, CheckBox termsCheckBox, CheckBox newsletterCheckBox, LinearLayout checkboxLayout, EditText firstNameEdit, EditText lastNameEdit, EditText emailEdit, EditText phoneEdit, EditText addressEdit, EditText cityEdit, EditText stateEdit, EditText zipEdit, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputLayout addressLayout, TextInputLayout cityLayout, TextInputLayout stateLayout, TextInputLayout zipLayout, ImageView avatarImage, ImageView photoImage, ImageView iconImage, ImageView leftArrowImage, ImageView closeImage, LinearLayout detailsLayout, LinearLayout footerLayout, LinearLayout contentLayout, RelativeLayout bottomLayout, RelativeLayout sheetLayout, LinearLayout buttonRowLayout, LinearLayout footerRowLayout, LinearLayout statusLayout, RecyclerView listView, RecyclerView historyListView, TextView titleText, TextView subtitleText, TextView captionText, TextView labelText, TextView valueText, TextView hintText, TextView counterText) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.optionsLayout = optionsLayout;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.termsCheckBox = termsCheckBox;
        this.newsletterCheckBox = newsletterCheckBox;
        this.checkboxLayout = checkboxLayout;
        this.firstNameEdit = firstNameEdit;
        this.lastNameEdit = lastNameEdit;
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
        this.addressEdit = addressEdit;
        this.cityEdit = cityEdit;
        this.stateEdit = stateEdit;
        this.zipEdit = zipEdit;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.stateLayout = stateLayout;
        this.zipLayout = zipLayout;
        this.avatarImage = avatarImage;
        this.photoImage = photoImage;
        this.iconImage = iconImage;
        this.leftArrowImage = leftArrowImage;
        this.closeImage = closeImage;
        this.detailsLayout = detailsLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.sheetLayout = sheetLayout;
        this.buttonRowLayout = buttonRowLayout;
        this.footerRowLayout = footerRowLayout;
        this.statusLayout = statusLayout;
        this.listView = listView;
        this.historyListView = historyListView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.counterText = counterText;
    }
}
