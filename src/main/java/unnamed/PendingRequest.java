/*
 * Immutable value holding a request that awaits a result. It stores the request id, the request
 * itself, the authorization it was launched with, an optional result URI and delivery
 * authorization, a flag telling whether a result was recorded, and an expiry in nanoseconds. copy
 * derives an updated instance with the result fields changed, and equals and hashCode both cover
 * all seven fields.
 */
package unnamed;

public final class PendingRequest {
   public final long requestId;
   public final Request request;
   /**
    * Dereferenced directly in hashCode and equals, so it must be non-null; request must also be
    * non-null for hashCode.
    */
   public final Authorization launchAuthorization;
   /**
    * resultUri and deliveryAuthorization may be null, and hashCode counts a null as 0.
    */
   public final String resultUri;
   public final boolean resultRecorded;
   public final Authorization deliveryAuthorization;
   public final long expiresAtNanos;

   public PendingRequest(
      long requestId,
      Request request,
      Authorization launchAuthorization,
      String resultUri,
      boolean resultRecorded,
      Authorization deliveryAuthorization,
      long expiresAtNanos
   ) {
      this.requestId = requestId;
      this.request = request;
      this.launchAuthorization = launchAuthorization;
      this.resultUri = resultUri;
      this.resultRecorded = resultRecorded;
      this.deliveryAuthorization = deliveryAuthorization;
      this.expiresAtNanos = expiresAtNanos;
   }

   // Mask bit 8 keeps the old resultUri, bit 16 keeps the old resultRecorded flag (otherwise it becomes true).
   public static PendingRequest copy(PendingRequest pending, String resultUri, Authorization deliveryAuthorization, int mask) {
      // deliveryAuthorization is always taken from the argument, and mask bits other than 8 and 16
      // are ignored. With mask 8 the old URI is kept and resultRecorded becomes true. With mask 24
      // only the delivery authorization changes.
      String newResultUri = (mask & 8) != 0 ? pending.resultUri : resultUri;
      boolean newResultRecorded = (mask & 16) != 0 ? pending.resultRecorded : true;
      return new PendingRequest(
         pending.requestId,
         pending.request,
         pending.launchAuthorization,
         newResultUri,
         newResultRecorded,
         deliveryAuthorization,
         pending.expiresAtNanos
      );
   }

   @Override
   public final String toString() {
      return "Pending(requestId="
         + this.requestId
         + ", request="
         + this.request
         + ", launchAuthorization="
         + this.launchAuthorization
         + ", resultUri="
         + this.resultUri
         + ", resultRecorded="
         + this.resultRecorded
         + ", deliveryAuthorization="
         + this.deliveryAuthorization
         + ", expiresAtNanos="
         + this.expiresAtNanos
         + ")";
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier chain over the fields in declaration order, with null fields
      // contributing 0, so objects that are equal under equals get the same hash.
      int result = Long.hashCode(this.requestId) * 31;
      result = (this.request.hashCode() + result) * 31;
      result = (this.launchAuthorization.hashCode() + result) * 31;
      String uri = this.resultUri;
      result = HashUtils.hashBoolean((result + (uri == null ? 0 : uri.hashCode())) * 31, 31, this.resultRecorded);
      Authorization delivery = this.deliveryAuthorization;
      result = (result + (delivery != null ? delivery.hashCode() : 0)) * 31;
      return Long.hashCode(this.expiresAtNanos) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PendingRequest)) {
         return false;
      } else {
         PendingRequest that = (PendingRequest) other;
         // Fields are compared in declaration order, and the first difference returns false.
         // Equality.areEqual is used for request and for the nullable fields.
         if (this.requestId != that.requestId) {
            return false;
         } else if (!Equality.areEqual(this.request, that.request)) {
            return false;
         } else if (!this.launchAuthorization.equals(that.launchAuthorization)) {
            return false;
         } else if (!Equality.areEqual(this.resultUri, that.resultUri)) {
            return false;
         } else if (this.resultRecorded != that.resultRecorded) {
            return false;
         } else if (!Equality.areEqual(this.deliveryAuthorization, that.deliveryAuthorization)) {
            return false;
         } else {
            return this.expiresAtNanos == that.expiresAtNanos;
         }
      }
   }
}
