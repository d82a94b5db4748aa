package unnamed;

/** The base of the value holders a composable compares its parameters with (StyledTextParams). */
public abstract class ParamsBase {
}
