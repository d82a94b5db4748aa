/*
 * Keeps view models in a LinkedHashMap; clearAll calls clear on every held value in insertion
 * order, then empties the map.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * A store of ViewModels.
 */
public final class ViewModelStore {
  public final LinkedHashMap viewModels = new LinkedHashMap<>();

  public final void clearAll() {
    ((Collection<CloseableViewModel>) viewModels.values()).forEach(CloseableViewModel::clear);
    viewModels.clear();
  }
}
