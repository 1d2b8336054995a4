/*
 * Wraps the inflated QR screen so its six views are reached through final fields; inflate looks
 * each child up once, while the constructor just stores what it is handed.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;
import com.zentenia.marcus.theatres.R;

/**
 * Views of R.layout.activity_qr_screen (QrActivity): the QR image, its loader, the masked pin with
 * its show/hide toggle and the close button.
 */
public final class QrScreenBinding {
    public final RelativeLayout root;
    public final ImageView qrImage;
    public final AVLoadingIndicatorView loader;
    public final TextView pinText;
    public final ImageView pinToggle;
    public final ImageView closeButton;

    public QrScreenBinding(RelativeLayout root, ImageView qrImage, AVLoadingIndicatorView loader, TextView pinText,
            ImageView pinToggle, ImageView closeButton) {
        this.root = root;
        this.qrImage = qrImage;
        this.loader = loader;
        this.pinText = pinText;
        this.pinToggle = pinToggle;
        this.closeButton = closeButton;
    }

    public static QrScreenBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root detached and without container layout params, so the
        // caller must attach it, for example with setContentView.
        View v = inflater.inflate(R.layout.activity_qr_screen, null, false);
        // The cast throws if the layout's root is not a RelativeLayout, and an id absent from the
        // layout leaves that field null.
        return new QrScreenBinding((RelativeLayout) v, v.findViewById(R.id.qrImage), v.findViewById(R.id.loader),
                v.findViewById(R.id.pinText), v.findViewById(R.id.pinToggle), v.findViewById(R.id.closeButton));
    }
}
