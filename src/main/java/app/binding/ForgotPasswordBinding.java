/*
 * Holds the forgot-password layout's views in public final fields so the screen reads them without
 * repeated lookups. inflate builds the view tree with no parent, resolves each id through
 * EntryScreenBinding.find and hands the results to the constructor. The constructor's parameter
 * order must match the order of those lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;

/**
 * Binding for activity_forgot_password (ForgotPasswordScreen): submit, the e-mail field and its
 * layout, back, the body text and the title. The constructor takes the views in the order
 * ViewBindingFactory passes them.
 */
public final class ForgotPasswordBinding {
    public final ConstraintLayout root;
    public final Button btnSubmit;
    public final EditText emailInput;
    public final TextInputLayout emailInputLayout;
    /**
     * An ImageView despite its text-view prefix; it holds the view with id ivBack.
     */
    public final ImageView tvBack;
    public final TextView tvForgotContent;
    public final TextView tvTitle;

    public ForgotPasswordBinding(ConstraintLayout root, Button btnSubmit, EditText emailInput,
            TextInputLayout emailInputLayout, ImageView tvBack, TextView tvForgotContent, TextView tvTitle) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
        this.tvBack = tvBack;
        this.tvForgotContent = tvForgotContent;
        this.tvTitle = tvTitle;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ForgotPasswordBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must set getRoot() as content or
        // add it to a container. The cast below throws ClassCastException if the layout root is
        // not a ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_forgot_password, null, false);
        return new ForgotPasswordBinding((ConstraintLayout) root,
                EntryScreenBinding.find(root, R.id.btSendReq),
                EntryScreenBinding.find(root, R.id.etEmailid),
                EntryScreenBinding.find(root, R.id.inputEmail),
                EntryScreenBinding.find(root, R.id.ivBack),
                EntryScreenBinding.find(root, R.id.tvForget),
                EntryScreenBinding.find(root, R.id.tvTitle));
    }
}
