/*
 * Feeds an expandable list of locations in which each group key maps, in the children map, to a
 * list of Data items. Group rows show the key as a header, with an up or down arrow for the
 * expanded state. Child rows show the location name, optional miles text, and a selected or
 * unselected icon chosen by isPrefered. Each child row gets a ClickHandler2 holding the item, both
 * icons and this adapter. The adapter exposes the PreferenceActivity helper, a LocationListener2
 * and the context as fields.
 */
package app.locations

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import app.broadcast.ClickHandler2

import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.preferedlocations.subval.Data
import com.zentenia.marcus.theatres.preferences.PreferenceActivity

/**
 * The activity must be a PreferenceActivity, or the preferenceActivity cast throws. groups and
 * children are kept by reference, not copied.
 */
class LocationListAdapter(activity: FragmentActivity,
                          private val groups: List<Any?>,
                          children: HashMap<Any?, Any?>,
                          @JvmField val uiHelper: PreferenceActivity,
                          @JvmField val listener: LocationListener2
) : BaseExpandableListAdapter() {
    val groupKeys: List<Any?> = groups
    private val childMap: HashMap<Any?, Any?> = children
    @JvmField val activityContext: Context = activity
    private val context: Context = activity
    private val preferenceActivity: PreferenceActivity = activity as PreferenceActivity


    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        val key = groupKeys[groupPosition]
        // The !! throws if a group key has no entry in the map. The list must hold at least
        // childPosition + 1 items.
        val childList = childMap[key]!!
        return (childList as List<*>)[childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Child ids are just positions, so they are unique only within a group. This matches
        // hasStableIds returning false.
        return childPosition.toLong()
    }


    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val pref = getChild(groupPosition, childPosition) as Data
        val v: View
        // Rows are recycled, so a reused convertView keeps its old state. Every branch below
        // therefore sets both icons and the distance text.
        if (convertView == null) {
            // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
            val infalInflater = context.getSystemService("layout_inflater") as LayoutInflater
            v = infalInflater.inflate(R.layout.locationchilditem, null)
        } else {
            v = convertView
        }

        val tvChild = v.findViewById<View>(R.id.locationChildItem) as TextView
        val distance = v.findViewById<TextView>(R.id.tvMiles)
        val select = v.findViewById<View>(R.id.select) as ImageView
        val unselected = v.findViewById<View>(R.id.unselect) as ImageView
        // showPreferred is called each time a preferred row is bound, not once per item.
        if (pref.isPrefered) {
            select.visibility = View.VISIBLE
            unselected.visibility = View.GONE
            (uiHelper).showPreferred()
        } else {
            unselected.visibility = View.VISIBLE
            select.visibility = View.GONE
        }

        tvChild.text = pref.name
        // For example, miles_str "2.5 mi" gives " - 2.5 mi". A null value clears the text, so a
        // recycled row keeps no old distance.
        if (pref.miles_str != null) {
            distance.text = " - " + pref.miles_str
        } else {
            distance.text = ""
        }

        // A new ClickHandler2 is attached on every bind, so the listener refers to this row's
        // current item and icons.
        v.setOnClickListener(ClickHandler2(pref,unselected,select,this))
        return v
    }


    override fun getChildrenCount(groupPosition: Int): Int {
        // A missing group entry gives null, and size!! then throws NullPointerException.
        val list = childMap[groupKeys[groupPosition]] as List<*>?
        return list?.size!!
    }

    override fun getGroup(groupPosition: Int): Any? {
        return groupKeys[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groupKeys.size
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        // Group keys must be Strings for this cast.
        val headerTitle = groupKeys[groupPosition] as String
        var convertView = convertView
        if (convertView == null) {
            val infalInflater = context.getSystemService("layout_inflater") as LayoutInflater
            convertView = infalInflater.inflate(R.layout.listlocationhead, null)
        }
        val tvListHeader = convertView!!.findViewById<View>(R.id.tvListHeader) as TextView
        val ivDropDown = convertView.findViewById<ImageView>(R.id.ivDropDown)
        val separator = convertView.findViewById<View>(R.id.view)

        tvListHeader.text = headerTitle
        // The arrow is set on every bind from isExpanded, because a recycled header may have shown
        // the other state.
        if (isExpanded) {
            ivDropDown.setImageResource(R.drawable.uparrow)
        } else {
            ivDropDown.setImageResource(R.drawable.downarrow)
        }
        return convertView
    }

    override fun hasStableIds(): Boolean {
        return false
    }
}
