// Stand-in for MoEngage trigger internal lh.delete (MoEngage SDK, not served; nothing in the tree declares
// it): cancels the scheduled campaign evaluation tagged with the campaign's unique id.
package lh

import android.content.Context
import app.work.task.l0_2

fun delete(context: Context, workTag: String) {
    l0_2.k(context).cancelAllWorkByTag(workTag)
}
