package unnamed;

/** Schedules the measuring of lazy items ahead of a scroll (a nested list's prefetch requests run through it). */
public interface PrefetchScheduler {
}
