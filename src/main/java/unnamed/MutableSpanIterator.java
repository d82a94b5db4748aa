/*
 * Declares an iterator over spans with start, end and capacity bounds, a key, metadata and values
 * read by index, a running index and count, and setRange, reset and hasNext to drive it.
 */
package unnamed;

public interface MutableSpanIterator {
   int getStartIndex();

   int getEndIndex();

   int getCapacity();

   Object getKey();

   long getMetadata(int index);

   Object getValueAt(int index);

   int getIndex();

   int getCount();

   void setRange(int first, int second, int third);

   void reset();

   boolean hasNext();
}
