/*
 * Immutable wallet record with value semantics: equals compares every field and hashCode folds
 * them with multiplier 31. toString names each field and prints the identicon bytes by content.
 * The full constructor sets all fields. The masked constructor uses bit flags to force selected
 * optional fields to null or false, and it always leaves identiconBytes null.
 */
package unnamed;

import java.time.Instant;
import java.util.Arrays;

public final class WalletData {
   /**
    * Must be non-null, because hashCode calls id.hashCode() without a check.
    */
   public final String id;
   public final String name;
   public final String descriptor;
   public final String changeDescriptor;
   public final boolean isWatchOnly;
   public final boolean isMultisig;
   /**
    * Must be non-null, because hashCode calls createdAt.hashCode() directly.
    */
   public final Instant createdAt;
   public final String network;
   public final String preferredHardwareWallet;
   public final boolean hasPassphrase;
   /**
    * hashCode and toString read the array's contents through Arrays; null contributes 0 to the
    * hash and prints as null.
    */
   public final byte[] identiconBytes;
   public final String masterFingerprint;
   public final String derivationPath;
   public final String importedViaDevice;

   /**
    * Returns false at the first mismatching field. Booleans are compared with != and every other
    * field through TapsignerHelpers.equalsNullSafe.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WalletData)) {
         return false;
      } else if (!TapsignerHelpers.equalsNullSafe(this.id, ((WalletData)other).id)) {
         return false;
      } else if (!TapsignerHelpers.equalsNullSafe(this.name, ((WalletData)other).name)) {
         return false;
      } else if (!TapsignerHelpers.equalsNullSafe(this.descriptor, ((WalletData)other).descriptor)) {
         return false;
      } else if (!TapsignerHelpers.equalsNullSafe(this.changeDescriptor, ((WalletData)other).changeDescriptor)) {
         return false;
      } else if (this.isWatchOnly != ((WalletData)other).isWatchOnly) {
         return false;
      } else if (this.isMultisig != ((WalletData)other).isMultisig) {
         return false;
      } else if (!TapsignerHelpers.equalsNullSafe(this.createdAt, ((WalletData)other).createdAt)) {
         return false;
      } else if (!TapsignerHelpers.equalsNullSafe(this.network, ((WalletData)other).network)) {
         return false;
      } else if (!TapsignerHelpers.equalsNullSafe(this.preferredHardwareWallet, ((WalletData)other).preferredHardwareWallet)) {
         return false;
      } else if (this.hasPassphrase != ((WalletData)other).hasPassphrase) {
         return false;
      } else if (!TapsignerHelpers.equalsNullSafe(this.identiconBytes, ((WalletData)other).identiconBytes)) {
         return false;
      } else if (!TapsignerHelpers.equalsNullSafe(this.masterFingerprint, ((WalletData)other).masterFingerprint)) {
         return false;
      } else if (!TapsignerHelpers.equalsNullSafe(this.derivationPath, ((WalletData)other).derivationPath)) {
         return false;
      } else if (!TapsignerHelpers.equalsNullSafe(this.importedViaDevice, ((WalletData)other).importedViaDevice)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Each step adds one field's hash to the running value and multiplies by 31, and the last
      // field is added without a final multiply. With running value r, derivationPath hash d and
      // importedViaDevice hash i, the tail gives (r + d) * 31 + i.
      int result = this.id.hashCode() * 31;
      result = HashUtils.hashString(this.name, result, 31);
      result = HashUtils.hashString(this.descriptor, result, 31);
      result = HashUtils.hashString(this.changeDescriptor, result, 31);
      result = HashUtils.hashBoolean(result, 31, this.isWatchOnly);
      result = HashUtils.hashBoolean(result, 31, this.isMultisig);
      result = (this.createdAt.hashCode() + result) * 31;
      result = HashUtils.hashString(this.network, result, 31);
      String preferredHardwareWallet = this.preferredHardwareWallet;
      // Adds the preferredHardwareWallet hash, or 0 when it is null, multiplies by 31, then folds
      // in hasPassphrase through HashUtils.hashBoolean.
      result = HashUtils.hashBoolean((result + (preferredHardwareWallet == null ? 0 : preferredHardwareWallet.hashCode())) * 31, 31, this.hasPassphrase);
      byte[] identiconBytes = this.identiconBytes;
      // Null optional fields from here on contribute 0 to the running value.
      result = (result + (identiconBytes == null ? 0 : Arrays.hashCode(identiconBytes))) * 31;
      String masterFingerprint = this.masterFingerprint;
      result = (result + (masterFingerprint == null ? 0 : masterFingerprint.hashCode())) * 31;
      String derivationPath = this.derivationPath;
      result = (result + (derivationPath == null ? 0 : derivationPath.hashCode())) * 31;
      String importedViaDevice = this.importedViaDevice;
      return result + (importedViaDevice != null ? importedViaDevice.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("WalletData(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", descriptor=");
      builder.append(this.descriptor);
      builder.append(", changeDescriptor=");
      builder.append(this.changeDescriptor);
      builder.append(", isWatchOnly=");
      builder.append(this.isWatchOnly);
      builder.append(", isMultisig=");
      builder.append(this.isMultisig);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      builder.append(", network=");
      builder.append(this.network);
      builder.append(", preferredHardwareWallet=");
      builder.append(this.preferredHardwareWallet);
      builder.append(", hasPassphrase=");
      builder.append(this.hasPassphrase);
      builder.append(", identiconBytes=");
      // Arrays.toString prints the byte values, for example [1, 2], instead of the array identity.
      builder.append(Arrays.toString(this.identiconBytes));
      builder.append(", masterFingerprint=");
      builder.append(this.masterFingerprint);
      builder.append(", derivationPath=");
      builder.append(this.derivationPath);
      builder.append(", importedViaDevice=");
      builder.append(this.importedViaDevice);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Bit 256 nulls preferredHardwareWallet, 512 forces hasPassphrase to false, 2048 nulls
    * masterFingerprint, 4096 nulls derivationPath and 8192 nulls importedViaDevice. For example,
    * mask 4352 (256 + 4096) keeps hasPassphrase and masterFingerprint but drops
    * preferredHardwareWallet and derivationPath. identiconBytes is null whatever the mask.
    */
   public WalletData(String id, String name, String descriptor, String changeDescriptor, boolean isWatchOnly, boolean isMultisig, Instant createdAt, String network, String preferredHardwareWallet, boolean hasPassphrase, String masterFingerprint, String derivationPath, String importedViaDevice, int mask) {
      this(id, name, descriptor, changeDescriptor, isWatchOnly, isMultisig, createdAt, network, (mask & 256) != 0 ? null : preferredHardwareWallet, (mask & 512) != 0 ? false : hasPassphrase, (byte[])(null), (mask & 2048) != 0 ? null : masterFingerprint, (mask & 4096) != 0 ? null : derivationPath, (mask & 8192) != 0 ? null : importedViaDevice);
   }

   /**
    * Stores each argument as given with no checks, so callers must supply a non-null id and
    * createdAt for hashCode to work.
    */
   public WalletData(String id, String name, String descriptor, String changeDescriptor, boolean isWatchOnly, boolean isMultisig, Instant createdAt, String network, String preferredHardwareWallet, boolean hasPassphrase, byte[] identiconBytes, String masterFingerprint, String derivationPath, String importedViaDevice) {
      this.id = id;
      this.name = name;
      this.descriptor = descriptor;
      this.changeDescriptor = changeDescriptor;
      this.isWatchOnly = isWatchOnly;
      this.isMultisig = isMultisig;
      this.createdAt = createdAt;
      this.network = network;
      this.preferredHardwareWallet = preferredHardwareWallet;
      this.hasPassphrase = hasPassphrase;
      this.identiconBytes = identiconBytes;
      this.masterFingerprint = masterFingerprint;
      this.derivationPath = derivationPath;
      this.importedViaDevice = importedViaDevice;
   }
}
