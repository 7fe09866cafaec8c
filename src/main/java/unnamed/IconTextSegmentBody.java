/*
 * Segment body for an icon-plus-text segment: it holds the label, a default icon id, an optional
 * selected-state icon and a color, and exposes the color through SegmentBody. equals and hashCode
 * cover all four fields in the same order, so two bodies with equal fields compare and hash alike.
 */
package unnamed;

public final class IconTextSegmentBody implements SegmentBody {
   public final String text;
   public final int defaultIconId;
   public final DeferrableDrawableOptional selectedIconOptional;
   public final int color;

   /**
    * Leaves selectedIconOptional null; equals and hashCode treat that null as an ordinary value.
    */
   public IconTextSegmentBody(String text, int defaultIconId, int color) {
      this(text, defaultIconId, null, color);
   }

   public IconTextSegmentBody(String text, int defaultIconId, DeferrableDrawableOptional selectedIconOptional, int color) {
      this.text = text;
      this.defaultIconId = defaultIconId;
      this.selectedIconOptional = selectedIconOptional;
      this.color = color;
   }

   @Override
   public int getColor() {
      return this.color;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IconTextSegmentBody)) {
         return false;
      } else {
         IconTextSegmentBody that = (IconTextSegmentBody)other;
         if (!Equality.areEqual(this.text, that.text)) {
            return false;
         } else if (this.defaultIconId != that.defaultIconId) {
            return false;
         } else if (!Equality.areEqual(this.selectedIconOptional, that.selectedIconOptional)) {
            return false;
         } else {
            return this.color == that.color;
         }
      }
   }

   @Override
   public int hashCode() {
      // text must be non-null or hashCode throws NullPointerException, while a null
      // selectedIconOptional just counts as 0.
      int textHash = this.text.hashCode();
      DeferrableDrawableOptional selectedIcon = this.selectedIconOptional;
      int selectedIconHash = selectedIcon == null ? 0 : selectedIcon.hashCode();
      return ((textHash * 31 + this.defaultIconId) * 31 + selectedIconHash) * 31 + this.color;
   }

   @Override
   public String toString() {
      return "IconTextSegmentBody(text=" + this.text + ", defaultIconId=" + this.defaultIconId + ", selectedIconOptional=" + this.selectedIconOptional + ", color=" + this.color + ")";
   }
}
