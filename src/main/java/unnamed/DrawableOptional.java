/*
 * Immutable pair of an optional drawable resource id and an optional Drawable, at least one of
 * which must be set, with value-based equals, hashCode and toString.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableOptional {
   public final Integer drawableId;
   public final Drawable drawable;

   public DrawableOptional() {
      this(null, null, 3);
   }

   public DrawableOptional(Integer drawableId, Drawable drawable, int mask) {
      // Bits of the mask reset the matching argument to its default.
      if ((mask & 1) != 0) {
         drawableId = null;
      }
      this.drawableId = drawableId;

      if ((mask & 2) != 0) {
         drawable = null;
      }
      this.drawable = drawable;
      // Checked after masking: (5, null, 0) is accepted, but (5, null, 1) clears the id and throws
      // IllegalStateException.
      if (this.drawableId == null && this.drawable == null) {
         throw new IllegalStateException("DrawableOptional must have either a drawableId or a drawable.");
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DrawableOptional)) {
         return false;
      } else {
         DrawableOptional that = (DrawableOptional)other;
         if (!Equality.areEqual(this.drawableId, that.drawableId)) {
            return false;
         } else {
            return Equality.areEqual(this.drawable, that.drawable);
         }
      }
   }

   @Override
   public int hashCode() {
      Integer id = this.drawableId;
      int result = id == null ? 0 : id.hashCode();
      Drawable image = this.drawable;
      // Combines the fields with the usual 31 multiplier, and a null field adds 0; for example, id
      // 7 with no drawable hashes to 7 * 31 = 217.
      return result * 31 + (image == null ? 0 : image.hashCode());
   }

   @Override
   public String toString() {
      return "DrawableOptional(drawableId=" + this.drawableId + ", drawable=" + this.drawable + ")";
   }
}
