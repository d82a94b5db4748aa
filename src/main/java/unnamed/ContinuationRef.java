package unnamed;

/** The continuation a suspend function resumes its caller with (kotlin's Continuation). */
public interface ContinuationRef<T> extends kotlin.coroutines.Continuation<T> {
}
