// Stand-in for the R8-named class auth.DepartmentRepository (MoEngage SDK, not served; nothing in the tree declares it): the JWT public-key fetch (app.core.BackgroundTask kind 1) logs under its class name; no member is called.
package auth

class DepartmentRepository
