/*
 * Reacts to text edits for two different dialogs, chosen by mode: mode 0 serves the repost dialog
 * and any other value serves the playlist creation dialog. In mode 0, target is the repost button
 * and countView is the character counter. In other modes, target is a TextInputLayout and
 * countView is cast to the dialog's Button. Only afterTextChanged does any work.
 */
package unnamed;

import anddea.youtube.R;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public final class RepostTextWatcher implements TextWatcher {
    private final int mode;
    final View target;
    final TextView countView;
    final Object owner;
    
    public RepostTextWatcher(Object owner,
                             View target,
                             TextView countView,
                             int mode
    ) {
        this.mode = mode;
        this.target = target;
        this.countView = countView;
        this.owner = owner;
    }
    
    @Override
    public void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0: {
                RepostDialogFragment fragment = (RepostDialogFragment) owner;
                if (fragment.isVerificationEnabled
                        && !fragment.verificationBannerOptional.isEmpty()
                ) {
                    // The whole text, not links pulled out of it, is passed as a single list
                    // entry, and empty text sends an empty list.
                    List<String> externalLinks = new ArrayList<>();
                    Editable text = fragment.contentEditText.getText();
                    String content = text != null ? text.toString() : "";
                    if (!content.isEmpty()) {
                        externalLinks.add(content);
                    }
                    ((LinkVerificationBannerController) fragment.verificationBannerOptional.get())
                            .updateLinks(externalLinks);
                }
                
                // The button is enabled only for 1 to maxCharacterCount characters. With a limit
                // of 280, lengths 0 and 281 disable it, while 1 and 280 enable it.
                if (editable.length() > 0
                        && editable.length() <= fragment.repostData.maxCharacterCount
                ) {
                    YouTubeButton button = (YouTubeButton) target;
                    button.setEnabled(true);
                    
                    button.setTextColor(ThemeAttrResolver
                            .resolveOptionalColor(
                                    ((BaseFragment) owner).getContext(),
                                    R.attr.ytCallToAction
                            )
                            .orElse(0));
                } else {
                    YouTubeButton button = (YouTubeButton) target;
                    button.setEnabled(false);
                    
                    button.setTextColor(ThemeAttrResolver.resolveOptionalColor(
                                                                 ((BaseFragment) owner).getContext(),
                                                                 R.attr.ytIconDisabled
                                                         )
                                                         .orElse(0));
                }
                
                // The counter always shows length over limit, such as 281/280, but becomes visible
                // only once the text exceeds the limit.
                String characterCountText = editable.length()
                        + "/"
                        + fragment.repostData.maxCharacterCount;
                final TextView countView = this.countView;
                ViewUtils.setText(countView, characterCountText);
                
                if (editable.length() <= fragment.repostData.maxCharacterCount) {
                    countView.setVisibility(View.INVISIBLE);
                } else {
                    countView.setVisibility(View.VISIBLE);
                }
                break;
            }
            
            default: {
                // Whitespace is trimmed first, so text made only of spaces counts as empty and
                // keeps the button disabled.
                String content = editable != null
                        ? editable.toString().trim()
                        : "";
                // Any angle bracket shows the invalid-characters error through q and disables the
                // button. Otherwise q(null) clears the error.
                if (content.contains("<") || content.contains(">")) {
                    ((TextInputLayout) target).q(((Activity) ((PlaylistCreationDialog) this.owner).activity)
                            .getString(R.string.playlist_creation_title_invalid_characters_error));
                    ((PlaylistCreationDialog) this.owner).setButtonEnabled(
                            (Button) countView, false
                    );
                } else {
                    ((TextInputLayout) target).q(null);
                    ((PlaylistCreationDialog) this.owner).setButtonEnabled(
                            (Button) countView,
                            !content.isEmpty()
                    );
                }
                break;
            }
        }
    }
    
    /**
     * Required by TextWatcher, and nothing happens before or during a change.
     */
    @Override
    public void beforeTextChanged(CharSequence s,
                                  int start,
                                  int count,
                                  int after
    ) {
    }
    
    @Override
    public void onTextChanged(CharSequence s,
                              int start,
                              int before,
                              int count
    ) {
    }
}
