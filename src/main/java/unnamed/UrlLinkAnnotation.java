/*
 * Link annotation holding a url and an optional style, with value equality over both.
 */
package unnamed;

public final class UrlLinkAnnotation extends AbstractMarker {
    public final String url;

    public final TextStyle style;

    public UrlLinkAnnotation(String url, TextStyle style) {
        this.url = url;
        this.style = style;
    }

    @Override
    public boolean equals(Object obj){
        if (this == obj) return true;

        if (obj instanceof UrlLinkAnnotation) {
            String url1 = ((UrlLinkAnnotation) obj).url;
            // url must be non-null here and in hashCode; style may be null on either side.
            return this.url.equals(url1) && TapsignerHelpers.equalsNullSafe
                    (style,
                    ((UrlLinkAnnotation) obj).style);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = url.hashCode();
        result = 31 * result;

        TextStyle style = this.style;
        int styleHash = (style != null) ? style.hashCode() : 0;

        // hash = 31 × (31 × urlHash + styleHash). A url hash of 1 with a null style gives 31 × 31
        // = 961.
        return (31 * (result + styleHash));
    }

    @Override
    public String toString(){
        // The output holds only the url, closed with ')'; style is not included.
        return CborSupport.appendAndSnapshot(new StringBuilder("LinkAnnotation.Url(url="), url, ')');
    }
}
