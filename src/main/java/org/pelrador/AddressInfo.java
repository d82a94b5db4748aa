/*
 * Pairs a derived wallet address with its keychain and the UInt index it was derived at, and
 * releases the native objects it holds through destroy.
 */
package org.pelrador;

import java.util.Objects;

import kotlin.UInt;

/**
 * An address of the wallet with the keychain and derivation index it comes from.
 */
public final class AddressInfo implements Disposable {
    private final UInt index;
    private final Address address;
    private final KeychainKind keychain;

    public AddressInfo(UInt index, Address address, KeychainKind keychain) {
        this.index = index;
        this.address = address;
        this.keychain = keychain;
    }

    public final UInt getIndex() {
        return this.index;
    }

    public final Address getAddress() {
        return this.address;
    }

    public final KeychainKind getKeychain() {
        return this.keychain;
    }

    /** Destroys the native objects this record holds. */
    @Override
    public void destroy() {
        // index is a plain UInt and needs no release. The getters return these same objects, so an
        // Address taken from getAddress is released along with this record.
        Disposable.Companion.destroy(this.address, this.keychain);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressInfo)) {
            return false;
        }
        AddressInfo that = (AddressInfo) other;
        // Two records match when their index values match and their address and keychain objects
        // are equal by their own equals.
        return Objects.equals(this.index, that.index)
                && Objects.equals(this.address, that.address)
                && Objects.equals(this.keychain, that.keychain);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.index, this.address, this.keychain);
    }

    @Override
    public String toString() {
        // The address part comes from Address.toString, which asks the native side for the
        // address's display text.
        return "AddressInfo(index=" + this.index
                + ", address=" + this.address
                + ", keychain=" + this.keychain
                + ")";
    }
}
