// Stand-in for MoEngage core internal core.authority.Response (MoEngage SDK, not served; nothing in the
// tree declares it): what an API call answered, SuccessResponse or ErrorResponse.
package core.authority

abstract class Response
