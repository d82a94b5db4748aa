/*
 * Binder interface for invalidation callbacks; replacing each '$' with '.' yields the dotted
 * descriptor name "androidx.room.IMultiInstanceInvalidationCallback".
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidation(String[] tables) throws RemoteException;
}
