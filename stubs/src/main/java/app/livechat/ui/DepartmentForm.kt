// Stand-in for a Zoho SalesIQ internal (app.livechat.ui.DepartmentForm; Mobilisten, not served): the pre-chat form's
// department field, which keeps the department the visitor picked (app.chat2.ClickActionHandler kind 4).
package app.livechat.ui

import com.zoho.livechat.android.models.Department

class DepartmentForm {
    @JvmField
    var selectedDepartment: Department? = null
}
