// Stand-in for MoEngage in-app internal app.binding2.HtmlAssets (MoEngage SDK, not served): an HTML
// campaign's assets, file name to URL.
package app.binding2

class HtmlAssets(@JvmField val assets: Map<String, String>)
