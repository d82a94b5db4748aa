/*
 * One callable that runs one of many small jobs, chosen by queryIndex, against the single object
 * it is invoked with, and each job uses the stored string argument. Most indexes treat that object
 * as a database session. They compile one parameterised statement, bind the argument to its first
 * placeholder, read the rows into entity objects or a single entity, and close the statement in a
 * finally block. The other indexes treat the object as a Sink, pop-up options, a string or a
 * segmented path, and either write properties or return a computed value. Each case casts without
 * checking, so callers must pass the type the chosen index expects.
 */
package unnamed;

import java.util.ArrayList;

import net.tordario.wallet.data.local.entity.AddressBookEntryEntity;
import net.tordario.wallet.data.local.entity.SavedSignerEntity;
import net.tordario.wallet.data.local.entity.TransactionEntity;
import net.tordario.wallet.data.local.entity.TransactionLabelEntity;
import net.tordario.wallet.data.local.entity.UtxoMetadataEntity;
import net.tordario.wallet.data.local.entity.WalletEntity;
import net.tordario.wallet.data.local.entity.WalletKeystoreMetadataEntity;

public final class EntityQueryTask implements ActionFunction2 {
    /**
     * Selects which case of invoke runs. The values 0 to 25 pick a listed case, and every other
     * value, negatives included, runs the default keystore metadata query.
     */
    public final int queryIndex;
    /**
     * The one string every case uses: a bound SQL parameter for the database cases, a tag,
     * description or text value for the Sink cases, a route suffix, a prefix to test, or a path
     * prefix.
     */
    public final String argument;

    /**
     * Takes the argument before the index, the reverse of the field order, so call sites must pass
     * them in that order.
     */
    public EntityQueryTask(final String argument, final int queryIndex) {
        this.queryIndex = queryIndex;
        this.argument = argument;
    }

