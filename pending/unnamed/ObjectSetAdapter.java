/*
 * Exposes an ObjectSetStorage through the java.util.Set interface. The constructor points both set
 * and mutableSet at the one storage object it is given. Queries such as contains, size and isEmpty
 * read through set, and changes go through mutableSet. addAll, removeAll and retainAll report a
 * change by comparing the storage size before and after. retainAll walks the storage's metadata
 * array directly, where each long packs eight one-byte slot markers, and removes entries in place
 * as it goes. Equality, hashing and text defer to the storage, and iteration is handed to a
 * PersistentIterator built over this adapter.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ObjectSetAdapter implements SetView, Set, PersistentIteratorBase {
   public final ObjectSetStorage set;
   public final ObjectSetStorage mutableSet;

   public ObjectSetAdapter(ObjectSetStorage set) {
      this.set = set;
      this.mutableSet = set;
   }

   @Override
   public final boolean addAll(Collection elements) {
      ObjectSetStorage storage = this.mutableSet;
      int previousSize = storage.size;
      Iterator iterator = elements.iterator();
      while (iterator.hasNext()) {
         storage.addElement(iterator.next());
      }
      // Duplicates leave the size unchanged, so adding only elements already present returns
      // false; with size 3, adding {a, b} where only b is new ends at 4 and returns true.
      return previousSize != storage.size;
   }

   @Override
   public final boolean containsAll(Collection elements) {
      for (Object element : elements) {
         if (!this.set.contains(element)) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean add(Object element) {
      return this.mutableSet.add(element);
   }

   @Override
   public final boolean isEmpty() {
      return this.set.isEmpty();
   }

   @Override
   public final boolean removeAll(Collection elements) {
      ObjectSetStorage storage = this.mutableSet;
      int previousSize = storage.size;
      // Absent elements leave the size alone, so the result is true only if at least one element
      // was found and removed.
      for (Object element : (Iterable) elements) {
         storage.removeElement(element);
      }
      return previousSize != storage.size;
   }

   @Override
   public final boolean retainAll(Collection elements) {
      ObjectSetStorage storage = this.mutableSet;
      Object[] storedElements = storage.elements;
      int previousSize = storage.size;
      long[] metadata = storage.metadata;
      // Scanning stops at index length - 2, so the last long of metadata is never visited; an
      // array shorter than two longs has no slots to check.
      int lastIndex = metadata.length - 2;
      if (lastIndex >= 0) {
         int group = 0;
         while (true) {
            long slots = metadata[group];
            // skip groups in which no slot is occupied
            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
               // This is 8 for every group before lastIndex and 7 for lastIndex itself, because
               // ~(group - lastIndex) is negative only when the difference is zero; with metadata
               // of length 3, group 0 covers indices 0 to 7 and group 1 covers 8 to 14.
               int slotCount = 8 - (~(group - lastIndex) >>> 31);
               for (int slot = 0; slot < slotCount; slot++) {
                  // a control byte below 0x80 marks an occupied slot
                  if ((0xffL & slots) < 128L) {
                     int index = (group << 3) + slot;
                     // Each kept element costs one search of the argument, and removal happens in
                     // place while the scan continues over the same group.
                     if (!IterableUtils.contains((Iterable) elements, storedElements[index])) {
                        storage.removeElementAt(index);
                     }
                  }
                  slots >>= 8;
               }
               // Only lastIndex produces a short group, so this ends the walk after the final
               // partial group.
               if (slotCount != 8) {
                  break;
               }
            }
            if (group == lastIndex) {
               break;
            }
            group++;
         }
      }
      return previousSize != storage.size;
   }

   @Override
   public final int size() {
      return this.set.size;
   }

   @Override
   public final boolean contains(Object element) {
      return this.set.contains(element);
   }

   @Override
   public final boolean remove(Object element) {
      return this.mutableSet.remove(element);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      return CollectionToArray.toArray(this, array);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj == null || ObjectSetAdapter.class != obj.getClass()) {
         return false;
      } else {
         ObjectSetAdapter adapter = (ObjectSetAdapter) obj;
         return this.set.equals(adapter.set);
      }
   }

   @Override
   public final int hashCode() {
      return this.set.hashCode();
   }

   @Override
   public final String toString() {
      return this.set.toString();
   }

   @Override
   public final Object[] toArray() {
      return CollectionToArray.toArray(this);
   }

   @Override
   public final void clear() {
      this.mutableSet.clear();
   }

   @Override
   public final Iterator iterator() {
      return new PersistentIterator(this);
   }
}
