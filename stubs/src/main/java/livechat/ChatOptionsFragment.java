// Stand-in for a Zoho SalesIQ chat internal (renamed here livechat.ChatOptionsFragment; Mobilisten,
// not served): the sheet of a chat card's options, given the card's data in the "data" argument.
package livechat;

import androidx.fragment.app.Fragment;

public class ChatOptionsFragment extends Fragment {
}
