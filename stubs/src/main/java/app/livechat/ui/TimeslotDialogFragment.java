// Stand-in for Zoho SalesIQ internal app.livechat.ui.TimeslotDialogFragment: the first-commit copy
// (src/main/java/app/livechat/ui/TimeslotDialogFragment.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.livechat.ui;

import androidx.fragment.app.DialogFragment;

/** The time-slot picker of a chat calendar card, given the card's data in the "data" argument. */
public class TimeslotDialogFragment extends DialogFragment {
}
