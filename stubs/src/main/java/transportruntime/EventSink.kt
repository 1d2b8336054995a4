// Stand-in for a Google datatransport internal transportruntime.EventSink (nothing in the tree declares it): what a
// transport (an app.sdk.core.ComponentHub) hands its events to; transportruntime.TransportHost is the one there is.
package transportruntime

interface EventSink
