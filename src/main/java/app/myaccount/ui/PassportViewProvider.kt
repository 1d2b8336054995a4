/*
 * Looks up one view of PassportActivity on each call, picked by caseIndex, and returns it untyped,
 * so callers cast it to the view type they expect.
 */
package app.myaccount.ui

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.myaccount.PassportActivity
import kotlin.jvm.internal.Lambda

// Looks up one of the PassportActivity views, chosen by caseIndex
class PassportViewProvider(val activity: PassportActivity, val caseIndex: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Only cases 4, 5 and 9 reach here: 4 gives back_btn, 5 gives close_btn_add_ll and 9 falls
     * through to scan_btn.
     */
    fun findImageView(): ImageView {
        return when(caseIndex) {
            4-> activity.findViewById<ImageView>(R.id.back_btn)
            5-> activity.findViewById<ImageView>(R.id.close_btn_add_ll)
            else -> activity.findViewById<ImageView>(R.id.scan_btn)
        }
    }

    override fun invoke(): Any? {
        return when(caseIndex) {
            // Each inner test checks caseIndex again. Cases 0, 1 and 2 pass it and get
            // add_center_btn, add_ll and add_passport_btn. Case 3 tests for 0 and gets
            // add_root_ll, and case 7 tests for 1 and gets passportListll. Any index above 9 or
            // below 0 gets tvNotFound.
            0 -> if(caseIndex == 0) activity.findViewById<Button>(R.id.add_center_btn) else activity.findViewById<Button>(R.id.add_root_ll)
            1 -> if(caseIndex == 1) activity.findViewById<ConstraintLayout>(R.id.add_ll) else activity.findViewById<ConstraintLayout>(R.id.passportListll)
            2 -> if(caseIndex == 2) activity.findViewById<TextView>(R.id.add_passport_btn) else activity.findViewById<TextView>(R.id.tvNotFound)
            3 -> if(caseIndex == 0) activity.findViewById<Button>(R.id.add_center_btn) else activity.findViewById<Button>(R.id.add_root_ll)
            4 -> findImageView()
            5 -> findImageView()
            6 -> activity.findViewById<EditText>(R.id.passport_et)
            7 -> if(caseIndex == 1) activity.findViewById<ConstraintLayout>(R.id.add_ll) else activity.findViewById<ConstraintLayout>(R.id.passportListll)
            8 -> activity.findViewById<RecyclerView>(R.id.rv_passports)
            9 -> findImageView()
            else -> if(caseIndex == 2) activity.findViewById<TextView>(R.id.add_passport_btn) else activity.findViewById<TextView>(R.id.tvNotFound)
        }
    }
}
