/*
 * Tests a string and answers true only when it is not among the keys of its NavRouteMatcher.
 */
package unnamed;

public final class NotInSetPredicate implements ActionFunction2 {
    public final int kind;
    public final NavRouteMatcher source;

    public NotInSetPredicate(NavRouteMatcher navRouteMatcher, int i) {
        this.kind = i;
        this.source = navRouteMatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean contained;
        String str = (String) obj;
        int i = this.kind;
        NavRouteMatcher settings = this.source;
        // Kind 0 and every other kind compute the same result, and str.getClass() makes a null
        // string throw NullPointerException.
        switch (i) {
            case 0:
                str.getClass();
                contained = settings.keys().contains(str);

                return !contained;
        }

        str.getClass();
        return !settings.keys().contains(str);
    }
}
