/*
 * Concrete binding for an organizer row that shows an organizer's image and a name that is set
 * separately. setName marks bit 0x1, setOrganizer bit 0x2 and invalidateAll bit 0x4;
 * executeBindings clears the flags and refreshes only the views whose inputs changed, while the
 * full-invalidation bit refreshes both. The name is bound as given and is not read from the
 * organizer.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OrganizerItemBindingImpl extends OrganizerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map: the root, image and name views are all found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // set bits mark bindings that still have to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrganizerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root layout, 1 the image and 2 the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OrganizerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cz.zenrorio.sportnectcities.core.widget.RemoteImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that neither setter uses, so it forces every view to refresh on
                // the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 and 41 are the data-binding ids of name and organizer, the same ids each setter
        // passes to notifyPropertyChanged; any other id returns false.
        if (43 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setOrganizer((cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IOrganizer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setOrganizer(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IOrganizer Organizer) {
        this.mOrganizer = Organizer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock, so a setter that runs during the
        // pass schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = this.mName;
        java.lang.String organizerImageUrl = null;
        cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IOrganizer organizer = this.mOrganizer;

        // Mask 0x6 means an organizer change or a full refresh; only then is the image URL read,
        // and it stays null for a null organizer.
        if ((dirtyFlags & 0x6L) != 0) {



                if (organizer != null) {
                    // read organizer.imageUrl
                    organizerImageUrl = organizer.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the URL, which is null when there is no organizer, together with size
            // LOGO_MD.
            cz.zenrorio.sportnectcities.core.widget.RemoteImageView.bindImage(this.image, organizerImageUrl, cz.zenrorio.sportnectcities.core.enums.ImageSize.LOGO_MD);
        }
        // Mask 0x5 means a name change or a full refresh. Example: calling setName alone leaves
        // the flags at 0x1, which matches 0x5 but not 0x6, so only the name text is written.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
}
