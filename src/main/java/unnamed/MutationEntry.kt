package unnamed

import kotlinx.coroutines.Job

/** One mutation run through a [MutationLock]: the job that runs it, cancelled when a newer one takes over. */
class MutationEntry(@JvmField val job: Job)
