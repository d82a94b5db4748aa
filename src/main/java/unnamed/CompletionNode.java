package unnamed;

/** A completion handler installed on a job: called once with the cause (null when it succeeded). */
public interface CompletionNode {
    void invoke(Throwable cause);
}
