/*
 * Supplies the SQL and the parameter binding for inserting one row into one of seven wallet
 * database tables, chosen by the classId given at construction. createQuery returns an INSERT OR
 * REPLACE statement with one placeholder per column, and bind fills those placeholders from an
 * entity whose class matches the same classId. The two switches work as a pair: each case in bind
 * must line up with the same case in createQuery, and each bound index must match the column at
 * that position in the statement's column list. The adapter holds no state besides classId.
 */
package unnamed;

import net.tordario.wallet.data.local.entity.AddressBookEntryEntity;
import net.tordario.wallet.data.local.entity.SavedSignerEntity;
import net.tordario.wallet.data.local.entity.TransactionEntity;
import net.tordario.wallet.data.local.entity.TransactionLabelEntity;
import net.tordario.wallet.data.local.entity.UtxoMetadataEntity;
import net.tordario.wallet.data.local.entity.WalletEntity;
import net.tordario.wallet.data.local.entity.WalletKeystoreMetadataEntity;

public final class MultiEntityInsertionAdapter extends InsertStatementAdapter {
   /**
    * Values 0 to 5 select address book entries, saved signers, transactions, transaction labels,
    * UTXO metadata and wallets. Every other value, negative ones included, falls through to the
    * keystore metadata table in both methods.
    */
   public final int classId;

   public MultiEntityInsertionAdapter(int classId) {
      this.classId = classId;
   }

   @Override
   public final void bind(SqliteStatement statement, Object entity) {
      switch (this.classId) {
         case 0: {
            AddressBookEntryEntity value = (AddressBookEntryEntity)entity;
            statement.bindText(1, value.getKey());
            statement.bindText(2, value.getWalletId());
            statement.bindText(3, value.getLabel());
            statement.bindText(4, value.getAddress());
            statement.bindLong(5, value.getLastUsedAt());
            statement.bindLong(6, value.getCreatedAt());
            break;
         }
         case 1: {
            SavedSignerEntity value = (SavedSignerEntity)entity;
            statement.bindText(1, value.getId());
            statement.bindText(2, value.getLabel());
            statement.bindText(3, value.getXpub());
            String fingerprint = value.getFingerprint();
            // Nullable getters are tested first so that a missing value becomes SQL NULL through
            // bindNull. The same pattern repeats for every optional column below.
            if (fingerprint == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, fingerprint);
            }

            statement.bindText(5, value.getDerivationPath());
            statement.bindText(6, value.getNetwork());
            statement.bindText(7, value.getScriptType());
            String deviceType = value.getDeviceType();
            if (deviceType == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, deviceType);
            }

            String source = value.getSource();
            if (source == null) {
               statement.bindNull(9);
            } else {
               statement.bindText(9, source);
            }

            // Booleans are stored as the integers 1 and 0, since SQLite has no separate boolean
            // type.
            statement.bindLong(10, value.getVerified() ? 1L : 0L);
            statement.bindLong(11, value.getCreatedAtEpochMs());
            statement.bindLong(12, value.getUpdatedAtEpochMs());
            break;
         }
         case 2: {
            TransactionEntity value = (TransactionEntity)entity;
            statement.bindText(1, value.getTxid());
            statement.bindText(2, value.getWalletId());
            statement.bindLong(3, value.getAmountSat());
            // The fee and the timestamp are boxed Longs that may be null, unlike amountSat and
            // confirmations, which are always bound as numbers.
            Long feeSat = value.getFeeSat();
            if (feeSat == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, feeSat);
            }

