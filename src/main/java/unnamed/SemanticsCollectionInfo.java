package unnamed;

/** A collection's accessibility info: how many rows (a) and columns (b) it has. */
public final class SemanticsCollectionInfo {
    public final int a;
    public final int b;

    public SemanticsCollectionInfo(int rowCount, int columnCount) {
        this.a = rowCount;
        this.b = columnCount;
    }
}
