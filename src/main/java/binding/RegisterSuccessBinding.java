package binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentenia.marcus.theatres.R;

/**
 * Binding for registersuccess (RegisterSuccess): the success image, the server's message and
 * continue.
 */
public final class RegisterSuccessBinding {
    public final LinearLayout root;
    public final ImageView ivSuccess;
    public final TextView tvSuccessMsg;
    public final TextView btnContinue;

    private RegisterSuccessBinding(LinearLayout root) {
        this.root = root;
        this.ivSuccess = MmrScreenBinding.find(root, R.id.ivSuccess);
        this.tvSuccessMsg = MmrScreenBinding.find(root, R.id.tvSuccessMsg);
        this.btnContinue = MmrScreenBinding.find(root, R.id.ok);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static RegisterSuccessBinding inflate(LayoutInflater inflater) {
        return new RegisterSuccessBinding((LinearLayout) inflater.inflate(R.layout.registersuccess, null, false));
    }
}
