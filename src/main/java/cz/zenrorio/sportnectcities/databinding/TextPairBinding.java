/*
 * Concrete TitleSubtitleBinding that writes a title string and a subtitle string into two
 * TextViews under a LinearLayout root. Each setter stores its value, sets its own dirty bit,
 * notifies the property and requests a rebind. executeBindings then reads and clears the bits and
 * updates only the views whose own bit, or the full-rebind bit, is set.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextPairBinding extends TitleSubtitleBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 1 means the title changed, bit 2 the subtitle changed and bit 4 a full rebind; the
     * initial -1 has all three set.
     */
    private long dirtyFlags = -1;

    public TextPairBinding(@Nullable DataBindingComponent context, @NonNull View root) {
        // Three slots: the root plus the two text views.
        this(context, root, ViewDataBinding.mapBindings(context, root, 3, includedLayouts, viewIds));
    }

    private TextPairBinding(DataBindingComponent context, View root, Object[] args) {
        // args[1] becomes titleView and args[2] becomes subtitleView.
        super(context, root, 0, (TextView) args[1], (TextView) args[2]);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.rootLayout = (LinearLayout) args[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // OR keeps any pending title bit, so both views update in one pass.
            this.dirtyFlags |= 2L;
        }
        // Notifies observers with the same id that setVariable routes to setSubtitle.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Same id that setVariable routes to setTitle.
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running meanwhile marks a
            // fresh rebind rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        // Mask 5 is the title bit 1 plus the full-rebind bit 4, and it gates the title below.
        // Example: after setTitle alone the flags are 1, so 1 & 5 = 1 updates the title and 1 & 6
        // = 0 skips the subtitle.
        long dirtySubtitle = 5L & dirtyFlags;
        // Mask 6 is the subtitle bit 2 plus bit 4.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(subtitleView, subtitle);
        }

        if (dirtySubtitle != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
        }

    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, which passes both masks, so both texts are rewritten.
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    /**
     * Returns false for ids other than the two strings, so callers know that variable is not part
     * of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            this.setTitle((String) variable);
        } else if (1 == variableId) {
            this.setSubtitle((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIds = null;
        includedLayouts = null;
    }
}
