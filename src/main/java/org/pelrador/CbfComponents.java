package org.pelrador;

import java.util.Objects;

/**
 * The two halves of a compact block filter light client: the client that talks to the node, and
 * the node that has to be run.
 */
public final class CbfComponents implements Disposable {
    private final CbfClient client;
    private final CbfNode node;

    public CbfComponents(CbfClient client, CbfNode node) {
        this.client = client;
        this.node = node;
    }

    public final CbfClient getClient() {
        return this.client;
    }

    public final CbfNode getNode() {
        return this.node;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        Disposable.Companion.destroy(this.client, this.node);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CbfComponents)) {
            return false;
        }
        CbfComponents that = (CbfComponents) other;
        return Objects.equals(this.client, that.client)
                && Objects.equals(this.node, that.node);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.client, this.node);
    }

    @Override
    public String toString() {
        return "CbfComponents(client=" + this.client
                + ", node=" + this.node
                + ")";
    }
}