    @Override
    public final Object invoke(final Object o) {
        // Every case returns something. Write and delete cases return UnitValue.INSTANCE, list
        // queries return an ArrayList that may be empty, and single-row queries return one entity
        // or null.
        switch (this.queryIndex) {
            case 0: {
                final DatabaseSession session = (DatabaseSession) o;
                // Calling getClass() on the input works as a null check: a null session throws
                // NullPointerException here, before any SQL is compiled.
                session.getClass();
                // Deletes every address book entry of the wallet whose id is in argument. A single
                // step() runs the statement, and its return value is ignored.
                final SqliteStatement statement = session.compileStatement("DELETE FROM address_book_entries WHERE walletId = ?");
                try {
                    // Placeholder indexes start at 1, so the argument fills the only placeholder.
                    statement.bindText(1, this.argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                final DatabaseSession session = (DatabaseSession) o;
                session.getClass();
                // Deletes the single address book entry whose key equals argument.
                final SqliteStatement statement = session.compileStatement("DELETE FROM address_book_entries WHERE key = ?");
                try {
                    statement.bindText(1, this.argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                final DatabaseSession session = (DatabaseSession) o;
                session.getClass();
                // Orders rows with the most recently used entry first and breaks ties by label
                // compared case-insensitively.
                final SqliteStatement statement = session.compileStatement("SELECT * FROM address_book_entries WHERE walletId = ? ORDER BY lastUsedAt DESC, label COLLATE NOCASE");
                try {
                    statement.bindText(1, this.argument);
                    // Column indexes are looked up by name once, before the row loop. A missing
                    // column throws here instead of letting the loop read the wrong data.
                    final int keyColumn = CursorUtils.getColumnIndexOrThrow(statement, "key");
                    final int walletIdColumn = CursorUtils.getColumnIndexOrThrow(statement, "walletId");
                    final int labelColumn = CursorUtils.getColumnIndexOrThrow(statement, "label");
                    final int addressColumn = CursorUtils.getColumnIndexOrThrow(statement, "address");
                    final int lastUsedAtColumn = CursorUtils.getColumnIndexOrThrow(statement, "lastUsedAt");
                    final int createdAtColumn = CursorUtils.getColumnIndexOrThrow(statement, "createdAt");
                    final ArrayList<AddressBookEntryEntity> list = new ArrayList<AddressBookEntryEntity>();
                    // Each step() moves to the next row and returns false once the rows run out. A
                    // wallet with no entries therefore gives an empty list, not null.
                    while (statement.step()) {
                        // These six columns are read with no null checks, so every entry is built
                        // from non-null text and two long timestamps.
                        list.add(new AddressBookEntryEntity(statement.getText(keyColumn), statement.getText(walletIdColumn), statement.getText(labelColumn), statement.getText(addressColumn), statement.getLong(lastUsedAtColumn), statement.getLong(createdAtColumn)));
                    }
                    // Returning inside try still runs the finally, so the statement is closed
                    // after the list is complete.
                    return list;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                // Casts o to Sink at each use, so an input of another type throws
                // ClassCastException.
                final BoolKey modeKey = BoolKeys.modeKey;
                ((Sink)o).set(modeKey, new ModeValue(1));
                // The tag is written after the mode property, on the same Sink.
                Keys.setTag(((Sink)o), this.argument);
                return UnitValue.INSTANCE;
            }
            case 4: {
                final String text = (String)o;
                text.getClass();
                // Returns a Boolean telling whether text starts with argument. A null text has
                // already thrown at getClass() above.
                return StringUtils2.startsWith(text, this.argument, false);
            }
            case 5: {
                Keys.setDescription(((Sink)o), this.argument);
                return UnitValue.INSTANCE;
            }
            case 6: {
                final PopUpOptions options = (PopUpOptions) o;
                options.getClass();
                // The route is the literal prefix followed by argument; for example, argument "w1"
                // gives "passphrase_unlock/w1".
                options.setRoute("passphrase_unlock/".concat(argument));
                options.setDestinationId(-1);
                options.inclusive = true;
                options.saveState = false;
                return UnitValue.INSTANCE;
            }
            case 7: {
                Keys.setTag(((Sink)o), this.argument);
                return UnitValue.INSTANCE;
            }
            case 8: {
                final SegmentedPath path = (SegmentedPath) o;
                path.getClass();
                String segment;
                // Takes the element at index 1 of the path's segments. A path with too few
                // segments gives null, which is then treated as an empty segment.
                if ((segment = (String)Lists.getOrNull(1, path.segments())) == null) {
                    segment = "";
                }
                // an empty, "/*" or "/**" segment is replaced by "/0/*"
                final int hashCode = segment.hashCode();
                String suffix;
                if (hashCode != 0) {
                    if (hashCode != 1499) {
                        if (hashCode != 46511 || !segment.equals("/**")) {
                            suffix = segment;
                            return Texts.concat2(this.argument, suffix);
                        }
                    }
                    else if (!segment.equals("/*")) {
                        suffix = segment;
                        return Texts.concat2(this.argument, suffix);
                    }
                }
                else if (!segment.equals("")) {
                    suffix = segment;
                    return Texts.concat2(this.argument, suffix);
                }
                suffix = "/0/*";
                return Texts.concat2(this.argument, suffix);
            }
            case 9: {
                Keys.setDescription(((Sink)o), this.argument);
                // Cases 9 and 10 make the same two writes in the same order, so either index gives
                // the same result.
                Keys.setRole(((Sink)o), 5);
                return UnitValue.INSTANCE;
            }
            case 10: {
                Keys.setDescription(((Sink)o), this.argument);
                Keys.setRole(((Sink)o), 5);
                return UnitValue.INSTANCE;
            }
            case 11: {
                Keys.setTag(((Sink)o), this.argument);
                final BoolKey floatKey = BoolKeys.floatKey;
                ((Sink)o).set(floatKey, 0.0f);
                return UnitValue.INSTANCE;
            }
            case 12: {
                final DatabaseSession session = (DatabaseSession) o;
                session.getClass();
                // Deletes the saved signer whose id equals argument.
                final SqliteStatement statement = session.compileStatement("DELETE FROM saved_signers WHERE id = ?");
                try {
                    statement.bindText(1, this.argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                final DatabaseSession session = (DatabaseSession) o;
                session.getClass();
                final SqliteStatement statement = session.compileStatement("SELECT * FROM saved_signers WHERE network = ? AND scriptType = ? ORDER BY updatedAtEpochMs DESC");
                try {
                    statement.bindText(1, this.argument);
                    // Only the network comes from argument. The script type is fixed, so this
                    // query never returns signers stored under any other script type.
                    statement.bindText(2, "MULTISIG_NATIVE_SEGWIT");
                    final int idColumn = CursorUtils.getColumnIndexOrThrow(statement, "id");
                    final int labelColumn = CursorUtils.getColumnIndexOrThrow(statement, "label");
                    final int xpubColumn = CursorUtils.getColumnIndexOrThrow(statement, "xpub");
                    final int fingerprintColumn = CursorUtils.getColumnIndexOrThrow(statement, "fingerprint");
                    final int derivationPathColumn = CursorUtils.getColumnIndexOrThrow(statement, "derivationPath");
                    final int networkColumn = CursorUtils.getColumnIndexOrThrow(statement, "network");
                    final int scriptTypeColumn = CursorUtils.getColumnIndexOrThrow(statement, "scriptType");
                    final int deviceTypeColumn = CursorUtils.getColumnIndexOrThrow(statement, "deviceType");
                    final int sourceColumn = CursorUtils.getColumnIndexOrThrow(statement, "source");
                    final int verifiedColumn = CursorUtils.getColumnIndexOrThrow(statement, "verified");
                    final int createdAtColumn = CursorUtils.getColumnIndexOrThrow(statement, "createdAtEpochMs");
                    final int updatedAtColumn = CursorUtils.getColumnIndexOrThrow(statement, "updatedAtEpochMs");
                    final ArrayList<SavedSignerEntity> list = new ArrayList<SavedSignerEntity>();
                    while (statement.step()) {
                        // The fingerprint, deviceType and source columns may be NULL and then map
                        // to null fields. The verified column is stored as an integer and maps to
                        // true for any non-zero value, so 1 gives true and 0 gives false.
                        list.add(new SavedSignerEntity(statement.getText(idColumn), statement.getText(labelColumn), statement.getText(xpubColumn), statement.isNull(fingerprintColumn) ? null : statement.getText(fingerprintColumn), statement.getText(derivationPathColumn), statement.getText(networkColumn), statement.getText(scriptTypeColumn), statement.isNull(deviceTypeColumn) ? null : statement.getText(deviceTypeColumn), statement.isNull(sourceColumn) ? null : statement.getText(sourceColumn), (int)statement.getLong(verifiedColumn) != 0, statement.getLong(createdAtColumn), statement.getLong(updatedAtColumn)));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            case 14: {
                final BoolKey textKey = BoolKeys.textKey;
                ((Sink)o).set(textKey, this.argument);
                return UnitValue.INSTANCE;
            }
            case 15: {
                final DatabaseSession session = (DatabaseSession) o;
                session.getClass();
                // Deletes every transaction of the wallet in argument.
                final SqliteStatement statement = session.compileStatement("DELETE FROM transactions WHERE walletId = ?");
                try {
                    statement.bindText(1, this.argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                final DatabaseSession session = (DatabaseSession) o;
                session.getClass();
                // Sorting on "timestampEpochMs IS NOT NULL" puts rows with no timestamp (value 0)
                // before timestamped rows (value 1). Within the timestamped rows, the newest comes
                // first.
                final SqliteStatement statement = session.compileStatement("SELECT * FROM transactions WHERE walletId = ? ORDER BY timestampEpochMs IS NOT NULL, timestampEpochMs DESC");
                try {
                    statement.bindText(1, this.argument);
                    final int txidColumn = CursorUtils.getColumnIndexOrThrow(statement, "txid");
                    final int walletIdColumn = CursorUtils.getColumnIndexOrThrow(statement, "walletId");
                    final int amountColumn = CursorUtils.getColumnIndexOrThrow(statement, "amountSat");
                    final int feeColumn = CursorUtils.getColumnIndexOrThrow(statement, "feeSat");
                    final int timestampColumn = CursorUtils.getColumnIndexOrThrow(statement, "timestampEpochMs");
                    final int confirmationsColumn = CursorUtils.getColumnIndexOrThrow(statement, "confirmations");
                    final int directionColumn = CursorUtils.getColumnIndexOrThrow(statement, "direction");
                    final int addressColumn = CursorUtils.getColumnIndexOrThrow(statement, "address");
                    final ArrayList<TransactionEntity> list = new ArrayList<TransactionEntity>();
                    while (statement.step()) {
                        // The fee, timestamp and address columns may be NULL and map to null, so
                        // fee and timestamp become boxed Longs. Confirmations are narrowed to int
                        // by a cast, so a stored value above Integer.MAX_VALUE would wrap.
                        list.add(new TransactionEntity(statement.getText(txidColumn), statement.getText(walletIdColumn), statement.getLong(amountColumn), statement.isNull(feeColumn) ? null : statement.getLong(feeColumn), statement.isNull(timestampColumn) ? null : statement.getLong(timestampColumn), (int)statement.getLong(confirmationsColumn), statement.getText(directionColumn), statement.isNull(addressColumn) ? null : statement.getText(addressColumn)));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            case 17: {
                final DatabaseSession session = (DatabaseSession) o;
                session.getClass();
                // Deletes every transaction label of the wallet in argument.
                final SqliteStatement statement = session.compileStatement("DELETE FROM transaction_labels WHERE walletId = ?");
                try {
                    statement.bindText(1, this.argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                final DatabaseSession session = (DatabaseSession) o;
                session.getClass();
                // Returns the wallet's labels with the most recently updated first.
                final SqliteStatement statement = session.compileStatement("SELECT * FROM transaction_labels WHERE walletId = ? ORDER BY updatedAt DESC");
                try {
                    statement.bindText(1, this.argument);
                    final int keyColumn = CursorUtils.getColumnIndexOrThrow(statement, "key");
                    final int walletIdColumn = CursorUtils.getColumnIndexOrThrow(statement, "walletId");
                    final int txidColumn = CursorUtils.getColumnIndexOrThrow(statement, "txid");
                    final int labelColumn = CursorUtils.getColumnIndexOrThrow(statement, "label");
                    final int updatedAtColumn = CursorUtils.getColumnIndexOrThrow(statement, "updatedAt");
                    final ArrayList<TransactionLabelEntity> list = new ArrayList<TransactionLabelEntity>();
                    while (statement.step()) {
                        list.add(new TransactionLabelEntity(statement.getText(keyColumn), statement.getText(walletIdColumn), statement.getText(txidColumn), statement.getText(labelColumn), statement.getLong(updatedAtColumn)));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            case 19: {
                final DatabaseSession session = (DatabaseSession) o;
                session.getClass();
                // The filter isFrozen = 1 is fixed in the SQL, so the frozen flag read back below
                // is true for every returned row.
                final SqliteStatement statement = session.compileStatement("SELECT * FROM utxo_metadata WHERE walletId = ? AND isFrozen = 1");
                try {
                    statement.bindText(1, this.argument);
                    final int outpointColumn = CursorUtils.getColumnIndexOrThrow(statement, "outpoint");
                    final int walletIdColumn = CursorUtils.getColumnIndexOrThrow(statement, "walletId");
                    final int labelColumn = CursorUtils.getColumnIndexOrThrow(statement, "label");
                    final int frozenColumn = CursorUtils.getColumnIndexOrThrow(statement, "isFrozen");
                    final ArrayList<UtxoMetadataEntity> list = new ArrayList<UtxoMetadataEntity>();
                    while (statement.step()) {
                        // Label is the only nullable column here. Outpoint and walletId are read
                        // as non-null text.
                        list.add(new UtxoMetadataEntity(statement.getText(outpointColumn), statement.getText(walletIdColumn), statement.isNull(labelColumn) ? null : statement.getText(labelColumn), (int)statement.getLong(frozenColumn) != 0));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            case 20: {
                final DatabaseSession session = (DatabaseSession) o;
                session.getClass();
                // Looks up a single output by its outpoint, which is taken from argument.
                final SqliteStatement statement = session.compileStatement("SELECT * FROM utxo_metadata WHERE outpoint = ?");
                try {
                    statement.bindText(1, this.argument);
                    final int outpointColumn = CursorUtils.getColumnIndexOrThrow(statement, "outpoint");
                    final int walletIdColumn = CursorUtils.getColumnIndexOrThrow(statement, "walletId");
                    final int labelColumn = CursorUtils.getColumnIndexOrThrow(statement, "label");
                    final int frozenColumn = CursorUtils.getColumnIndexOrThrow(statement, "isFrozen");
                    // Only the first row is read. When there is no row, the case returns null
                    // instead of an empty list.
                    if (statement.step()) {
                        return new UtxoMetadataEntity(statement.getText(outpointColumn), statement.getText(walletIdColumn), statement.isNull(labelColumn) ? null : statement.getText(labelColumn), (int)statement.getLong(frozenColumn) != 0);
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 21: {
                final DatabaseSession session = (DatabaseSession) o;
                session.getClass();
                // Deletes every output metadata row of the wallet in argument.
                final SqliteStatement statement = session.compileStatement("DELETE FROM utxo_metadata WHERE walletId = ?");
                try {
                    statement.bindText(1, this.argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                final DatabaseSession session = (DatabaseSession) o;
                session.getClass();
                // Returns all of the wallet's output metadata, frozen or not. With no ORDER BY
                // clause, SQLite returns the rows in no guaranteed order.
                final SqliteStatement statement = session.compileStatement("SELECT * FROM utxo_metadata WHERE walletId = ?");
                try {
                    statement.bindText(1, this.argument);
                    final int outpointColumn = CursorUtils.getColumnIndexOrThrow(statement, "outpoint");
                    final int walletIdColumn = CursorUtils.getColumnIndexOrThrow(statement, "walletId");
                    final int labelColumn = CursorUtils.getColumnIndexOrThrow(statement, "label");
                    final int frozenColumn = CursorUtils.getColumnIndexOrThrow(statement, "isFrozen");
                    final ArrayList<UtxoMetadataEntity> list = new ArrayList<UtxoMetadataEntity>();
                    while (statement.step()) {
                        list.add(new UtxoMetadataEntity(statement.getText(outpointColumn), statement.getText(walletIdColumn), statement.isNull(labelColumn) ? null : statement.getText(labelColumn), (int)statement.getLong(frozenColumn) != 0));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            case 23: {
                final DatabaseSession session = (DatabaseSession) o;
                session.getClass();
                // Deletes the wallet whose id equals argument.
                final SqliteStatement statement = session.compileStatement("DELETE FROM wallets WHERE id = ?");
                try {
                    statement.bindText(1, this.argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                final DatabaseSession session = (DatabaseSession) o;
                session.getClass();
                // Returns the wallets of the network in argument, with the most recently created
                // first.
                final SqliteStatement statement = session.compileStatement("SELECT * FROM wallets WHERE network = ? ORDER BY createdAtEpochMs DESC");
                try {
                    statement.bindText(1, this.argument);
                    final int idColumn = CursorUtils.getColumnIndexOrThrow(statement, "id");
                    final int nameColumn = CursorUtils.getColumnIndexOrThrow(statement, "name");
                    final int descriptorColumn = CursorUtils.getColumnIndexOrThrow(statement, "descriptor");
                    final int changeDescriptorColumn = CursorUtils.getColumnIndexOrThrow(statement, "changeDescriptor");
                    final int watchOnlyColumn = CursorUtils.getColumnIndexOrThrow(statement, "isWatchOnly");
                    final int multisigColumn = CursorUtils.getColumnIndexOrThrow(statement, "isMultisig");
                    final int createdAtColumn = CursorUtils.getColumnIndexOrThrow(statement, "createdAtEpochMs");
                    final int networkColumn = CursorUtils.getColumnIndexOrThrow(statement, "network");
                    final int preferredHardwareWalletColumn = CursorUtils.getColumnIndexOrThrow(statement, "preferredHardwareWallet");
                    final int passphraseColumn = CursorUtils.getColumnIndexOrThrow(statement, "hasPassphrase");
                    final int identiconColumn = CursorUtils.getColumnIndexOrThrow(statement, "identiconBytes");
                    final int masterFingerprintColumn = CursorUtils.getColumnIndexOrThrow(statement, "masterFingerprint");
                    final int derivationPathColumn = CursorUtils.getColumnIndexOrThrow(statement, "derivationPath");
                    final int importedViaDeviceColumn = CursorUtils.getColumnIndexOrThrow(statement, "importedViaDevice");
                    final ArrayList<WalletEntity> list = new ArrayList<WalletEntity>();
                    while (statement.step()) {
                        // The isWatchOnly, isMultisig and hasPassphrase columns are stored as
                        // integers, where non-zero means true. identiconBytes is read as a blob,
                        // and the five nullable columns become null.
                        list.add(new WalletEntity(statement.getText(idColumn), statement.getText(nameColumn), statement.getText(descriptorColumn), statement.getText(changeDescriptorColumn), (int)statement.getLong(watchOnlyColumn) != 0, (int)statement.getLong(multisigColumn) != 0, statement.getLong(createdAtColumn), statement.getText(networkColumn), statement.isNull(preferredHardwareWalletColumn) ? null : statement.getText(preferredHardwareWalletColumn), (int)statement.getLong(passphraseColumn) != 0, statement.isNull(identiconColumn) ? null : statement.getBlob(identiconColumn), statement.isNull(masterFingerprintColumn) ? null : statement.getText(masterFingerprintColumn), statement.isNull(derivationPathColumn) ? null : statement.getText(derivationPathColumn), statement.isNull(importedViaDeviceColumn) ? null : statement.getText(importedViaDeviceColumn)));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            case 25: {
                final DatabaseSession session = (DatabaseSession) o;
                session.getClass();
                // Loads one wallet by id using the same column mapping as case 24, so any change
                // to WalletEntity's columns must be made in both cases.
                final SqliteStatement statement = session.compileStatement("SELECT * FROM wallets WHERE id = ?");
                try {
                    statement.bindText(1, this.argument);
                    final int idColumn = CursorUtils.getColumnIndexOrThrow(statement, "id");
                    final int nameColumn = CursorUtils.getColumnIndexOrThrow(statement, "name");
                    final int descriptorColumn = CursorUtils.getColumnIndexOrThrow(statement, "descriptor");
                    final int changeDescriptorColumn = CursorUtils.getColumnIndexOrThrow(statement, "changeDescriptor");
                    final int watchOnlyColumn = CursorUtils.getColumnIndexOrThrow(statement, "isWatchOnly");
                    final int multisigColumn = CursorUtils.getColumnIndexOrThrow(statement, "isMultisig");
                    final int createdAtColumn = CursorUtils.getColumnIndexOrThrow(statement, "createdAtEpochMs");
                    final int networkColumn = CursorUtils.getColumnIndexOrThrow(statement, "network");
                    final int preferredHardwareWalletColumn = CursorUtils.getColumnIndexOrThrow(statement, "preferredHardwareWallet");
                    final int passphraseColumn = CursorUtils.getColumnIndexOrThrow(statement, "hasPassphrase");
                    final int identiconColumn = CursorUtils.getColumnIndexOrThrow(statement, "identiconBytes");
                    final int masterFingerprintColumn = CursorUtils.getColumnIndexOrThrow(statement, "masterFingerprint");
                    final int derivationPathColumn = CursorUtils.getColumnIndexOrThrow(statement, "derivationPath");
                    final int importedViaDeviceColumn = CursorUtils.getColumnIndexOrThrow(statement, "importedViaDevice");
                    // Reads only the first row. An unknown id gives null.
                    if (statement.step()) {
                        return new WalletEntity(statement.getText(idColumn), statement.getText(nameColumn), statement.getText(descriptorColumn), statement.getText(changeDescriptorColumn), (int)statement.getLong(watchOnlyColumn) != 0, (int)statement.getLong(multisigColumn) != 0, statement.getLong(createdAtColumn), statement.getText(networkColumn), statement.isNull(preferredHardwareWalletColumn) ? null : statement.getText(preferredHardwareWalletColumn), (int)statement.getLong(passphraseColumn) != 0, statement.isNull(identiconColumn) ? null : statement.getBlob(identiconColumn), statement.isNull(masterFingerprintColumn) ? null : statement.getText(masterFingerprintColumn), statement.isNull(derivationPathColumn) ? null : statement.getText(derivationPathColumn), statement.isNull(importedViaDeviceColumn) ? null : statement.getText(importedViaDeviceColumn));
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            // Reached for index 26 and for every index not listed above, including negative ones.
            default: {
                final DatabaseSession session = (DatabaseSession) o;
                session.getClass();
                final SqliteStatement statement = session.compileStatement("SELECT * FROM wallet_keystore_metadata WHERE walletId = ?");
                try {
                    statement.bindText(1, this.argument);
                    final int walletIdColumn = CursorUtils.getColumnIndexOrThrow(statement, "walletId");
                    final int keyIdColumn = CursorUtils.getColumnIndexOrThrow(statement, "keyId");
                    final int labelColumn = CursorUtils.getColumnIndexOrThrow(statement, "label");
                    final int preferredHardwareWalletColumn = CursorUtils.getColumnIndexOrThrow(statement, "preferredHardwareWallet");
                    final int updatedAtColumn = CursorUtils.getColumnIndexOrThrow(statement, "updatedAtEpochMs");
                    final ArrayList<WalletKeystoreMetadataEntity> list = new ArrayList<WalletKeystoreMetadataEntity>();
                    while (statement.step()) {
                        // Label is read as non-null text. preferredHardwareWallet may be NULL and
                        // then maps to null.
                        list.add(new WalletKeystoreMetadataEntity(statement.getText(walletIdColumn), statement.getText(keyIdColumn), statement.getText(labelColumn), statement.isNull(preferredHardwareWalletColumn) ? null : statement.getText(preferredHardwareWalletColumn), statement.getLong(updatedAtColumn)));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
