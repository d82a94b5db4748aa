/*
 * Immutable snapshot of a wallet screen. It holds a signer list, loading, creating and network
 * flags, six descriptive strings, and optional error and message texts. copy builds a new instance
 * in which each set bit in flags keeps the source's value instead of the argument passed. equals,
 * hashCode and toString cover all twelve fields, and hashCode mixes them with multiplier 31.
 */
package unnamed;

import java.util.List;

public final class WalletUiState {
  public final List savedSigners;
  public final boolean isLoading;
  public final boolean isCreatingWallet;
  public final boolean isTestnet;
  public final String label;
  public final String publicKey;
  public final String fingerprint;
  public final String derivationPath;
  public final String scriptType;
  public final String deviceType;
  public final String error;
  public final String message;

  public WalletUiState(
      List savedSigners,
      boolean isLoading,
      boolean isCreatingWallet,
      boolean isTestnet,
      String label,
      String publicKey,
      String fingerprint,
      String derivationPath,
      String scriptType,
      String deviceType,
      String error,
      String message) {
    this.savedSigners = savedSigners;
    this.isLoading = isLoading;
    this.isCreatingWallet = isCreatingWallet;
    this.isTestnet = isTestnet;
    this.label = label;
    this.publicKey = publicKey;
    this.fingerprint = fingerprint;
    this.derivationPath = derivationPath;
    this.scriptType = scriptType;
    this.deviceType = deviceType;
    this.error = error;
    this.message = message;
  }

  /**
   * Bits are 1 savedSigners, 2 isLoading, 4 isCreatingWallet, 16 label, 32 publicKey, 64
   * fingerprint, 128 derivationPath, 256 scriptType, 512 deviceType, 1024 error and 2048 message;
   * no check uses bit 8. For example, flags 4085 (every bit but 2) keeps all fields except
   * isLoading, which takes the argument.
   */
  public static WalletUiState copy(
      WalletUiState walletUiState,
      List savedSigners,
      boolean isLoading,
      boolean isCreatingWallet,
      String label,
      String publicKey,
      String fingerprint,
      String derivationPath,
      String scriptType,
      String deviceType,
      String error,
      String message,
      int flags) {
    if ((flags & 1) != 0) {
      savedSigners = walletUiState.savedSigners;
    }
    if ((flags & 2) != 0) {
      isLoading = walletUiState.isLoading;
    }
    if ((flags & 4) != 0) {
      isCreatingWallet = walletUiState.isCreatingWallet;
    }
    // isTestnet has no parameter and no bit, so a copy always keeps the source's value.
    boolean newIsTestnet = walletUiState.isTestnet;
    if ((flags & 16) != 0) {
      label = walletUiState.label;
    }
    if ((flags & 32) != 0) {
      publicKey = walletUiState.publicKey;
    }
    if ((flags & 64) != 0) {
      fingerprint = walletUiState.fingerprint;
    }
    if ((flags & 128) != 0) {
      derivationPath = walletUiState.derivationPath;
    }
    if ((flags & 256) != 0) {
      scriptType = walletUiState.scriptType;
    }
    if ((flags & 512) != 0) {
      deviceType = walletUiState.deviceType;
    }
    if ((flags & 1024) != 0) {
      error = walletUiState.error;
    }
    if ((flags & 2048) != 0) {
      message = walletUiState.message;
    }
    return new WalletUiState(
        savedSigners, isLoading, isCreatingWallet, newIsTestnet, label, publicKey,
        fingerprint, derivationPath, scriptType, deviceType, error, message);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof WalletUiState)) {
      return false;
    }
    WalletUiState that = (WalletUiState) other;
    // savedSigners, error and message use the null-safe comparison. label through deviceType call
    // equals on this instance's value, so these six are expected to be non-null.
    return TapsignerHelpers.equalsNullSafe(savedSigners, that.savedSigners)
        && isLoading == that.isLoading
        && isCreatingWallet == that.isCreatingWallet
        && isTestnet == that.isTestnet
        && label.equals(that.label)
        && publicKey.equals(that.publicKey)
        && fingerprint.equals(that.fingerprint)
        && derivationPath.equals(that.derivationPath)
        && scriptType.equals(that.scriptType)
        && deviceType.equals(that.deviceType)
        && TapsignerHelpers.equalsNullSafe(error, that.error)
        && TapsignerHelpers.equalsNullSafe(message, that.message);
  }

  @Override
  public int hashCode() {
    int result = savedSigners.hashCode();
    result = HashUtils.hashBoolean(result * 31, 31, isLoading);
    result = HashUtils.hashBoolean(result, 31, isCreatingWallet);
    result = HashUtils.hashBoolean(result, 31, isTestnet);
    result = HashUtils.hashString(label, result, 31);
    result = HashUtils.hashString(publicKey, result, 31);
    result = HashUtils.hashString(fingerprint, result, 31);
    result = HashUtils.hashString(derivationPath, result, 31);
    result = HashUtils.hashString(scriptType, result, 31);
    result = HashUtils.hashString(deviceType, result, 31);
    // A null error adds 0 before the multiply by 31. message is added last without a further
    // multiply, and a null message adds nothing.
    result = (result + (error == null ? 0 : error.hashCode())) * 31;
    if (message == null) {
      return result;
    }
    return message.hashCode() + result;
  }

  @Override
  public String toString() {
    // The text starts with "UiState(", not the class name.
    StringBuilder sb = new StringBuilder("UiState(savedSigners=");
    sb.append(savedSigners);
    sb.append(", isLoading=");
    sb.append(isLoading);
    sb.append(", isCreatingWallet=");
    // Each appendFields call takes values and field labels in turn and ends on the label of the
    // next value, which the following line appends.
    HashUtils.appendFields(sb, isCreatingWallet, ", isTestnet=", isTestnet, ", label=");
    HashUtils.appendFields(sb, label, ", publicKey=", publicKey, ", fingerprint=");
    HashUtils.appendFields(sb, fingerprint, ", derivationPath=", derivationPath, ", scriptType=");
    HashUtils.appendFields(sb, scriptType, ", deviceType=", deviceType, ", error=");
    sb.append(error);
    sb.append(", message=");
    sb.append(message);
    sb.append(")");
    return sb.toString();
  }
}
