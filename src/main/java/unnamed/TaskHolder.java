package unnamed;

/** Holds a task to run later (a TaskRunner action). */
public final class TaskHolder {
    public final Object task;

    public TaskHolder(Object task) {
        this.task = task;
    }
}
