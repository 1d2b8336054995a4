// Stand-in for MoEngage core internal core.authority.HttpMethod (MoEngage SDK, not served; nothing in the
// tree declares it): how a request is sent.
package core.authority

enum class HttpMethod {
    GET, POST
}
