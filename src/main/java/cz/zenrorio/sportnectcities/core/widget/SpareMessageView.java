/*
 * A list placeholder panel that shows either a spinner with a loading text or a ListPlaceholder
 * message with an optional icon, chosen by an integer state. The constructor resolves the
 * empty-result and not-logged-in placeholders from layout attributes, falls back to overridable
 * defaults, and renders the initial state. setState changes the state and re-renders, while
 * setEmptyMessage, setNotLoggedMessage and setLoadingStringRes only store values that take effect
 * on the next render.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.StyleableAttrs;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListPlaceholder;
import cz.zenrorio.sportnectcities.databinding.EmptyMessageBinding;
import cz.sportnect.R;

public class SpareMessageView extends LinearLayout {
    // 0 = loading, 1 to 3 = message states, 3 = not logged in
    protected int state = 2;
    protected EmptyMessageBinding binding;
    private int loadingStringRes = R.string.loading;

    protected ListPlaceholder emptyMessage;
    protected final ListPlaceholder defaultEmptyMessage;
    protected final ListPlaceholder defaultNotLoggedMessage;
    protected ListPlaceholder notLoggedMessage;

    public SpareMessageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpareMessageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = EmptyMessageBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
        // Attribute indices 0 and 1 form the empty-result placeholder and 2 and 3 the
        // not-logged-in one; a missing resource reads as 0. A null from ListPlaceholder.create
        // falls back to the getDefault methods, which run here before any subclass constructor
        // body, so overrides must not rely on subclass fields.
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.spareMessageAttrs, defStyleAttr, 0);

        try {
            ListPlaceholder attributePlaceholder = ListPlaceholder.create(
                    a.getResourceId(0, 0),
                    a.getResourceId(1, 0)
            );
            defaultEmptyMessage = attributePlaceholder != null ? attributePlaceholder : getDefaultEmptyMessage();
            emptyMessage = defaultEmptyMessage;

            attributePlaceholder = ListPlaceholder.create(
                    a.getResourceId(2, 0),
                    a.getResourceId(3, 0)
            );
            defaultNotLoggedMessage = attributePlaceholder != null ? attributePlaceholder : getDefaultNotLoggedMessage();
            notLoggedMessage = defaultNotLoggedMessage;
        } finally {
            a.recycle();
        }
        showMessage();
    }

    /**
     * On API 17 and later the alignment is applied directly; below that only
     * TEXT_ALIGNMENT_TEXT_START and TEXT_ALIGNMENT_CENTER map to a gravity, and any other value,
     * such as the VIEW_START passed by showMessage, leaves the gravity as it was.
     */
    protected void alignText(TextView view, int alignment) {
        if (Build.VERSION.SDK_INT >= 17) {
            view.setTextAlignment(alignment);
        } else if (alignment == TEXT_ALIGNMENT_TEXT_START) {
            view.setGravity(Gravity.START);
        } else if (alignment == TEXT_ALIGNMENT_CENTER) {
            view.setGravity(Gravity.CENTER);
        }
    }

    /**
     * An argument, if given, replaces the placeholder picked from state, and only the first one is
     * used. A state outside 0 to 3 matches no case and leaves the views unchanged.
     */
    protected void showMessage(ListPlaceholder... messageToShow) {
        switch (state) {
            case 0: {
                alignText(binding.emptyMessageText, TEXT_ALIGNMENT_VIEW_START);
                binding.emptyMessageImageContainer.setVisibility(View.VISIBLE);
                binding.emptyMessageProgress.setVisibility(View.VISIBLE);
                binding.emptyMessageImage.setVisibility(View.GONE);
                binding.emptyMessageText.setText(loadingStringRes);
                break;
            }
            case 1:
            case 2:
            case 3: {
                // State 3 picks the not-logged-in message; states 1 and 2 pick the empty-result
                // message.
                ListPlaceholder message = (state != 3) ? emptyMessage : notLoggedMessage;
                if (messageToShow.length > 0) {
                    message = messageToShow[0];
                }

                binding.emptyMessageProgress.setVisibility(View.GONE);
                binding.emptyMessageText.setText(message.getMessageRes());
                // An icon id above 0 shows the image with start-aligned text; otherwise the whole
                // image container is hidden and the text is centred.
                if (message.getIconRes() > 0) {
                    alignText(binding.emptyMessageText, TEXT_ALIGNMENT_VIEW_START);
                    binding.emptyMessageImage.setImageResource(message.getIconRes());
                    binding.emptyMessageImage.setVisibility(View.VISIBLE);
                    binding.emptyMessageImageContainer.setVisibility(View.VISIBLE);
                } else {
                    alignText(binding.emptyMessageText, TEXT_ALIGNMENT_CENTER);
                    binding.emptyMessageImage.setVisibility(View.GONE);
                    binding.emptyMessageImageContainer.setVisibility(View.GONE);
                }

                break;
            }
        }
    }

    protected ListPlaceholder getDefaultEmptyMessage() {
        return ListPlaceholder.NO_RESULTS;
    }

    protected ListPlaceholder getDefaultNotLoggedMessage() {
        return ListPlaceholder.NOT_LOGGED_MESSAGE;
    }

    public int getState() {
        return state;
    }

    /**
     * Null is ignored and the previous message kept; nothing is redrawn until showMessage runs
     * again, for example through setState.
     */
    public void setEmptyMessage(ListPlaceholder message) {
        if (message != null) {
            emptyMessage = message;
        }
    }

    public void setLoadingStringRes(int stringRes) {
        loadingStringRes = stringRes;
    }

    public void setNotLoggedMessage(ListPlaceholder message) {
        if (message != null) {
            notLoggedMessage = message;
        }
    }

    public void setState(int loadingState) {
        state = loadingState;
        showMessage();
    }
}
