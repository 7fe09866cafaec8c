/*
 * Holds four immutable, non-negative distances, one per edge, with value equality, a matching hash
 * and a readable string form; the no-argument constructor gives all zeros.
 */
package unnamed;

public final class ClipDistance {
   public final int left;
   public final int top;
   public final int right;
   public final int bottom;

   public ClipDistance() {
      this(0, 0, 0, 0);
   }

   /**
    * The fields are assigned first and then checked in the order left, top, right, bottom, so only
    * the first negative value is reported; for example, (-1, 0, -3, 0) fails with the left
    * message.
    */
   public ClipDistance(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      if (this.left < 0) {
         throw new IllegalArgumentException("Left clip distance must be non-negative.");
      } else if (this.top < 0) {
         throw new IllegalArgumentException("Top clip distance must be non-negative.");
      } else if (this.right < 0) {
         throw new IllegalArgumentException("Right clip distance must be non-negative.");
      } else if (this.bottom < 0) {
         throw new IllegalArgumentException("Bottom clip distance must be non-negative.");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClipDistance)) {
         return false;
      } else {
         ClipDistance distance = (ClipDistance) other;
         if (this.left != distance.left) {
            return false;
         } else if (this.top != distance.top) {
            return false;
         } else if (this.right != distance.right) {
            return false;
         } else {
            return this.bottom == distance.bottom;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields in declaration order with multiplier 31, so (1, 2, 3, 4) gives
      // ((1*31+2)*31+3)*31+4 = 31810; equal instances hash alike, and int overflow simply wraps.
      return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("ClipDistance(left=");
      sb.append(this.left);
      sb.append(", top=");
      sb.append(this.top);
      sb.append(", right=");
      sb.append(this.right);
      sb.append(", bottom=");
      sb.append(this.bottom);
      sb.append(')');
      return sb.toString();
   }
}
