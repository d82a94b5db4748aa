/*
 * Contract for dispatching pair events and testing whether two values match.
 */
package unnamed;

public abstract interface PairMatcher {

    public abstract void dispatch(PairEvent interfaceValue);

    public abstract boolean matches(Object leftValue, Object rightValue);
}
