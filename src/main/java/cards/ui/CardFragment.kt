/*
 * Shows a user's card categories for one SDK instance. onCreate resolves the instance from the
 * moe_app_id argument or the registry default, then asks for a card sync. onCreateView reads the
 * category list and may put "All" in front. It then shows an empty indicator, one CardListFragment
 * without tabs, or tabs with the first category loaded into categoryContainer. sdkInstance is set
 * only in onCreate, so every later lifecycle log relies on onCreate having run first. Each onStop
 * resets the card module for the instance's app id.
 */
package cards.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.card.interaction.CardClickHandler
import com.google.android.material.tabs.TabLayout
import com.zentenia.marcus.theatres.R
import registry.SdkRegistry
import cards.CardListFragment
import cards.ui3.ListenerRegistry
import app.config.model.SdkInstance

internal class CardFragment : Fragment() {
    /**
     * This is lateinit and assigned only in onCreate, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sdkInstance: SdkInstance
    val TAG = "CardsUI_3.0.0_CardFragment"

    /**
     * Replaces whatever fragment sits in categoryContainer through the child fragment manager.
     * commit() schedules the transaction rather than running it at once.
     */
    fun showCategory(childFragment: CardListFragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.categoryContainer, childFragment, null)
        transaction.commit()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-empty app id selects that registered instance. A missing or empty one falls back
        // to the default instance. A failed lookup of either kind throws IllegalStateException, so
        // creation stops here without an initialised SDK.
        val appId = arguments?.getString("moe_app_id")
        sdkInstance = if (!appId.isNullOrEmpty()) {
            SdkRegistry.getInstanceForAppId(appId)
                ?: throw IllegalStateException("SDK not initialised with given App-id")
        } else {
            SdkRegistry.defaultInstance
                ?: throw IllegalStateException("Either pass instance Id or initialise default Instance")
        }

        sdkInstance.logger.log {
            "$TAG onCreate(): "
        }

        // Uses the resolved app id and the default listener from ListenerRegistry, so the sync
        // targets the same instance the fragment logs to.
        CardClickHandler.syncCardsIfRequired(requireContext(), sdkInstance.instanceMeta.appId, ListenerRegistry.defaultHandler)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        sdkInstance.logger.log {
            "$TAG onCreateView(): "
        }
        val view = inflater.inflate(R.layout.moe_fragment_card, container, false)
        val context = requireContext()
        var categories = CardClickHandler.getCategoryList(context, sdkInstance.instanceMeta.appId)

        // Puts the "All" category in front when the instance has it enabled
        if (CardClickHandler.isAllCategoryEnabled(context, sdkInstance.instanceMeta.appId)) {
            // For example, with All enabled, categories ["Offers", "News"] become ["All",
            // "Offers", "News"]. "All" then becomes the first tab and the category loaded first.
            val withAll = mutableListOf("All")
            withAll.addAll(categories)
            categories = withAll.toList()
        }
        sdkInstance.logger.log { "$TAG onCreateView() : CategoryList: $categories" }

        val tabs = view.findViewById<TabLayout>(R.id.tabs) as TabLayout

        // An empty list shows noCards and hides the container. Exactly one category loads its list
        // without touching the tabs. Two or more make the tabs visible and load the first
        // category.
        when {
            categories.isEmpty() -> {
                view.findViewById<LinearLayout>(R.id.noCards).visibility = View.VISIBLE
                view.findViewById<FrameLayout>(R.id.categoryContainer).visibility = View.GONE
            }

            categories.size == 1 -> {
                showCategory(
                    CardListFragment().also {
                        // The child gets the category name and the app id this fragment resolved,
                        // under the keys it is given here.
                        it.arguments = Bundle().apply {
                            putString("category_name",
                                categories[0])
                            putString("moe_app_id", sdkInstance.instanceMeta.appId)
                        }
                    },
                )
            }

            else -> {
                tabs.visibility = View.VISIBLE
                // Passing true selects the first tab as it is added. This happens before the
                // listener is registered, so the selection does not reach CategoryTabListener.
                // That is why the first category is loaded explicitly below.
                tabs.addTab(tabs.newTab().also { it.setText(categories[0]) }, true)

                for (index in 1 until categories.size) {
                    tabs.addTab(tabs.newTab().also { it.setText(categories[index]) })
                }

                // The listener gets this fragment and the same categories list the tabs were built
                // from, in the same order.
                tabs.addOnTabSelectedListener(CategoryTabListener(this, categories))

                showCategory(
                    CardListFragment().also {
                        it.arguments = Bundle().apply {
                            putString("category_name",
                                categories[0])
                            putString("moe_app_id", sdkInstance.instanceMeta.appId)
                        }
                    },
                )
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        sdkInstance.logger.log {
            "$TAG onDestroy() : "
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sdkInstance.logger.log {
            "$TAG onDestroyView() : "
        }
    }

    override fun onDetach() {
        super.onDetach()
        sdkInstance.logger.log {
            "$TAG onDetach() : "
        }
    }

    override fun onPause() {
        super.onPause()
        sdkInstance.logger.log {
            "$TAG onPause() : "
        }
    }

    override fun onResume() {
        super.onResume()
        sdkInstance.logger.log {
            "$TAG onResume() : "
        }
    }

    override fun onStart() {
        super.onStart()
        sdkInstance.logger.log {
            "$TAG onStart() : "
        }
    }

    override fun onStop() {
        super.onStop()
        sdkInstance.logger.log {
            "$TAG onStop() : "
        }

        // Runs after the stop log on every onStop, using the same app id as the sync in onCreate.
        CardClickHandler.resetCardModule(requireContext(), sdkInstance.instanceMeta.appId)
    }

    companion object {
        const val ZERO_VALUE: Int = 0
    }
}
