// Stand-in for a Zoho SalesIQ chat internal (app.livechat.ui.DepartmentPickerFragment; Mobilisten, not
// served; app.chat2.ClickActionHandler names it DepartmentForm): the pre-chat department field, whose tap
// (support.ui.ClickHandler) lists the departments in a bottom sheet over its activity.
package app.livechat.ui;

import androidx.fragment.app.Fragment;

public class DepartmentPickerFragment extends Fragment {
}
