package me;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.moengage.cards.ui.CategoryViewModel;

// Stand-in for MoEngage's cards fragment (MoEngage SDK, not served; obfuscated me.h_2): the
// category it shows (D), its view model (E) and the instance whose logger (F.d) it logs through,
// as CallbackDispatcher (8) uses them, and the retry view (B) app.ui4.OnClickDispatcher (1) hides.
public class h_2 extends Fragment {
    public View B;
    public String D;
    public CategoryViewModel E;
    public Instance F = new Instance();

    public static final class Instance {
        public bg.f_2 d = new bg.f_2(new ze.p_2(3, false));
    }
}
