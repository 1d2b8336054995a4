/*
 * Lists an order's food items as rows showing name, modifier summary, line total and quantity.
 * Each row's plus and minus icons get a QuantityClickListener with codes 0 and 1, which share the
 * row's item through an ObjectRef and report to the QuantityListener. The divider is hidden under
 * the last row.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.Modifier
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.ReqFooditem
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.jvm.internal.Ref

class FoodBreakupAdapter(
        private val results: ArrayList<ReqFooditem>,
        val orderlist: QuantityListener
    ) : RecyclerView.Adapter<FnbItemViewHolder>() {
        private val formatter = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US))

        /**
         * This field is reused across binds, but it is overwritten when the first modifier is
         * added, so text from an earlier row does not carry over.
         */
        private var desc = ""
        override fun getItemCount(): Int {
            return results.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): FnbItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            @SuppressLint("InflateParams") val view: View =
                inflater.inflate(R.layout.adapter_foodbreakup_popup, parent, false)
            val row = FnbItemViewHolder(view)
            row.titleView = view.findViewById(R.id.tvItemName)
            row.tvDesc = view.findViewById(R.id.tvDesc)
            row.tvAmount = view.findViewById(R.id.tvAmount)
            row.badge = view.findViewById(R.id.tvItemCount)
            row.ivMinus = view.findViewById(R.id.ivMinus)
            row.ivPlus = view.findViewById(R.id.ivPlus)
            row.fnb_view = view.findViewById(R.id.fnb_view)
            return row
        }

        @SuppressLint("SetTextI18n") override fun onBindViewHolder(vh: FnbItemViewHolder, position: Int) {
            try {
                // Shared with the plus/minus listeners
                val data = Ref.ObjectRef<ReqFooditem>()
                data.element = results[position] as ReqFooditem
                vh.titleView.text = data.element.menuItemName

                if (data.element.modifiers.size > 0) {
                    for (i in 0 until data.element.modifiers.size) {
                        var pizzaType = ""
                        // Each modifier's pizzaType maps "0", "1" and "2" to an Even, Left or
                        // Right suffix; any other value adds no suffix.
                        if ((data.element.modifiers[i] as Modifier).pizzaType == "0") {
                            pizzaType = " - Even"
                        } else if ((data.element.modifiers[i] as Modifier).pizzaType == "1") {
                            pizzaType = " - Left"
                        } else if ((data.element.modifiers[i] as Modifier).pizzaType == "2") {
                            pizzaType = " - Right"
                        }

                        // Modifiers are joined with " , "; for example, Cheese with type "1" then
                        // Olives with type "5" give "Cheese - Left , Olives".
                        if (i == 0) {
                            desc = ((data.element.modifiers[i] as Modifier).modifierName + pizzaType)
                        } else {
                            desc = desc + " , " + (data.element.modifiers[i] as Modifier).modifierName + pizzaType
                        }
                    }
                    vh.tvDesc.text = desc
                    vh.tvDesc.visibility = View.VISIBLE
                } else {
                    vh.tvDesc.visibility = View.GONE
                }
                // The line total is unit totalPrice times quantity, formatted to two decimals with
                // US symbols; for example, 4.5 times 3 prints "$13.50".
                val finalPrice =
                    ((data.element.totalPrice) * (data.element.quantity)).toFloat()
                vh.tvAmount.text = "$" + formatter.format(finalPrice)
                vh.badge.text = data.element.quantity.toString()
                // Both listeners get the same ObjectRef and the bound position; 0 marks the plus
                // icon and 1 the minus icon.
                vh.ivPlus.setOnClickListener(
                    QuantityClickListener(
                        data,
                        this,
                        position,
                        0
                    )
                )
                vh.ivMinus.setOnClickListener(
                    QuantityClickListener(
                        data,
                        this,
                        position,
                        1
                    )
                )

                // Only the last row hides the divider; because views are recycled, every other row
                // has to show it again.
                if (position == results.size - 1) {
                    vh.fnb_view.visibility = View.GONE
                } else {
                    vh.fnb_view.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
