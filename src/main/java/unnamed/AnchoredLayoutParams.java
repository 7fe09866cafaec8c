package unnamed;

import android.view.ViewGroup;

/**
 * Layout params that anchor a view's sides to other views by id (0 for none): n its start, o its
 * end, i its top, k its bottom and h its baseline.
 */
public class AnchoredLayoutParams extends ViewGroup.MarginLayoutParams {
    public int n;
    public int o;
    public int i;
    public int k;
    public int h;

    public AnchoredLayoutParams(int width, int height) {
        super(width, height);
    }
}
