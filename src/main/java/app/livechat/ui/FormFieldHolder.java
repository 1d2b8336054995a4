/*
 * Binds and styles one form field, chosen by type: 1 for name, 2 for phone and any other value for
 * email, going by the view ids. The constructor looks up the field's container, label, input,
 * error text and mandatory marker, and applies the shared typeface to the text views. showError
 * then switches these same views between an error look and a normal look, using the message for
 * that field type.
 */
package app.livechat.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.state.UiUtils;
import app.theme.SdkUtils;
import text.StringBuilderUtils;
import com.zentenia.marcus.theatres.R;

public final class FormFieldHolder {
    public final LinearLayout parent;
    public final EditText input;
    public final TextView errorView;
    public final TextView label;
    public final TextView mandatoryLabel;
    /**
     * Fixed at construction; showError switches on it in step with the constructor, so 0 gives
     * both the email views and the email error message.
     */
    public final int type;

    /**
     * Each branch assigns all five final view fields before returning and casts each findViewById
     * result to the expected widget, so the layout must contain the ids for the chosen field.
     */
    public FormFieldHolder(View view, int i2) {
        this.type = i2;
        switch (i2) {
            case 1:
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.siq_name_text_parent);
                this.parent = linearLayout;
                // Only the name field gets an outline background at construction; the phone and
                // email containers keep their layout background until showError first runs.
                linearLayout.setBackground(SdkUtils.createRoundedDrawable(0, UiUtils.dpToPx(4.0f), UiUtils.dpToPx(1.0f), SdkUtils.getThemeColor(R.attr.siq_forms_outlineboxcolor, linearLayout.getContext())));
                TextView textView = (TextView) view.findViewById(R.id.siq_name_label);
                this.label = textView;
                textView.setTypeface(UiUtils.typeface);
                // The label also gets the form background color from the theme, separately from
                // the outline set on its container.
                textView.setBackgroundColor(SdkUtils.getThemeColor(R.attr.siq_forms_backgroundcolor, textView.getContext()));
                EditText editText = (EditText) view.findViewById(R.id.siq_name_text);
                this.input = editText;
                editText.setTypeface(UiUtils.typeface);
                TextView textView2 = (TextView) view.findViewById(R.id.siq_name_input_error);
                this.errorView = textView2;
                textView2.setTypeface(UiUtils.typeface);
                TextView textView3 = (TextView) view.findViewById(R.id.siq_name_label_mandatory);
                this.mandatoryLabel = textView3;
                textView3.setTypeface(UiUtils.typeface);
                return;
            case 2:
                // No outline or label background is applied for phone here, unlike the name
                // branch.
                LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.siq_phone_text_parent);
                this.parent = linearLayout3;
                TextView textView7 = (TextView) view.findViewById(R.id.siq_phone_label);
                this.label = textView7;
                textView7.setTypeface(UiUtils.typeface);
                EditText editText3 = (EditText) view.findViewById(R.id.siq_phone_text);
                this.input = editText3;
                editText3.setTypeface(UiUtils.typeface);
                // The number follows the
                // locale's direction and starts at the view's start edge in both left-to-right and
                // right-to-left layouts.
                editText3.setTextDirection(View.TEXT_DIRECTION_LOCALE);
                editText3.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                TextView textView8 = (TextView) view.findViewById(R.id.siq_phone_input_error);
                this.errorView = textView8;
                textView8.setTypeface(UiUtils.typeface);
                TextView textView9 = (TextView) view.findViewById(R.id.siq_phone_label_mandatory);
                this.mandatoryLabel = textView9;
                textView9.setTypeface(UiUtils.typeface);
                return;
            default:
                // Reached for type 0 and for any value other than 1 or 2; all of them bind the
                // email views.
                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.siq_email_text_parent);
                this.parent = linearLayout2;
                TextView textView4 = (TextView) view.findViewById(R.id.siq_email_label);
                this.label = textView4;
                textView4.setTypeface(UiUtils.typeface);
                EditText editText2 = (EditText) view.findViewById(R.id.siq_email_text);
                this.input = editText2;
                editText2.setTypeface(UiUtils.typeface);
                TextView textView5 = (TextView) view.findViewById(R.id.siq_email_input_error);
                this.errorView = textView5;
                textView5.setTypeface(UiUtils.typeface);
                TextView textView6 = (TextView) view.findViewById(R.id.siq_email_label_mandatory);
                this.mandatoryLabel = textView6;
                textView6.setTypeface(UiUtils.typeface);
                return;
        }
    }

    /**
     * Passing true shows the error text, colors the label and outline with siq_forms_errorcolor
     * and sets the type's error message. Passing false hides the error text and restores the title
     * color and the outline box color. Every branch rebuilds the outline drawable with the same 0,
     * 4 dp and 1 dp arguments, changing only the color.
     */
    public final void showError(boolean z) {
        switch (this.type) {
            case 0:
                if (z) {
                    this.errorView.setVisibility(View.VISIBLE);
                    StringBuilderUtils.setLabelColor(this.label, R.attr.siq_forms_errorcolor);
                    LinearLayout linearLayout = this.parent;
                    linearLayout.setBackground(SdkUtils.createRoundedDrawable(0, UiUtils.dpToPx(4.0f), UiUtils.dpToPx(1.0f), SdkUtils.getThemeColor(R.attr.siq_forms_errorcolor, linearLayout.getContext())));
                    // Type 0 pairs with the email views that the constructor binds for type 0.
                    this.errorView.setText(R.string.livechat_messages_prechatform_traditional_email_error);
                    return;
                }
                // GONE rather than INVISIBLE, so the hidden error text takes no space under the
                // field.
                this.errorView.setVisibility(View.GONE);
                StringBuilderUtils.setLabelColor(this.label, R.attr.siq_forms_inputfield_title_textcolor);
                LinearLayout linearLayout2 = this.parent;
                linearLayout2.setBackground(SdkUtils.createRoundedDrawable(0, UiUtils.dpToPx(4.0f), UiUtils.dpToPx(1.0f), SdkUtils.getThemeColor(R.attr.siq_forms_outlineboxcolor, linearLayout2.getContext())));
                return;
            // Type 1, the name field, gets the name error message.
            case 1:
                if (z) {
                    this.errorView.setVisibility(View.VISIBLE);
                    StringBuilderUtils.setLabelColor(this.label, R.attr.siq_forms_errorcolor);
                    LinearLayout linearLayout3 = this.parent;
                    linearLayout3.setBackground(SdkUtils.createRoundedDrawable(0, UiUtils.dpToPx(4.0f), UiUtils.dpToPx(1.0f), SdkUtils.getThemeColor(R.attr.siq_forms_errorcolor, linearLayout3.getContext())));
                    this.errorView.setText(R.string.livechat_messages_prechatform_traditional_name_error);
                    return;
                }
                this.errorView.setVisibility(View.GONE);
                StringBuilderUtils.setLabelColor(this.label, R.attr.siq_forms_inputfield_title_textcolor);
                LinearLayout linearLayout4 = this.parent;
                linearLayout4.setBackground(SdkUtils.createRoundedDrawable(0, UiUtils.dpToPx(4.0f), UiUtils.dpToPx(1.0f), SdkUtils.getThemeColor(R.attr.siq_forms_outlineboxcolor, linearLayout4.getContext())));
                return;
            // Reached for type 2, the phone field, whose views the constructor bound for that
            // value.
            default:
                if (z) {
                    this.errorView.setVisibility(View.VISIBLE);
                    StringBuilderUtils.setLabelColor(this.label, R.attr.siq_forms_errorcolor);
                    LinearLayout linearLayout5 = this.parent;
                    linearLayout5.setBackground(SdkUtils.createRoundedDrawable(0, UiUtils.dpToPx(4.0f), UiUtils.dpToPx(1.0f), SdkUtils.getThemeColor(R.attr.siq_forms_errorcolor, linearLayout5.getContext())));
                    this.errorView.setText(R.string.livechat_messages_prechatform_traditional_phone_error);
                    return;
                }
                this.errorView.setVisibility(View.GONE);
                StringBuilderUtils.setLabelColor(this.label, R.attr.siq_forms_inputfield_title_textcolor);
                LinearLayout linearLayout6 = this.parent;
                linearLayout6.setBackground(SdkUtils.createRoundedDrawable(0, UiUtils.dpToPx(4.0f), UiUtils.dpToPx(1.0f), SdkUtils.getThemeColor(R.attr.siq_forms_outlineboxcolor, linearLayout6.getContext())));
                return;
        }
    }
}
