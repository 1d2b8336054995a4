// Stand-in for MoEngage cards internal component.SdkComponent (MoEngage SDK, not served; nothing in the
// tree declares it): one component of an SDK instance's provider (instance.ProviderImpl), looked up by
// its id, as the cards screen's category view model loads a category.
package component

class SdkComponent(@JvmField val id: String)
