// Stand-in for a Zoho SalesIQ internal (app.livechat.ui.CardAction; Mobilisten, not served): a card's action as a
// RewardCardAdapter of kind 1 carries it, with its listener (app.chat2.ClickActionHandler kind 5 checks it is set).
package app.livechat.ui

class CardAction(@JvmField val listener: Any)
