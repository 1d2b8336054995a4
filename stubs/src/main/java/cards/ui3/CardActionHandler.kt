// Stand-in for MoEngage cards internal cards.ui3.CardActionHandler (MoEngage SDK, not served; nothing in
// the tree declares it): the cards' image loader that app.cards.imageviews.DefaultCardAdapter hands the
// view holders, with the executor that runs their cards.ui3.ImageLoadTask.
package cards.ui3

import app.config.model.SdkInstance
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CardActionHandler(sdkInstance: SdkInstance) : SeatUpdateListener(sdkInstance) {
    @JvmField
    val executor: ExecutorService = Executors.newFixedThreadPool(2)
}
