package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

/** Read access to received content (clip, source, flags). */
public interface ContentInfoAccess {
    ContentInfo getContentInfo();

    ClipData getClip();

    int getSource();

    int getFlags();
}
