package unnamed;

import android.view.View;

import java.util.function.Consumer;

/**
 * The trim presenters' consumers, picked by index: 2 sets the footer's finish action on its button,
 * 3 the header's duration selector.
 */
public final class PresenterConsumer implements Consumer<Object> {
    private final Object target;
    private final int index;

    public PresenterConsumer(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void accept(Object value) {
        switch (index) {
            case 2:
                ((TrimFooterPresenter) target).finishButton.setOnClickListener((View.OnClickListener) value);
                return;
            case 3:
                ((TrimHeaderPresenter) target).listener = (DurationSelector) value;
                return;
            default:
                throw new IllegalStateException("No consumer " + index);
        }
    }
}
