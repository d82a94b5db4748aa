/*
 * Three states a sheet can be in: hidden, fully expanded or partly expanded.
 */
package unnamed;

public enum SheetState {
    Hidden,
    Expanded,
    PartiallyExpanded
}
