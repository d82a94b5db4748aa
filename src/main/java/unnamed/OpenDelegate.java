package unnamed;

/**
 * What a database class tells the connection manager about its schema: the version and identity
 * hashes, how to create and drop its tables, what to do around opening and migrating, and how to
 * check that a database holds the expected schema.
 */
public abstract class OpenDelegate {
    /** The schema version the database opens at. */
    public final int version;
    /** The hash written to room_master_table; a database holding another hash was built from another schema. */
    public final String identityHash;
    /** The hash older builds of the same schema wrote, also accepted. */
    public final String legacyIdentityHash;

    public OpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    /** Creates every table and index of the schema (IF NOT EXISTS) and writes the identity hash. */
    public abstract void createAllTables(DatabaseSession session);

    /** Drops every table of the schema. */
    public abstract void dropAllTables(DatabaseSession session);

    /** Called once after the tables of a new database are created. */
    public abstract void onCreate(DatabaseSession session);

    /** Called on every opening, after creation or migration. */
    public abstract void onOpen(DatabaseSession session);

    /** Called before the migrations run. */
    public abstract void onPreMigrate(DatabaseSession session);

    /** Called after the migrations ran and the schema checked out. */
    public abstract void onPostMigrate(DatabaseSession session);

    /** Checks the database's tables against the schema. */
    public abstract ValidationResult onValidateSchema(DatabaseSession session);
}
