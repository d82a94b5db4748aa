package unnamed;

/** An open session. */
public class Session {
}
