/*
 * Immutable status value naming the required use cases and the StateHolder that needs them. Its
 * equality, hashing and text output are all built from those two fields.
 */
package unnamed;

public final class UseCaseMissing implements UseCaseStatus {
    public final String requiredUseCases;

    public final StateHolder featureRequiring;

    public UseCaseMissing(String useCaseIds, StateHolder featureRequiring) {
        // getClass acts only as a null check: a null featureRequiring throws NullPointerException
        // here, while useCaseIds is stored unchecked.
        featureRequiring.getClass();
        this.requiredUseCases = useCaseIds;
        this.featureRequiring = featureRequiring;
    }

    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else {
            if(other instanceof UseCaseMissing) {
                UseCaseMissing missing = (UseCaseMissing)other;
                if(this.requiredUseCases.equals(missing.requiredUseCases) && TapsignerHelpers.equalsNullSafe(this.featureRequiring, missing.featureRequiring)) {
                    return true;
                }
            }

            return false;
        }
    }

    public final int hashCode() {
        // Uses the usual 31-based combination; for example, a useCasesHash of 2 and a feature hash
        // of 5 give 67.
        int useCasesHash = this.requiredUseCases.hashCode();
        return this.featureRequiring.hashCode() + useCasesHash * 31;
    }

    /**
     * Produces text like UseCaseMissing(requiredUseCases=a, featureRequiring=b), where b comes
     * from the holder's own toString.
     */
    public final String toString() {
        String useCases = this.requiredUseCases;
        StateHolder feature = this.featureRequiring;
        StringBuilder builder = new StringBuilder("UseCaseMissing(requiredUseCases=");
        builder.append(useCases);
        builder.append(", featureRequiring=");
        builder.append(feature);
        builder.append(")");
        return builder.toString();
    }
}
