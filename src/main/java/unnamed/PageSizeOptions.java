/*
 * Fixed list of five page sizes, rising from 20 to 1000.
 */
package unnamed;

import java.util.List;

public abstract class PageSizeOptions {

    public static final List PAGE_SIZES =
            CollectionUtils.listOf(new Integer[] { 20, 100, 250, 500, 1000 });
}
