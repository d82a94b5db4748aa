/*
 * Reads typed attributes for a parser-backed vector resource and records in config the union of
 * every changing-configuration mask it sees. Each read first asks ExportSender.hasAttribute
 * whether the parser names the attribute, then takes the value from the TypedArray or uses a
 * default. In both cases it ORs the array's changing configurations into config. state holds a
 * PathBuilderState with a 64-float buffer, and equality uses only the parser and config.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class AndroidVectorParser {
    public final XmlPullParser xmlParser;
    /**
     * Only ever grows by OR; masks 0x1 then 0x4 leave 5. Because equals and hashCode read it,
     * their results change as attributes are read.
     */
    public int config;
    public final PathBuilderState state;

    public AndroidVectorParser(final XmlResourceParser xmlResourceParser) {
        this.xmlParser = xmlResourceParser;
        this.config = 0;
        final PathBuilderState pathBuilderState = new PathBuilderState();
        pathBuilderState.buffer = new float[64];
        this.state = pathBuilderState;
    }

    public final ComplexColor loadComplexColor(final TypedArray typedArray, final Resources.Theme theme, final String s, final int n) {
        ComplexColor complexColor;
        if (ExportSender.hasAttribute(this.xmlParser, s)) {
            final TypedValue typedValue = new TypedValue();
            typedArray.getValue(n, typedValue);
            // Types 28..31 are plain color integers
            if (typedValue.type >= 28 && typedValue.type <= 31) {
                complexColor = new ComplexColor(null, typedValue.data);
            } else {
                // Any other value type is treated as a resource reference and inflated against
                // theme; an inflation failure is logged and becomes null.
                final Resources resources = typedArray.getResources();
                final int resourceId = typedArray.getResourceId(n, 0);
                try {
                    complexColor = ComplexColor.inflate(resources, resourceId, theme);
                } catch (final Exception ex) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", ex);
                    complexColor = null;
                }
            }
            if (complexColor != null) {
                this.addChangingConfigurations(typedArray.getChangingConfigurations());
                return complexColor;
            }
        }
        // Reached when the attribute is absent or inflation returned null; the fallback is
        // ComplexColor(null, 0), and configurations are still recorded.
        complexColor = new ComplexColor(null, 0);
        this.addChangingConfigurations(typedArray.getChangingConfigurations());
        return complexColor;
    }

    /**
     * Returns n2 when the attribute is absent; otherwise it returns TypedArray.getFloat with n2 as
     * that call's own fallback.
     */
    public final float getNamedFloat(final TypedArray typedArray, final String s, final int n, final float n2) {
        float float1;
        if (ExportSender.hasAttribute(this.xmlParser, s)) {
            float1 = typedArray.getFloat(n, n2);
        } else {
            float1 = n2;
        }
        this.addChangingConfigurations(typedArray.getChangingConfigurations());
        return float1;
    }

    public final void addChangingConfigurations(final int n) {
        this.config |= n;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AndroidVectorParser)) {
            return false;
        }
        final AndroidVectorParser androidVectorParser = (AndroidVectorParser) o;
        return TapsignerHelpers.equalsNullSafe(this.xmlParser, androidVectorParser.xmlParser) && this.config == androidVectorParser.config;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.config) + this.xmlParser.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "AndroidVectorParser(xmlParser=" + this.xmlParser + ", config=" + this.config + ')';
    }
}
