/*
 * Value holder pairing options, a tag map, a listener set and an optional template, with equality
 * over all four and a defaults constructor driven by a bit mask.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class InfoBundle {
    public final Options options;
    public final Map tags;
    public final Set listeners;
    public Template template;

    public InfoBundle(Options options, LinkedHashMap linkedHashMap, Template template, int i) {
        // Bit 1 replaces options with Options(0), bit 2 replaces the map with an empty
        // LinkedHashMap, and bit 8 sets template to null; listeners always start as a new empty
        // LinkedHashSet. Example: mask 3 keeps only the given template.
        this((i & 1) != 0 ? new Options(0) : options, (i & 2) != 0 ? new LinkedHashMap() : linkedHashMap, new LinkedHashSet(), (i & 8) != 0 ? null : template);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InfoBundle)) {
            return false;
        }
        InfoBundle infoBundle = (InfoBundle) obj;
        if (!TapsignerHelpers.equalsNullSafe(this.options, infoBundle.options) || !TapsignerHelpers.equalsNullSafe(this.tags, infoBundle.tags) || !TapsignerHelpers.equalsNullSafe(this.listeners, infoBundle.listeners) || !TapsignerHelpers.equalsNullSafe(this.template, infoBundle.template)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in options, tags and listeners with multiplier 31, then adds the template id, or 0
        // for a null template.
        int mixed = HashUtils.mixHash(this.tags, this.options.hashCode() * 31, 31);
        int hashCode = (this.listeners.hashCode() + mixed) * 31;
        Template template = this.template;
        return hashCode + (template == null ? 0 : Integer.hashCode(template.id));
    }

    @Override
    public final String toString() {
        return "InfoBundle(options=" + this.options + ", tags=" + this.tags + ", listeners=" + this.listeners + ", template=" + this.template + ")";
    }

    public InfoBundle(Options options, Map tags, Set set, Template template) {
        // Options and tags must be non-null; getClass throws NullPointerException otherwise.
        options.getClass();
        tags.getClass();
        this.options = options;
        this.tags = tags;
        this.listeners = set;
        this.template = template;
    }
}
