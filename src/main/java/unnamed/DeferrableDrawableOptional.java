/*
 * Immutable value holder for a deferred drawable, with a drawableId slot that is always null, so
 * the deferredDrawable alone decides construction, equality, hash and string form.
 */
package unnamed;

public final class DeferrableDrawableOptional {
   private final Integer drawableId = null;
   public final DeferredDrawable deferredDrawable;

   public DeferrableDrawableOptional() {
      this(null, 3);
   }

   public DeferrableDrawableOptional(DeferredDrawable deferredDrawable, int mask) {
      // Bit 2 of the mask resets deferredDrawable to its default.
      if ((mask & 2) != 0) {
         deferredDrawable = null;
      }
      this.deferredDrawable = deferredDrawable;
      // Because drawableId never holds a value, construction succeeds only when deferredDrawable
      // is non-null after masking; a drawable passed with mask 2 still throws
      // IllegalStateException.
      if (this.drawableId == null && this.deferredDrawable == null) {
         throw new IllegalStateException("DeferrableDrawableOptional needs exactly one of deferredDrawable or drawableId to be set.");
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeferrableDrawableOptional)) {
         return false;
      } else {
         DeferrableDrawableOptional that = (DeferrableDrawableOptional)other;
         Integer otherDrawableId = that.drawableId;
         if (!Equality.areEqual((Object)null, (Object)null)) {
            return false;
         } else {
            return Equality.areEqual(this.deferredDrawable, that.deferredDrawable);
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash uses only deferredDrawable, the one field that can differ between instances.
      DeferredDrawable drawable = this.deferredDrawable;
      return drawable == null ? 0 : drawable.hashCode();
   }

   @Override
   public String toString() {
      return "DeferrableDrawableOptional(drawableId=" + null + ", deferredDrawable=" + this.deferredDrawable + ")";
   }
}
