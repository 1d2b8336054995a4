/*
 * Builds log text only when invoked, for an instance-not-found case; the two shared companion
 * instances give the inbox-open and refresh messages.
 */
package app.card.interaction

import kotlin.jvm.internal.Lambda

class CardsLogSupplier(val kind: Int) : Lambda<String>(0), Function0<String> {
  companion object {
    val defaultInstance = CardsLogSupplier(0)

    val secondaryInstance = CardsLogSupplier(1)
  }

  override fun invoke(): String {
    return when (kind) {
      0 -> "CardsCore_3.0.0_MoECardHelper onInboxOpen() : Instance not found"
      else -> "CardsCore_3.0.0_MoECardHelper onRefresh() : Instance not found"
    }
  }
}
