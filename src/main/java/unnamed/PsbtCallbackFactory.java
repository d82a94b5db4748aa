package unnamed;

/** The base that the first commit's ResultBase extends; ResultBase uses none of its members. */
public abstract class PsbtCallbackFactory {
}
