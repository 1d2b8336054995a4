// Stand-in for the chat SDK's (Zoho SalesIQ, not served) error result that AppHelper.createModuleFor
// maps to a message: the server's error code, null when there was none.
package modules

class ModuleConfig(@JvmField val code: Int?)
