/*
 * Carries the feature report of an Electrum server as an immutable record: the version strings,
 * the genesis block hash, the hash function name and an optional pruning value. Only genesisHash
 * refers to a native object; the other fields are plain Java values.
 */
package org.pelrador;

import java.util.Objects;

/**
 * The features an Electrum server announces.
 */
public final class ServerFeaturesRes implements Disposable {
    private final String serverVersion;
    private final BlockHash genesisHash;
    private final String protocolMin;
    private final String protocolMax;
    private final String hashFunction;
    /**
     * A boxed Long, so it may be null. Unboxing a null throws NullPointerException, so check it
     * before using it as a long.
     */
    private final Long pruning;

    /**
     * Stores every argument as given, without checks. protocolMin and protocolMax are kept as text
     * and are never compared to each other here.
     */
    public ServerFeaturesRes(
            String serverVersion,
            BlockHash genesisHash,
            String protocolMin,
            String protocolMax,
            String hashFunction,
            Long pruning) {
        this.serverVersion = serverVersion;
        this.genesisHash = genesisHash;
        this.protocolMin = protocolMin;
        this.protocolMax = protocolMax;
        this.hashFunction = hashFunction;
        this.pruning = pruning;
    }

    public final String getServerVersion() {
        return this.serverVersion;
    }

    public final BlockHash getGenesisHash() {
        return this.genesisHash;
    }

    public final String getProtocolMin() {
        return this.protocolMin;
    }

    public final String getProtocolMax() {
        return this.protocolMax;
    }

    public final String getHashFunction() {
        return this.hashFunction;
    }

    public final Long getPruning() {
        return this.pruning;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        // Only genesisHash goes to the destroy helper, because the String and Long fields hold no
        // native resource.
        Disposable.Companion.destroy(this.genesisHash);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerFeaturesRes)) {
            return false;
        }
        ServerFeaturesRes that = (ServerFeaturesRes) other;
        // Compares all six fields. pruning goes through Objects.equals, so two null values count
        // as equal.
        return Objects.equals(this.serverVersion, that.serverVersion)
                && Objects.equals(this.genesisHash, that.genesisHash)
                && Objects.equals(this.protocolMin, that.protocolMin)
                && Objects.equals(this.protocolMax, that.protocolMax)
                && Objects.equals(this.hashFunction, that.hashFunction)
                && Objects.equals(this.pruning, that.pruning);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.serverVersion, this.genesisHash, this.protocolMin, this.protocolMax, this.hashFunction, this.pruning);
    }

    @Override
    public String toString() {
        // A null pruning prints as the text null.
        return "ServerFeaturesRes(serverVersion=" + this.serverVersion
                + ", genesisHash=" + this.genesisHash
                + ", protocolMin=" + this.protocolMin
                + ", protocolMax=" + this.protocolMax
                + ", hashFunction=" + this.hashFunction
                + ", pruning=" + this.pruning
                + ")";
    }
}
