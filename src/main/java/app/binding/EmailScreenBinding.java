/*
 * Inflates the e-mail entry layout and binds its views eagerly in the private constructor through
 * EntryScreenBinding.find. Building the binding therefore fails at once with a
 * NullPointerException naming the id if any of the five views is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;

/**
 * Binding for activity_emailscreen (EnterEmailScreen): the e-mail field under both names its
 * callers use (etEmail / emailInput), its layout, continue and back.
 */
public final class EmailScreenBinding {
    public final ConstraintLayout root;
    public final Button btnContinue;
    public final EditText etEmail;
    public final EditText emailInput;
    public final TextInputLayout emailLayout;
    public final ImageView btnBack;
    public final TextView tvTitle;

    /**
     * The root cast happens in inflate, so a root that is not a ConstraintLayout throws
     * ClassCastException before any lookup.
     */
    private EmailScreenBinding(ConstraintLayout root) {
        this.root = root;
        this.btnContinue = EntryScreenBinding.find(root, R.id.btSendReq);
        this.etEmail = EntryScreenBinding.find(root, R.id.etEmailid);
        // Both fields refer to the same EditText, so text or listeners set through one are seen
        // through the other.
        this.emailInput = etEmail;
        this.emailLayout = EntryScreenBinding.find(root, R.id.inputEMail);
        this.btnBack = EntryScreenBinding.find(root, R.id.ivBack);
        this.tvTitle = EntryScreenBinding.find(root, R.id.tvTitle);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static EmailScreenBinding inflate(LayoutInflater inflater) {
        return new EmailScreenBinding((ConstraintLayout) inflater.inflate(R.layout.activity_emailscreen, null, false));
    }
}
