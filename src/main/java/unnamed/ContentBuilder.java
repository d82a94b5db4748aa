/*
 * Collects a link URI, flags and extras; buildContent then turns them into a ContentPayload.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Builds a {@link ContentPayload}. */
public interface ContentBuilder {
    void setLinkUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);

    ContentPayload buildContent();
}
