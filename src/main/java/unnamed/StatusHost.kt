package unnamed

/** The owner of a status controller: StatusPollJob's state 0 polls the status, any other state refreshes it. */
interface StatusHost {
    val controller: Controller

    interface Controller {
        val statusPoller: Poller
        val statusRefresher: Refresher
    }

    interface Poller {
        fun poll()
    }

    interface Refresher {
        fun refresh()
    }
}
