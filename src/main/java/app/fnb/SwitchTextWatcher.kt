/*
 * A single TextWatcher picks one of several screen behaviours from the integer mode and casts
 * target to the type that mode expects. The behaviours are filtering cinema, movie, city and
 * location lists, checking and cleaning a signup password, grouping digits with dashes, clearing
 * payment input, and triggering a deferred action. onTextChanged handles modes 1, 2, 4, 5, 6 and
 * 7; afterTextChanged handles 0, 3 and any value it does not list. A mode paired with the wrong
 * target fails at the cast, which only modes 2, 4 and part of 5 catch. Modes 3, 6 and 7 write text
 * back into an editor while it is being edited.
 */
package app.fnb

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import app.locations.CitySearchFragment
import app.locations.LocationFragment
import app.locations.LocationListAdapter
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.foodandbeverage.PaymentScreen_Fnb
import com.zentenia.marcus.theatres.movielisting.MovieListingActivity
import com.zentenia.marcus.theatres.signup.SignupNew
import filter.CinemaAdapter
import filter.CinemaListFragment
import kotlin.jvm.internal.Ref
import dialogs.DialogBuilder
import actions.DeferredAction
import java.util.regex.Pattern

/**
 * target's required type depends on mode: PaymentScreen_Fnb for 0, CinemaListFragment for 1,
 * MovieListingActivity for 2, Ref.ObjectRef<String> for 3, CitySearchFragment for 4,
 * LocationFragment for 5, SignupNew for 6, EditText for 7, and DeferredAction for any other value.
 */
