/*
 * Immutable snapshot of backup-import progress for the screen: whether an import is running plus
 * optional status and error texts, with value equality.
 */
package unnamed;

public final class UiState4 {
    public final boolean isImportingBackup;
    public final String importStatus;
    public final String importError;

    /**
     * The flag comes last here although it is declared first, so positional callers must pass the
     * two strings before it.
     */
    public UiState4(String importStatus, String importError, boolean isImportingBackup) {
        this.isImportingBackup = isImportingBackup;
        this.importStatus = importStatus;
        this.importError = importError;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState4)) {
            return false;
        }
        UiState4 other = (UiState4) obj;
        return this.isImportingBackup == other.isImportingBackup && TapsignerHelpers.equalsNullSafe(this.importStatus, other.importStatus) && TapsignerHelpers.equalsNullSafe(this.importError, other.importError);
    }

    /**
     * A null status or error contributes 0, so states whose texts are both null hash alike.
     */
    public int hashCode() {
        int hashCode = (Boolean.hashCode(this.isImportingBackup) + 0) * 31;
        String str = this.importStatus;
        int errorHash = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.importError;
        if (str2 != null) {
            errorHash = str2.hashCode();
        }
        return hashCode2 + errorHash;
    }

    /**
     * The printed label is UiState, without the digit.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("UiState(isImportingBackup=");
        builder.append(this.isImportingBackup);
        builder.append(", importStatus=");
        builder.append(this.importStatus);
        builder.append(", importError=");
        return TextBuilders.appendLast(builder, this.importError, ")");
    }
}
