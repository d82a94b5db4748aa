/*
 * Random-access list base that leaves setEnabled for subclasses to implement.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ChoiceList extends AbstractListBase implements RandomAccess, ListContract
{
    public abstract void setEnabled(boolean enabled);
}
