// Stand-in for MoEngage internal repository.RepositoryLogMessage (MoEngage SDK, not served; nothing in the tree declares it): a log line of app.userstate.UserStateObserver's logout teardown of the in-app repository, built when logged.
package repository

import inappstore.InAppRepository

class RepositoryLogMessage(@JvmField val repository: InAppRepository, @JvmField val step: Int) : () -> Any? {
    override fun invoke(): Any? = "${repository.tag} onLogout() : " + if (step == 15) "clearing local data" else "deleting stored campaigns"
}
