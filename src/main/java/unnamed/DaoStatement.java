package unnamed;

/**
 * A write statement on one row of a DAO's table, run inside a database transaction (the block
 * handed to DeviceChecks.runSuspending, a function of the DatabaseSession). kind 1 deletes the
 * saved signer whose id is id.
 */
public final class DaoStatement implements ActionFunction2 {
    public final String id;
    public final int kind;

    public DaoStatement(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    /** Runs the statement in session and returns Unit. */
    @Override
    public Object invoke(Object session) {
        if (kind != 1) {
            throw new IllegalStateException("DaoStatement kind " + kind);
        }
        try (SqliteStatement statement = ((DatabaseSession) session).compileStatement("DELETE FROM saved_signers WHERE id = ?")) {
            statement.bindText(1, id);
            statement.step();
        }
        return UnitValue.INSTANCE;
    }
}
