/*
 * Abstract data-binding base that exposes a ContactSectionView and holds a bindable IContact for a
 * subclass to push into it.
 */
package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IContact;

public abstract class ContactSectionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final cz.zenrorio.sportnectcities.core.widget.ContactSectionView contactSection;
    @Bindable
    protected IContact contact;

    protected ContactSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cz.zenrorio.sportnectcities.core.widget.ContactSectionView contactSection
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactSection = contactSection;
    }
}
