/*
 * Predicate over FilterItem entries, with a shared instance exposed as DEFAULT.
 */
package unnamed;

public interface TvFilter {

    DefaultPredicates DEFAULT = new DefaultPredicates(4);

    boolean matches(FilterItem entry);

}
