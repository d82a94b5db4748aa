/*
 * Holds a cell's row, column, size and offset with a derived index; mode 1 keeps the arguments in
 * order, and other modes rearrange them.
 */
package unnamed;

public final class GridCell {

  public final int mode;
  public final int row;
  public final int column;
  public final int size;
  public final int offset;
  public int     index;

  public GridCell(int row, int column, int size, int blockOffset, int mode) {
	  this.mode = mode;
	  if (mode == 1) {
		  this.index = -1;
		  this.row = row;
		  this.column = column;
		  this.size = size;
		  this.offset = blockOffset;
	  } else {
		  this.row = row;
		    this.column = blockOffset;
		    this.size = column;
		    this.offset = size;
		    this.index = column + size;
	  }
  }

  /**
   * Example: b = 5 gives 5 % 3 * 3 = 6, so this matches only when size is 6; b = -1 never matches.
   */
  public boolean matchesBlock(int b) {
    return b != -1 && size == b % 3 * 3;
  }

  public void recomputeIndex() {
    // Integer division: offset 60 and size 6 give 60 / 30 * 3 = 6, plus 6 / 3 = 2, so index
    // becomes 8.
    int blockArea = offset / 30 * 3;
    index = size / 3 + blockArea;
  }

  @Override
  public String toString() {
    if (mode == 1) {
      return index + "|" + offset;
    }
    return super.toString();
  }
}
