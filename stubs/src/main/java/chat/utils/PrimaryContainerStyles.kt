// Stand-in for MoEngage in-app's getPrimaryContainerStyle (MoEngage SDK, not served; nothing in the
// tree declares it; inapp.widgets.MediaWidget imports it from chat.utils): a native campaign's
// primary container style.
package chat.utils

import app.model.PrimaryContainerStyle
import app.payload.CampaignData

fun getPrimaryContainerStyle(payload: CampaignData): PrimaryContainerStyle = payload.primaryContainer.style as PrimaryContainerStyle
