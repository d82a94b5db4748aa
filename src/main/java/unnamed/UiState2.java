/*
 * Holds an immutable snapshot of one wallet's screen data: identity flags, xpub and descriptor
 * strings, loading and error state, the mnemonic words and two optional fingerprint byte arrays.
 * New snapshots come from the constructor or from the static copy, which takes each field either
 * from its argument or from the source according to a bitmask. equals and hashCode compare the
 * byte arrays by content, not by reference, and they agree with each other for null fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UiState2 {
  public final @NotNull String walletId;
  public final boolean isWatchOnly;
  public final boolean isMultisig;
  public final boolean hasPassphrase;
  public final @NotNull String accountXpub;
  public final @NotNull String xpubLabel;
  public final @NotNull String descriptor;
  public final @NotNull String changeDescriptor;
  public final boolean isLoading;
  public final @Nullable String error;
  public final boolean seedRevealed;
  public final @NotNull List<String> mnemonic;
  public final @Nullable byte[] fingerprintBytes;
  public final @Nullable byte[] masterFingerprintBytes;

  /**
   * Stores each argument as given. Lists and arrays are kept by reference, so later changes to
   * them through other references show up in this snapshot.
   */
  public UiState2(@NotNull String walletId, boolean watchOnly, boolean multisig, boolean hasPassphrase, @NotNull String accountXpub, @NotNull String xpubLabel, @NotNull String descriptor, @NotNull String changeDescriptor, boolean isLoading, @Nullable String error, boolean seedRevealed, @NotNull List<String> mnemonic, @Nullable byte[] fingerprintBytes, @Nullable byte[] masterFingerprintBytes) {
    super();
    this.walletId = walletId;
    this.isWatchOnly = watchOnly;
    this.isMultisig = multisig;
    this.hasPassphrase = hasPassphrase;
    this.accountXpub = accountXpub;
    this.xpubLabel = xpubLabel;
    this.descriptor = descriptor;
    this.changeDescriptor = changeDescriptor;
    this.isLoading = isLoading;
    this.error = error;
    this.seedRevealed = seedRevealed;
    this.mnemonic = mnemonic;
    this.fingerprintBytes = fingerprintBytes;
    this.masterFingerprintBytes = masterFingerprintBytes;
  }

  // Each set bit of mask keeps the source's value for the matching field.
  public static UiState2 copy(UiState2 source, String walletId, boolean watchOnly, boolean multisig, boolean hasPassphrase, String accountXpub, String xpubLabel, String descriptor, String changeDescriptor, boolean isLoading, String error, boolean seedRevealed, List mnemonic, byte[] fingerprintBytes, byte[] masterFingerprintBytes, int mask) {
    // Bit order follows the constructor: bit 0 walletId, bit 1 isWatchOnly, up to bit 13
    // masterFingerprintBytes. Example: a mask of 513 (1 + 512) keeps the source's walletId and
    // error and takes every other field from the arguments.
    if ((mask & 1) != 0) {
      walletId = source.walletId;
    }
    return new UiState2(walletId, (mask & 2) != 0 ? source.isWatchOnly : watchOnly, (mask & 4) != 0 ? source.isMultisig : multisig, (mask & 8) != 0 ? source.hasPassphrase : hasPassphrase, (mask & 16) != 0 ? source.accountXpub : accountXpub, (mask & 32) != 0 ? source.xpubLabel : xpubLabel, (mask & 64) != 0 ? source.descriptor : descriptor, (mask & 128) != 0 ? source.changeDescriptor : changeDescriptor, (mask & 256) != 0 ? source.isLoading : isLoading, (mask & 512) != 0 ? source.error : error, (mask & 1024) != 0 ? source.seedRevealed : seedRevealed, (mask & 2048) != 0 ? source.mnemonic : mnemonic, (mask & 4096) != 0 ? source.fingerprintBytes : fingerprintBytes, (mask & 8192) != 0 ? source.masterFingerprintBytes : masterFingerprintBytes);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    // The class is final, so the instanceof test alone is enough to keep equality symmetric.
    if (!(other instanceof UiState2)) return false;
    UiState2 that = (UiState2) other;
    if (!this.walletId.equals(that.walletId)) return false;
    if (this.isWatchOnly != that.isWatchOnly) return false;
    if (this.isMultisig != that.isMultisig) return false;
    if (this.hasPassphrase != that.hasPassphrase) return false;
    if (!this.accountXpub.equals(that.accountXpub)) return false;
    if (!this.xpubLabel.equals(that.xpubLabel)) return false;
    if (!this.descriptor.equals(that.descriptor)) return false;
    if (!this.changeDescriptor.equals(that.changeDescriptor)) return false;
    if (this.isLoading != that.isLoading) return false;
    if (!Objects.equals(this.error, that.error)) return false;
    if (this.seedRevealed != that.seedRevealed) return false;
    // The mnemonic uses list equality, so it is compared element by element. The byte arrays below
    // use Arrays.equals, so two null arrays are equal and a null array never equals a non-null
    // one.
    if (!Objects.equals(this.mnemonic, that.mnemonic)) return false;
    if (!Arrays.equals(this.fingerprintBytes, that.fingerprintBytes)) return false;
    if (!Arrays.equals(this.masterFingerprintBytes, that.masterFingerprintBytes)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with a multiply by 31 in field order, and the last field is added
    // without a final multiply. Null error and null arrays contribute 0, which matches how equals
    // treats them.
    int h = this.walletId.hashCode() * 31;
    h = HashUtils.hashBoolean(h, 31, this.isWatchOnly);
    h = HashUtils.hashBoolean(h, 31, this.isMultisig);
    h = HashUtils.hashBoolean(h, 31, this.hasPassphrase);
    h = HashUtils.hashString(this.accountXpub, h, 31);
    h = HashUtils.hashString(this.xpubLabel, h, 31);
    h = HashUtils.hashString(this.descriptor, h, 31);
    h = HashUtils.hashString(this.changeDescriptor, h, 31);
    h = HashUtils.hashBoolean(h, 31, this.isLoading);
    h = (h + (this.error == null ? 0 : this.error.hashCode())) * 31;
    h = HashUtils.hashBoolean(h, 31, this.seedRevealed);
    h = LayoutBlocks.hashObject(h, 31, this.mnemonic);
    // Arrays.hashCode hashes the array contents, so two arrays with equal bytes give the same
    // hash, in line with Arrays.equals in equals.
    h = (h + (this.fingerprintBytes == null ? 0 : Arrays.hashCode(this.fingerprintBytes))) * 31;
    h = h + (this.masterFingerprintBytes == null ? 0 : Arrays.hashCode(this.masterFingerprintBytes));
    return h;
  }

  @Override
  public @NotNull String toString() {
    // The label reads "UiState" rather than the class name. The byte arrays go through
    // Arrays.toString, so their contents are printed rather than an array identity.
    return "UiState(walletId=" + this.walletId + ", isWatchOnly=" + this.isWatchOnly + ", isMultisig=" + this.isMultisig + ", hasPassphrase=" + this.hasPassphrase + ", accountXpub=" + this.accountXpub + ", xpubLabel=" + this.xpubLabel + ", descriptor=" + this.descriptor + ", changeDescriptor=" + this.changeDescriptor + ", isLoading=" + this.isLoading + ", error=" + this.error + ", seedRevealed=" + this.seedRevealed + ", mnemonic=" + this.mnemonic + ", fingerprintBytes=" + Arrays.toString(this.fingerprintBytes) + ", masterFingerprintBytes=" + Arrays.toString(this.masterFingerprintBytes) + ")";
  }
}