            Long timestampEpochMs = value.getTimestampEpochMs();
            if (timestampEpochMs == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, timestampEpochMs);
            }

            statement.bindLong(6, value.getConfirmations());
            statement.bindText(7, value.getDirection());
            String address = value.getAddress();
            if (address == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, address);
            }
            break;
         }
         case 3: {
            TransactionLabelEntity value = (TransactionLabelEntity)entity;
            statement.bindText(1, value.getKey());
            statement.bindText(2, value.getWalletId());
            statement.bindText(3, value.getTxid());
            statement.bindText(4, value.getLabel());
            statement.bindLong(5, value.getUpdatedAt());
            break;
         }
         case 4: {
            UtxoMetadataEntity value = (UtxoMetadataEntity)entity;
            statement.bindText(1, value.getOutpoint());
            statement.bindText(2, value.getWalletId());
            String label = value.getLabel();
            if (label == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, label);
            }

            statement.bindLong(4, value.isFrozen() ? 1L : 0L);
            break;
         }
         case 5: {
            WalletEntity value = (WalletEntity)entity;
            statement.bindText(1, value.getId());
            statement.bindText(2, value.getName());
            statement.bindText(3, value.getDescriptor());
            statement.bindText(4, value.getChangeDescriptor());
            statement.bindLong(5, value.isWatchOnly() ? 1L : 0L);
            statement.bindLong(6, value.isMultisig() ? 1L : 0L);
            statement.bindLong(7, value.getCreatedAtEpochMs());
            statement.bindText(8, value.getNetwork());
            String preferredHardwareWallet = value.getPreferredHardwareWallet();
            if (preferredHardwareWallet == null) {
               statement.bindNull(9);
            } else {
               statement.bindText(9, preferredHardwareWallet);
            }

            statement.bindLong(10, value.getHasPassphrase() ? 1L : 0L);
            // The identicon is bound as a raw blob, the only value in any branch that is neither
            // text nor integer.
            byte[] identiconBytes = value.getIdenticonBytes();
            if (identiconBytes == null) {
               statement.bindNull(11);
            } else {
               statement.bindBlob(11, identiconBytes);
            }

            String masterFingerprint = value.getMasterFingerprint();
            if (masterFingerprint == null) {
               statement.bindNull(12);
            } else {
               statement.bindText(12, masterFingerprint);
            }

            String derivationPath = value.getDerivationPath();
            if (derivationPath == null) {
               statement.bindNull(13);
            } else {
               statement.bindText(13, derivationPath);
            }

            String importedViaDevice = value.getImportedViaDevice();
            if (importedViaDevice == null) {
               statement.bindNull(14);
            } else {
               statement.bindText(14, importedViaDevice);
            }
            break;
         }
         default: {
            // Reached for any classId outside 0 to 5. It binds five parameters to match the
            // wallet_keystore_metadata column list.
            WalletKeystoreMetadataEntity value = (WalletKeystoreMetadataEntity)entity;
            statement.bindText(1, value.getWalletId());
            statement.bindText(2, value.getKeyId());
            statement.bindText(3, value.getLabel());
            String preferredHardwareWallet2 = value.getPreferredHardwareWallet();
            if (preferredHardwareWallet2 == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, preferredHardwareWallet2);
            }

            statement.bindLong(5, value.getUpdatedAtEpochMs());
         }
      }
   }

   @Override
   public final String createQuery() {
      switch (this.classId) {
         case 0:
            // With OR REPLACE, a row that collides with an existing one on a primary key or unique
            // constraint deletes the old row and writes the new one instead of failing.
            return "INSERT OR REPLACE INTO `address_book_entries` (`key`,`walletId`,`label`,`address`,`lastUsedAt`,`createdAt`) VALUES (?,?,?,?,?,?)";
         case 1:
            return "INSERT OR REPLACE INTO `saved_signers` (`id`,`label`,`xpub`,`fingerprint`,`derivationPath`,`network`,`scriptType`,`deviceType`,`source`,`verified`,`createdAtEpochMs`,`updatedAtEpochMs`)"
               + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
         case 2:
            return "INSERT OR REPLACE INTO `transactions` (`txid`,`walletId`,`amountSat`,`feeSat`,`timestampEpochMs`,`confirmations`,`direction`,`address`) VALUES"
               + " (?,?,?,?,?,?,?,?)";
         case 3:
            return "INSERT OR REPLACE INTO `transaction_labels` (`key`,`walletId`,`txid`,`label`,`updatedAt`) VALUES (?,?,?,?,?)";
         case 4:
            return "INSERT OR REPLACE INTO `utxo_metadata` (`outpoint`,`walletId`,`label`,`isFrozen`) VALUES (?,?,?,?)";
         case 5:
            // Column order here fixes the bind indexes: preferredHardwareWallet is the ninth
            // column, so bind sets it at index 9.
            return "INSERT OR REPLACE INTO `wallets` (`id`,`name`,`descriptor`,`changeDescriptor`,`isWatchOnly`,`isMultisig`,`createdAtEpochMs`,`network`,`preferredHardwareWallet`,`hasPassphrase`,`identiconBytes`,`masterFingerprint`,`derivationPath`,`importedViaDevice`)"
               + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         default:
            // The default query pairs with the default bind branch, so adding another table means
            // adding a case to both switches.
            return "INSERT OR REPLACE INTO `wallet_keystore_metadata` (`walletId`,`keyId`,`label`,`preferredHardwareWallet`,`updatedAtEpochMs`) VALUES"
               + " (?,?,?,?,?)";
      }
   }
}
