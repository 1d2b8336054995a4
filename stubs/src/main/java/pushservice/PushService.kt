// Stand-in for a MoEngage push internal (pushservice.PushService; MoEngage SDK, not served; nothing in the tree declares
// it): the push service a new token came from, handed with it to the token listeners (app.inapp.MultiTaskRunnable kind 10).
package pushservice

class PushService
