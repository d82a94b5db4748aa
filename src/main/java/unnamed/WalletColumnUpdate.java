package unnamed;

/**
 * Writes one column of a stored wallet, picked by kind: 3 the wallet's name, 2 its preferred
 * hardware wallet (the signing device the wallet info screen shows). Invoked with the
 * DatabaseSession; a wallet id that matches no row changes nothing.
 */
public final class WalletColumnUpdate implements ActionFunction2 {
    public final int kind;
    /** The new value of the column. */
    public final String value;
    /** The id of the wallet to change. */
    public final String walletId;

    public WalletColumnUpdate(int kind, String value, String walletId) {
        this.kind = kind;
        this.value = value;
        this.walletId = walletId;
    }

    @Override
    public final Object invoke(Object o) {
        DatabaseSession session = (DatabaseSession) o;
        String sql;
        switch (this.kind) {
            case 2:
                sql = "UPDATE wallets SET preferredHardwareWallet = ? WHERE id = ?";
                break;
            case 3:
                sql = "UPDATE wallets SET name = ? WHERE id = ?";
                break;
            default:
                throw new IllegalArgumentException("No wallet column update " + this.kind);
        }
        SqliteStatement statement = session.compileStatement(sql);
        try {
            if (this.value == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, this.value);
            }
            statement.bindText(2, this.walletId);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
