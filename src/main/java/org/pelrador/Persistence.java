package org.pelrador;

/**
 * Storage for wallet state that the app can implement itself and hand to Persister's custom
 * constructor; the native side calls initialize once to read the stored state back and persist
 * with every batch of new changes. Failures are reported by throwing a PersistenceException.
 */
public interface Persistence {
    ChangeSet initialize() throws PersistenceException;

    void persist(ChangeSet changeset) throws PersistenceException;
}
