/*
 * Holds saved state in eight public fields and writes them into a Parcel in a fixed order.
 * CREATOR, built as ParcelCreator(6), supplies the reading side, which has to read the fields back
 * in that same order for the values to line up.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SavedStateData implements Parcelable {
    
    public ArrayList labels;
    public ArrayList notes;
    public ParcelItem[] items;
    public int count;
    public String title;
    public ArrayList keys;
    public ArrayList entries;
    public ArrayList records;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout. Moving any call shifts every later field as seen by
        // the reader.
        dest.writeStringList(labels);
        dest.writeStringList(notes);
        dest.writeTypedArray(items, flags);
        dest.writeInt(count);
        dest.writeString(title);
        dest.writeStringList(keys);
        dest.writeTypedList(entries);
        dest.writeTypedList(records);
    }

    public static final Creator<SavedStateData> CREATOR = new ParcelCreator(6);
}
