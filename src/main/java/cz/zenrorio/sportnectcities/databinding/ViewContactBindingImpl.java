package cz.zenrorio.sportnectcities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.sportnect.R;

/**
 * Binding for a contact card: each text and its row are hidden when the matching contact value is
 * empty.
 */
public class ViewContactBindingImpl extends ContactBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views 7 to 10 have ids but no expressions; indices 0 to 6 are bound from the layout.
        sViewsWithIds.put(R.id.contact_phone_image, 7);
        sViewsWithIds.put(R.id.contact_email_image, 8);
        sViewsWithIds.put(R.id.layout_write_message, 9);
        sViewsWithIds.put(R.id.button_write_message, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    private long mDirtyFlags = -1L;
    public ViewContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 views in total: seven bound plus four id-only.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (cz.zenrorio.sportnectcities.core.widget.ActionButtonView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
        );
        this.email.setTag(null);
        this.functionView.setTag(null);
        this.nameView.setTag(null);
        this.phone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Rows 3 and 5 wrap the phone and email texts and are hidden as a whole when the value is
        // empty.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all dirty" bit; with 0x1 (contact) it forms the 0x3 mask used in
                // binding.
                mDirtyFlags = 0x2L;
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
        // Only variable id 10 (contact) is accepted; others return false.
        if (10 == variableId) {
            setContact((cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IContact Contact) {
        this.contact = Contact;
        synchronized(this) {
            // Bit 0x1 rebinds every contact-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactPhone = null;
        java.lang.String contactEmail = null;
        int contactPhoneIsEmptyViewGONEViewVISIBLE = 0;
        int contactEmailIsEmptyViewGONEViewVISIBLE = 0;
        int contactFunctionIsEmptyViewGONEViewVISIBLE = 0;
        cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IContact contact = this.contact;
        int contactFullNameIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String contactFullName = null;
        java.lang.String contactFunction = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null contact leaves all four strings null, so every field and row is hidden.
                if (contact != null) {
                    // read contact.phone
                    contactPhone = contact.getPhone();
                    // read contact.email
                    contactEmail = contact.getEmail();
                    // read contact.fullName
                    contactFullName = contact.getFullName();
                    // read contact.function
                    contactFunction = contact.getFunction();
                }


                // read TextUtils.isEmpty(contact.phone)
                boolean contactPhoneIsEmpty = android.text.TextUtils.isEmpty(contactPhone);
                // read TextUtils.isEmpty(contact.email)
                boolean contactEmailIsEmpty = android.text.TextUtils.isEmpty(contactEmail);
                // read TextUtils.isEmpty(contact.fullName)
                boolean contactFullNameIsEmpty = android.text.TextUtils.isEmpty(contactFullName);
                // read TextUtils.isEmpty(contact.function)
                boolean contactFunctionIsEmpty = android.text.TextUtils.isEmpty(contactFunction);

            if ((dirtyFlags & 0x3L) != 0) {
                if(contactPhoneIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(contactEmailIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(contactFullNameIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(contactFunctionIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read (contactPhoneIsEmpty) ? (View.GONE) : (View.VISIBLE)
                contactPhoneIsEmptyViewGONEViewVISIBLE = ((contactPhoneIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (contactEmailIsEmpty) ? (View.GONE) : (View.VISIBLE)
                contactEmailIsEmptyViewGONEViewVISIBLE = ((contactEmailIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (contactFullNameIsEmpty) ? (View.GONE) : (View.VISIBLE)
                contactFullNameIsEmptyViewGONEViewVISIBLE = ((contactFullNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (contactFunctionIsEmpty) ? (View.GONE) : (View.VISIBLE)
                contactFunctionIsEmptyViewGONEViewVISIBLE = ((contactFunctionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The email and phone texts are set even when empty; only their rows at 3 and 5
            // control visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, contactEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.functionView, contactFunction);
            this.functionView.setVisibility(contactFunctionIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, contactFullName);
            this.nameView.setVisibility(contactFullNameIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, contactPhone);
            this.mboundView3.setVisibility(contactPhoneIsEmptyViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(contactEmailIsEmptyViewGONEViewVISIBLE);
        }
    }
}
