/*
 * Renders contacts as stacked rows inside the content layout, with a separator between
 * neighbouring rows. Data binding supplies either one contact or a list, and both are handed to
 * the inherited bindData as a list; shouldShow rejects null and empty lists. Each row gets a
 * write-message button unless the contact has no slug or belongs to the current user. The user id
 * and click listener should therefore be set before data is bound.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import cz.zenrorio.sportnectcities.core.actions.ActionButtonDto;
import cz.zenrorio.sportnectcities.core.newapi.domain.ApiContact;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IContact;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.List;

public class ContactSectionView extends ConditionalDataView<List<IContact>> {

    private ValueCallback<String> onItemClickListener;
    private Integer userId;

    public ContactSectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @BindingAdapter(value = {"contact"})
    public static void bindContact(ContactSectionView view, IContact privateContact) {
        // A single contact is wrapped in a one-element list so it goes through the same list path.
        List<IContact> contacts = new ArrayList<>();
        contacts.add(privateContact);
        view.bindData(contacts);
    }

    @BindingAdapter(value = {"contacts"})
    public static void bindContacts(ContactSectionView view, List<ApiContact> contacts) {
        view.bindData((List) contacts);
    }

    @Override
    protected int getContentLayoutResource() {
        return R.layout.view_contact_section;
    }

    @Override
    protected boolean shouldShow(List<IContact> data) {
        return data != null && !data.isEmpty();
    }

    @Override
    protected void onContentInflated() {
    }

    public void setOnItemClickListener(ValueCallback<String> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @Override
    protected void setData(List<IContact> contacts) {
        // The content's first child must be the LinearLayout that holds the rows; clearing it
        // first keeps rebinding from duplicating rows.
        LinearLayout container = (LinearLayout) this.container.getChildAt(0);
        container.removeAllViews();

        // A missing user id becomes -1, so every contact with a slug gets a button unless its own
        // user id is -1.
        if (userId == null) {
            userId = -1;
        }

        if (contacts != null) {
            for (int loop = 0; loop < contacts.size(); loop++) {
                IContact contact = contacts.get(loop);
                ContactView contactContainer = new ContactView(getContext());
                contactContainer.setContact(contact);

                if (!TextUtils.isEmpty(contact.getSlug()) && !userId.equals(contact.getUserId())) {
                    // Button ids are 1000 plus the position, e.g. the third contact gets 1002.
                    ActionButtonDto button = new ActionButtonDto(1000 + loop, R.drawable.bg_blue_border_button, 0, R.style.FontBlueBorderActionButton, R.string.write_message);
                    contactContainer.setActionButtonDTO(button);
                    contactContainer.setOnItemClickListener(onItemClickListener);
                }

                // Separators go before every row except the first, so three contacts get two
                // separators.
                if (loop > 0) {
                    inflate(getContext(), R.layout.view_horizontal_separator, container);
                }

                container.addView(contactContainer);
            }
        }
    }
}
