package unnamed;

/**
 * Inserts entities of one table: createQuery gives the INSERT statement and bind fills its
 * placeholders from one entity.
 */
public abstract class InsertStatementAdapter {

    /** The INSERT statement, with one ? per bound column. */
    public abstract String createQuery();

    /** Binds the entity's columns to the statement's placeholders, counted from 1. */
    public abstract void bind(SqliteStatement statement, Object entity);

    /** Inserts one entity on the session; a null entity inserts nothing. */
    public final void insert(DatabaseSession session, Object entity) {
        if (entity == null) {
            return;
        }
        SqliteStatement statement = session.compileStatement(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
