/*
 * Wraps the inflated registersuccess layout: the private constructor looks each view up once by
 * id, so inflate is the only way to build one.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentenia.marcus.theatres.R;

/**
 * Binding for registersuccess (RegisterSuccess): the success image (also image, for
 * VisibilityRunnable 20) with its loader, the server's message and continue.
 */
public final class RegisterSuccessBinding {
    public final LinearLayout root;
    public final ImageView ivSuccess;
    public final ImageView image;
    public final View loader;
    public final TextView tvSuccessMsg;
    public final TextView btnContinue;

    private RegisterSuccessBinding(LinearLayout root) {
        this.root = root;
        this.ivSuccess = MmrScreenBinding.find(root, R.id.ivSuccess);
        // image is the same ImageView object as ivSuccess, not a second view, so a change made
        // through either field shows on one widget.
        this.image = this.ivSuccess;
        this.loader = MmrScreenBinding.find(root, R.id.loader);
        this.tvSuccessMsg = MmrScreenBinding.find(root, R.id.tvSuccessMsg);
        // Found under the id ok, not under an id matching the field name.
        this.btnContinue = MmrScreenBinding.find(root, R.id.ok);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static RegisterSuccessBinding inflate(LayoutInflater inflater) {
        return new RegisterSuccessBinding((LinearLayout) inflater.inflate(R.layout.registersuccess, null, false));
    }
}
