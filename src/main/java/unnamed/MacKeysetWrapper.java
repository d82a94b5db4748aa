/*
 * A MAC primitive over a keyset. computeMac tags data with the primary key and puts that key's
 * output prefix in front. verifyMac finds candidate keys by the tag's 5-byte prefix, then falls
 * back to raw-prefix keys. Keys whose prefix type is LEGACY MAC the data with
 * LegacyConstants.legacySuffix appended in both directions. Both monitor fields hold
 * MonitoringSupport.disabledMonitor after construction, whichever branch runs.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class MacKeysetWrapper implements MacPrimitive {
  public final KeyedPrimitives keysetHandle;
  public final MonitoringLogger macMonitor;
  public final MonitoringLogger verifyMonitor;

  public MacKeysetWrapper(final KeyedPrimitives keysetHandle) {
    final MonitoringLogger disabledMonitor = MonitoringSupport.disabledMonitor;
    this.keysetHandle = keysetHandle;
    // With a non-empty keyset, the registered MonitorClient, or the default annotations when none
    // is registered, is looked up and keysetInfo is called before the same disabled monitors are
    // stored.
    if (!((KeysetData) keysetHandle.keysetData).entries.isEmpty()) {
      final MonitorClient registered = (MonitorClient) MonitoringRegistry.holder.annotations.get();
      final MonitorClient client = registered == null ? MonitoringRegistry.defaultAnnotations : registered;
      MonitoringSupport.keysetInfo(keysetHandle);
      client.getClass();
      this.macMonitor = disabledMonitor;
      this.verifyMonitor = disabledMonitor;
      return;
    }
    this.macMonitor = disabledMonitor;
    this.verifyMonitor = disabledMonitor;
  }

  @Override
  public final void verifyMac(final byte[] array, final byte[] array2) {
    final MonitoringLogger verifyMonitor = this.verifyMonitor;
    // A tag of 5 bytes or fewer is rejected; a 37-byte tag splits into a 5-byte prefix and 32
    // bytes handed to each matching key.
    if (array.length > 5) {
      // The first 5 bytes of the tag identify the key
      final byte[] copy = Arrays.copyOf(array, 5);
      final byte[] copyOfRange = Arrays.copyOfRange(array, 5, array.length);
      for (final KeysetEntry keysetEntry : (List<KeysetEntry>) this.keysetHandle.getPrimitives(copy)) {
        byte[] concatBytes;
        if (keysetEntry.outputPrefixType.equals(PrefixType.LEGACY)) {
          concatBytes = BytesUtils.concatBytes(array2, LegacyConstants.legacySuffix);
        } else {
          concatBytes = array2;
        }
        try {
          ((MacPrimitive)keysetEntry.primitive).verifyMac(copyOfRange, concatBytes);
          verifyMonitor.getClass();
          return;
        } catch (final GeneralSecurityException ex) {
          LegacyConstants.logger.info("tag prefix matches a key, but cannot verify: " + ex);
        }
      }
      // Raw keys get the whole tag and the unmodified data with no legacy suffix, and their
      // failures are not logged.
      for (final KeysetEntry keysetEntry2 : (List<KeysetEntry>) this.keysetHandle.getPrimitives(BytesUtils.RAW_PREFIX)) {
        try {
          ((MacPrimitive)keysetEntry2.primitive).verifyMac(array, array2);
          verifyMonitor.getClass();
          return;
        }
        catch (final GeneralSecurityException ex2) {}
      }
      verifyMonitor.getClass();
      // Reached when no prefixed or raw key accepted the tag.
      CoroutineErrors.fail("invalid MAC");
    }
    else {
      verifyMonitor.getClass();
      CoroutineErrors.fail("tag too short");
    }
  }

  @Override
  public final byte[] computeMac(byte[] concatBytes) throws GeneralSecurityException {
    final MonitoringLogger macMonitor = this.macMonitor;
    final KeysetEntry keysetEntry = (KeysetEntry) this.keysetHandle.primary;
    byte[] concatBytes2;
    if (keysetEntry.outputPrefixType.equals(PrefixType.LEGACY)) {
      concatBytes2 = BytesUtils.concatBytes(concatBytes, LegacyConstants.legacySuffix);
    } else {
      concatBytes2 = concatBytes;
    }
    try {
      final byte[] prefix = keysetEntry.prefix;
      // The prefix is copied before concatenation, and a failure in the primitive is rethrown
      // after the monitor call.
      concatBytes = (concatBytes2 = BytesUtils.concatBytes(Arrays.copyOf(prefix, prefix.length), ((MacPrimitive)keysetEntry.primitive).computeMac(concatBytes2)));
      final int keyId = keysetEntry.keyId;
      macMonitor.getClass();
      return concatBytes;
    }
    catch (final GeneralSecurityException ex) {
      macMonitor.getClass();
      throw ex;
    }
  }
}
