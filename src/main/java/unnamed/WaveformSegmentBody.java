/*
 * Segment body for an audio segment. It holds a title, waveform byte data, a sample rate, a color
 * and a fixed music icon, and builds equals, hashCode and toString from those fields.
 */
package unnamed;

import anddea.youtube.R;

import java.util.Arrays;

public final class WaveformSegmentBody implements SegmentBody {
   public final String title;
   private final int textIcon;
   public final byte[] waveformBytes;
   public final int sampleRate;
   private final int color;

   public WaveformSegmentBody(String title, byte[] waveformBytes, int sampleRate, int color) {
      this.title = title;
      // Every instance gets the same icon, so this field does not tell instances apart.
      this.textIcon = R.drawable.yt_fill_music_black_18;
      this.waveformBytes = waveformBytes;
      this.sampleRate = sampleRate;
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
      } else if (!(other instanceof WaveformSegmentBody)) {
         return false;
      } else {
         WaveformSegmentBody that = (WaveformSegmentBody)other;
         if (!Equality.areEqual(this.title, that.title)) {
            return false;
         }
         int otherTextIcon = that.textIcon;
         if (!Equality.areEqual(this.waveformBytes, that.waveformBytes)) {
            return false;
         } else if (this.sampleRate != that.sampleRate) {
            return false;
         } else {
            return this.color == that.color;
         }
      }
   }

   @Override
   public int hashCode() {
      String currentTitle = this.title;
      // A null title counts as 0, the second slot is a fixed constant, and the waveform bytes hash
      // by content through Arrays.hashCode.
      int titleHash = currentTitle == null ? 0 : currentTitle.hashCode();
      return (((titleHash * 31 + 2131234532) * 31 + Arrays.hashCode(this.waveformBytes)) * 31 + this.sampleRate) * 31 + this.color;
   }

   @Override
   public String toString() {
      // Arrays.toString prints the byte values rather than the array reference.
      String bytes = Arrays.toString(this.waveformBytes);
      return "WaveformSegmentBody(title=" + this.title + ", textIcon=2131234532, waveformBytes=" + bytes + ", sampleRate=" + this.sampleRate + ", color=" + this.color + ")";
   }
}
