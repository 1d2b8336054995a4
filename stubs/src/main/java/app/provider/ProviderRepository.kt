// Stand-in for MoEngage cards internal app.provider.ProviderRepository (MoEngage SDK, not served; nothing
// in the tree declares it): the cards repository that cards.ui3.InstanceRegistry keeps once per app id;
// no built file reads one yet.
package app.provider

class ProviderRepository
