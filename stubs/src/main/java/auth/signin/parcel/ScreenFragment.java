// Stand-in for a Play services sign-in internal fragment (auth.signin.parcel.ScreenFragment), not
// served under this name: carries handleClick(), which ActionClickListener (1) calls.
package auth.signin.parcel;

import androidx.fragment.app.Fragment;

public abstract class ScreenFragment extends Fragment {
    public abstract void handleClick();
}
