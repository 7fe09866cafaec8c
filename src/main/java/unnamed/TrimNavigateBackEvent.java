/*
 * Carries one flag, whether the segment import bottom sheet should open when navigating back, with
 * equality and hashing based on that flag.
 */
package unnamed;

public final class TrimNavigateBackEvent extends TrimNavigationEvent {
   private final boolean shouldOpenSegmentImportBottomSheet;

   private TrimNavigateBackEvent(boolean shouldOpenSegmentImportBottomSheet) {
      this.shouldOpenSegmentImportBottomSheet = shouldOpenSegmentImportBottomSheet;
   }

   public TrimNavigateBackEvent(boolean shouldOpenSegmentImportBottomSheet, AccessorMarker marker) {
      this(shouldOpenSegmentImportBottomSheet);
   }

   @Override
   public final boolean shouldOpenSegmentImportBottomSheet() {
      return this.shouldOpenSegmentImportBottomSheet;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         // Accepts any TrimNavigationEvent that has the same flag, not only instances of this
         // class.
         if (other instanceof TrimNavigationEvent) {
            TrimNavigationEvent event = (TrimNavigationEvent) other;
            if (this.shouldOpenSegmentImportBottomSheet == event.shouldOpenSegmentImportBottomSheet()) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // Takes 1231 for true and 1237 for false, the values Boolean.hashCode uses, and XORs in a
      // fixed constant, so events with equal flags hash alike.
      return (true != this.shouldOpenSegmentImportBottomSheet ? 1237 : 1231) ^ 0xf4243;
   }

   @Override
   public String toString() {
      return "TrimNavigateBackEvent{shouldOpenSegmentImportBottomSheet=" + this.shouldOpenSegmentImportBottomSheet + "}";
   }
}