class SwitchTextWatcher(
    val target: Any,
    val mode: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // There is no else branch, so modes 0, 3 and any other value do nothing here.
        when (mode) {
            0 -> { }

            1 -> {
                // CinemaListFragment search
                val cf = target as CinemaListFragment
                // Only the empty-query branch stores its adapter in cf.mAdapter; filtered adapters
                // are set on the RecyclerView alone, so mAdapter keeps the full-list adapter.
                if (s.isEmpty()) {
                    cf.mAdapter = CinemaAdapter(
                        CinemaListFragment.AllCinemasListOriginal,
                        cf.requireContext(),
                        cf.listener
                    )
                    cf.recyclerView.adapter = cf.mAdapter
                } else {
                    val text = s.toString()
                    // Matching is a case-insensitive substring test on full_address only, so "ave"
                    // matches "Main Avenue". filterTo builds a new list, which leaves
                    // AllCinemasListOriginal untouched.
                    val fltlist = CinemaListFragment.AllCinemasListOriginal.filterTo(mutableListOf()) { item ->
                        item.full_address.contains(text, true)
                    }
                    cf.recyclerView.adapter = CinemaAdapter(
                        fltlist,
                        cf.requireContext(),
                        cf.listener
                    )
                }
            }

            2 -> {   // MovieListingActivity search
                // A failed cast or an exception inside the activity's calls is printed and
                // ignored, so typing carries on.
                try {
                    val activity = target as MovieListingActivity
                    if (s.isEmpty())
                        activity.showAllMovies(activity.binding.movieabViewpager, activity.movies)
                    else {
                        activity.filterMovies(s.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            4 -> {
                // CitySearchFragment search
                try {
                    val csf = target as CitySearchFragment
                    if (s.isEmpty())
                        csf.etCityname.textSize = 11f
                    else
                        csf.etCityname.textSize = 16f
                    // search runs on every change, including when the text becomes empty.
                    csf.search(s.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            5 -> {
                // LocationFragment expandable list search
                val f = target as LocationFragment
                if (s.isEmpty())
                    f.etCityname.textSize = 11f
                else
                    f.etCityname.textSize = 16f
                try {
                    val query = s.toString()
                    // Headers and the map are built from the same theatres and query. Each header
                    // is then looked up in listHash, and x1!! throws for a header with no entry;
                    // the catch below absorbs that.
                    val listDataHeader = LocationFragment.matchingGroupKeys(f.prefData.DATA.theatres, query)
                    val listHash = LocationFragment.matchingGroups(f.prefData.DATA.theatres, query)
                    val expListPosition = ArrayList<Int>()

                    // i is the group's index in listDataHeader, which matches the adapter's group
                    // order because the same list is passed to it.
                    var i = 0
                    for (group in listDataHeader) {
                        val x1 = listHash[group]
                        for (`val` in x1!!) {
                            // Every item's flag is rewritten on each query, so marks from an
                            // earlier query do not linger. A group's index is added once per
                            // preferred item, so two preferred theatres in group 2 give [2, 2],
                            // and that group is expanded twice.
                            if (AppConstants.preferredLocationCodes.contains(`val`.code)) {
                                `val`.isPrefered = true
                                expListPosition.add(i)
                            } else
                                `val`.isPrefered = false
                        }
                        i++
                    }
                    f.expandableListDataAdapter = LocationListAdapter(
                        f.requireActivity(), listDataHeader, HashMap<Any?, Any?>(listHash), LocationFragment.uiHelper, f.listener
                    )
                    f.lvExp.setAdapter(f.expandableListDataAdapter)
                    // The "no location" view is shown only when the new adapter has no group keys.
                    if (f.expandableListDataAdapter.groupKeys.size != 0)
                        f.tvNoLocationFound.visibility = View.GONE
                    else
                        f.tvNoLocationFound.visibility = View.VISIBLE
                    // Expansion has to follow setAdapter, because the groups only exist once the
                    // adapter is attached.
                    for (j in expListPosition)
                        f.lvExp.expandGroup(j)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            6 -> {
                // SignupNew password field
                val f = target as SignupNew
                // The field error is cleared on each change, before any rule is checked.
                f.binding.tilPassword.isErrorEnabled = false

                // Validity needs all five rules: an uppercase letter, a lowercase letter, a digit,
                // PrefsHelper.matchesPolicy, and a trimmed length above 7, so at least 8
                // characters. The length is read from etPassword rather than from s.
                if (Pattern.compile("^(?=.*?[A-Z]).{1,}$").matcher(s.toString())
                        .matches() &&
                    Pattern.compile("^(?=.*?[a-z]).{1,}$").matcher(s.toString())
                        .matches() &&
                    Pattern.compile("^(?=.*?[0-9]).{1,}$").matcher(s.toString())
                        .matches() &&
                    PrefsHelper.matchesPolicy(
                        f.context,
                        s.toString()
                    ) && f.binding.etPassword.text.toString().trim().length > 7
                ) {
                    f.isPasswordValid = true
                    f.binding.cardStrength.setCardBackgroundColor( ContextCompat.getColor(f.applicationContext, R.color.green))
                } else {
                    f.isPasswordValid = false
                    f.binding.cardStrength.setCardBackgroundColor( ContextCompat.getColor(f.applicationContext, R.color.red))
                }

                // Each rule drives its own icon: a met rule shows the tick with no padding, and an
                // unmet one shows the untick icon with 15 padding on every side.
                if (Pattern.compile("^(?=.*?[A-Z]).{1,}$").matcher(s.toString())
                        .matches()
                ) {
                    f.binding.ivUpper.setPadding(0, 0, 0, 0)
                    f.binding.ivUpper.setImageDrawable(f.loadDrawable(R.drawable.ic_tick))
                } else {
                    f.binding.ivUpper.setPadding(15, 15, 15, 15)
                    f.binding.ivUpper.setImageDrawable(f.loadDrawable(R.drawable.ic_untick_policy))
                }

                if (Pattern.compile("^(?=.*?[a-z]).{1,}$").matcher(s.toString())
                        .matches()
                ) {
                    f.binding.ivLower.setPadding(0, 0, 0, 0)
                    f.binding.ivLower.setImageDrawable(f.loadDrawable(R.drawable.ic_tick))
                } else {
                    f.binding.ivLower.setPadding(15, 15, 15, 15)
                    f.binding.ivLower.setImageDrawable(f.loadDrawable(R.drawable.ic_untick_policy))
                }

                if (Pattern.compile("^(?=.*?[0-9]).{1,}$").matcher(s.toString())
                        .matches()
                ) {
                    f.binding.ivNumber.setPadding(0, 0, 0, 0)
                    f.binding.ivNumber.setImageDrawable(f.loadDrawable(R.drawable.ic_tick))
                } else {
                    f.binding.ivNumber.setPadding(15, 15, 15, 15)
                    f.binding.ivNumber.setImageDrawable(f.loadDrawable(R.drawable.ic_untick_policy))
                }

                if (PrefsHelper.matchesPolicy(f.context, s.toString())) {
                    f.binding.ivSpecial.setPadding(0, 0, 0, 0)
                    f.binding.ivSpecial.setImageDrawable(f.loadDrawable(R.drawable.ic_tick))
                } else {
                    f.binding.ivSpecial.setPadding(15, 15, 15, 15)
                    f.binding.ivSpecial.setImageDrawable(f.loadDrawable(R.drawable.ic_untick_policy))
                }

                if (f.binding.etPassword.text.toString().trim().length > 7) {
                    f.binding.ivLength.setPadding(0, 0, 0, 0)
                    f.binding.ivLength.setImageDrawable(f.loadDrawable(R.drawable.ic_tick))
                } else {
                    f.binding.ivLength.setPadding(15, 15, 15, 15)
                    f.binding.ivLength.setImageDrawable(f.loadDrawable(R.drawable.ic_untick_policy))
                }

                // This builds a negated character class for anything that is not a letter, a digit
                // or one of the characters stored under specialCharsKey. The stored characters are
                // placed into the class as they are.
                val allowedSc: String = """[^a-zA-Z0-9${PrefsHelper.getPref(f.context, AppConstants.specialCharsKey)}]"""
                // If any character is outside the allowed set, every such character is removed and
                // the cursor is put at the end. For example, with "@#" allowed, "Ab1$" becomes
                // "Ab1".
                if (Pattern.compile(".*$allowedSc.*").matcher(s).matches()) {
                    val cleanedPass = Pattern.compile(allowedSc).matcher(s.toString()).replaceAll("")
                    f.binding.etPassword.setText(cleanedPass)
                    f.binding.etPassword.setSelection(cleanedPass.length)
                }
                // checkPassword runs after the indicators and after any cleanup of the field.
                f.checkPassword(s.toString())
            }

            7 -> {
                // Inserts dashes after the third and sixth digit while typing or deleting
                val editTextX = target as EditText
                // Only a single-character insertion is reformatted; a multi-character change such
                // as a paste is left as typed.
                if (before == 0 && count == 1) {
                    val source = s.toString()
                    if (source != null && source.isNotEmpty()) {
                        // A leading one is dropped from the digits before they are grouped.
                        val field = source.replace("-".toRegex(), "").removePrefix("1")
                        // The digits are split 3, 3 and the rest. "23456789" becomes "234-567-89",
                        // and the third group has no length limit.
                        val slot1: String = if (field.length >= 3) field.substring(0, 3) else if (field.length < 3) field.substring(0, field.length) else ""
                        val slot2: String
                        val slot3: String
                        if (field.length >= 6) {
                            slot2 = field.substring(3, 6)
                            slot3 = field.substring(6, field.length)
                        } else if (field.length > 3 && field.length < 6) {
                            slot2 = field.substring(3, field.length)
                            slot3 = ""
                        } else {
                            slot2 = ""
                            slot3 = ""
                        }
                        val sb = StringBuffer()
                        if (slot1.isNotEmpty()) sb.append(slot1)
                        if (slot2.isNotEmpty()) {
                            sb.append("-")
                            sb.append(slot2)
                        }
                        if (slot3.isNotEmpty()) {
                            sb.append("-")
                            sb.append(slot3)
                        }
                        // The watcher detaches itself before setText, so its own rewrite does not
                        // re-enter onTextChanged and format again.
                        editTextX.removeTextChangedListener(this)
                        editTextX.setText(sb.toString())
                        var cp = start
                        // start is where the character was inserted, so the cursor goes one past
                        // it. At 3 or 7 a dash now sits in front of it, so the cursor moves two
                        // instead. For example, "234" plus "5" at start 3 gives "234-5" with the
                        // cursor at 5.
                        if (cp == 3 || cp == 7) cp += 2 else cp += 1
                        // The cursor is clamped to the text length, which matters when the dropped
                        // leading one makes the text shorter than expected.
                        if (cp <= editTextX.text.toString().length)
                            editTextX.setSelection(cp)
                        else
                            editTextX.setSelection(editTextX.text.toString().length)
                        editTextX.addTextChangedListener(this)
                    } else {
                        editTextX.removeTextChangedListener(this)
                        editTextX.setText("")
                        editTextX.addTextChangedListener(this)
                    }
                }
                // Single-character deletions are regrouped the same way, without removing a
                // leading one.
                if (before == 1 && count == 0) {
                    val source = s.toString()
                    if (source != null && source.isNotEmpty()) {
                        val mask = source.replace("-".toRegex(), "")
                        // Deleting at index 3 or 7 removes a dash, so the digit just before that
                        // dash is removed from mask instead. For example, deleting the dash in
                        // "234-567" leaves "234567"; removeCharAt(2, 5, ...) turns that into
                        // "23567", which is shown as "235-67".
                        val showtimeToken = when (start) {
                            3 -> removeCharAt(start - 1, s.toString().length - 1, mask)
                            7 -> removeCharAt(start - 2, s.toString().length - 2, mask)
                            else -> mask
                        }
                        val slot4: String = if (showtimeToken.length >= 3) showtimeToken.substring(0, 3) else if (showtimeToken.length < 3) showtimeToken.substring(0, showtimeToken.length) else ""
                        val slot5: String
                        val slot6: String
                        if (showtimeToken.length >= 6) {
                            slot5 = showtimeToken.substring(3, 6)
                            slot6 = showtimeToken.substring(6, showtimeToken.length)
                        } else if (showtimeToken.length > 3 && showtimeToken.length < 6) {
                            slot5 = showtimeToken.substring(3, showtimeToken.length)
                            slot6 = ""
                        } else {
                            slot5 = ""
                            slot6 = ""
                        }
                        val sb = StringBuffer()
                        if (slot4.isNotEmpty()) sb.append(slot4)
                        if (slot5.isNotEmpty()) {
                            sb.append("-")
                            sb.append(slot5)
                        }
                        if (slot6.isNotEmpty()) {
                            sb.append("-")
                            sb.append(slot6)
                        }
                        editTextX.removeTextChangedListener(this)
                        editTextX.setText(sb.toString())
                        var cp = start
                        // The cursor stays at start, except at a removed dash, where it steps back
                        // one to sit where the removed digit was; in the example above it lands at
                        // 2.
                        if (cp == 3 || cp == 7) cp -= 1
                        if (cp <= editTextX.text.toString().length)
                            editTextX.setSelection(cp)
                        else
                            editTextX.setSelection(editTextX.text.toString().length)
                        editTextX.addTextChangedListener(this)
                    } else {
                        editTextX.removeTextChangedListener(this)
                        editTextX.setText("")
                        editTextX.addTextChangedListener(this)
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                // target is PaymentScreen_Fnb
                val a = target as PaymentScreen_Fnb
                // When rewards are used or linked, any typed text is cleared, the new-card box is
                // unchecked and a dialog is shown. clear() runs the watchers again with empty
                // text, and the isNullOrEmpty test stops that second pass.
                if ((a.isPaidWithRewards || a.isRewardsLinked) && !s.isNullOrEmpty()) {
                    s!!.clear()
                    a.cbNewCreditCard.setChecked(false)
                    DialogBuilder.create(
                        a, a.getString(R.string.cancel_payment_method), null,
                        AlertButtonAction.ALERT_ACTION_23
                    ).show()
                }
            }

            3 -> {
                // Keeps only the digits and rewrites the text joined with dashes
                val newText = s.toString()
                // The ref holds the last formatted text. Because replace() calls afterTextChanged
                // again with that same text, the inequality test ends the loop. For example,
                // "1234-56789" gives digits "123456789", which are written back as "1234-5678-9".
                val mCcpiManager = target as Ref.ObjectRef<String>
                if (newText != mCcpiManager.element) {
                    val digits = s?.filter { it.isDigit() }
                    val groups = digits.toString().chunked(4)
                    mCcpiManager.element = groups.joinToString("-")
                    s?.replace(0, s.length, mCcpiManager.element)
                }
            }

            // These modes are listed as no-ops so they do not fall into else, which would cast
            // their targets to DeferredAction and fail.
            1, 2, 4, 5, 6, 7 -> { }

            else -> {
                (target as DeferredAction).trigger()
            }
        }
    }

    companion object {
        // Drops the character at position when the text reaches past it
        @JvmStatic
        fun removeCharAt(position: Int, length: Int, s: String): String {
            return s.substring(0, position) +
                    if (length > position) s.substring(position + 1) else
                        ""
        }
    }
}
