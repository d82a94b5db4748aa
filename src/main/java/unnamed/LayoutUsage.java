/*
 * Marks whether something is used while measuring, while laying out, or not at all.
 */
package unnamed;

public enum LayoutUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
