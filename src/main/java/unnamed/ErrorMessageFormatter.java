package unnamed;

import android.content.Context;

import anddea.youtube.R;

/**
 * The message that tells the user of an error: its own, or a generic one.
 */
public final class ErrorMessageFormatter {
    private final Context context;

    public ErrorMessageFormatter(Context context) {
        this.context = context;
    }

    public String format(Throwable error) {
        return error.getMessage() != null ? error.getMessage() : context.getString(R.string.generated_thumbnails_error);
    }
}
