/*
 * Inflates the entry screen layout and binds seven of its views in the private constructor. Each
 * view goes through find, which fails fast instead of leaving a null field. find is
 * package-private and is also called by EmailScreenBinding, so changing its behaviour affects that
 * binding too.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentenia.marcus.theatres.R;

/**
 * Binding for activity_entry_screen under the names EntryScreen uses: continue with e-mail,
 * register, the guest row and its skip-login text, the back/skip image, the description text and
 * the Facebook row.
 */
public final class EntryScreenBinding {
    public final ConstraintLayout root;
    public final Button btnEmail;
    public final Button btnRegister;
    public final ConstraintLayout btnGuest;
    public final TextView btnSkipLogin;
    public final ImageView llSkip;
    public final TextView tvDescription;
    public final LinearLayout llFacebookLogin;

    private EntryScreenBinding(ConstraintLayout root) {
        this.root = root;
        this.btnEmail = find(root, R.id.btLogin);
        this.btnRegister = find(root, R.id.btSignup);
        this.btnGuest = find(root, R.id.ccGuest);
        this.btnSkipLogin = find(root, R.id.tvGuest);
        this.llSkip = find(root, R.id.ivBack);
        this.tvDescription = find(root, R.id.tvEnhance);
        this.llFacebookLogin = find(root, R.id.btfbLogin);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static EntryScreenBinding inflate(LayoutInflater inflater) {
        return new EntryScreenBinding((ConstraintLayout) inflater.inflate(R.layout.activity_entry_screen, null, false));
    }

    /**
     * The result type is inferred from the assignment target and is not checked here, so a view of
     * the wrong class passes this method and throws ClassCastException at the caller's assignment.
     * A missing view throws NullPointerException with the id's resource name, and getResourceName
     * itself throws Resources.NotFoundException if id is not a resource id.
     */
    static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
