/*
 * Shows an organizer section that the ConditionalDataView base hides when the organizer is null.
 * The "organizer" binding attribute goes through bindData, and setData keeps the value so
 * getOrganizer can return it. A separate "organizerText" attribute fills another binding variable
 * directly.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IOrganizer;
import cz.sportnect.R;

public class OrganizerSectionView extends ConditionalDataView<IOrganizer> {

    private IOrganizer organizer;

    public OrganizerSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @BindingAdapter("organizer")
    public static void bindOrganizer(OrganizerSectionView view, IOrganizer organizer) {
        view.bindData(organizer);
    }

    @BindingAdapter("organizerText")
    public static void bindOrganizerText(OrganizerSectionView view, String organizerText) {
        view.setOrganizerText(organizerText);
    }

    @Override
    protected int getContentLayoutResource() {
        return R.layout.view_organizer;
    }

    @Override
    protected boolean shouldShow(IOrganizer data) {
        return data != null;
    }

    @Override
    protected void setData(IOrganizer data) {
        organizer = data;
        // The numeric ids are data-binding variable ids and must match the variables in
        // view_organizer.
        contentBinding.setVariable(41, data);
    }

    public IOrganizer getOrganizer() {
        return organizer;
    }

    public void setOrganizerText(String text) {
        // This bypasses bindData and shouldShow, so the text is updated whether or not the section
        // is visible.
        contentBinding.setVariable(43, text);
    }
}
