/*
 * Compound view that shows one contact through data binding. Tapping the phone field opens the
 * dialer, tapping the email field offers a mail app chooser, and an optional action button reports
 * the contact's slug. The listeners are attached once when the view is built, and each one reads
 * the field's current text at click time.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import cz.zenrorio.sportnectcities.core.actions.ActionButtonDto;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IContact;
import cz.zenrorio.sportnectcities.databinding.ContactBinding;
import cz.sportnect.R;

public class ContactView extends LinearLayout {

    private IContact contact;
    private ContactBinding binding;

    public ContactView(Context context) {
        super(context);

        initViews();
    }

    private void initViews() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_contact, this, true);

        binding.phone.setOnClickListener(new DialClickListener());
        binding.email.setOnClickListener(new EmailClickListener());
    }

    public IContact getContact() {
        return contact;
    }

    /**
     * Also reveals the action button's container, which setContact does not touch.
     */
    public void setActionButtonDTO(ActionButtonDto actionButtonDTO) {
        binding.actionButton.setActionButtonDTO(actionButtonDTO);
        binding.actionButtonLayout.setVisibility(View.VISIBLE);
    }

    public void setContact(IContact contact) {
        this.contact = contact;
        binding.setContact(contact);
    }

    /**
     * The button's int value is ignored; the slug comes from whatever contact is set when the
     * click happens, so setContact must have been called first.
     */
    public void setOnItemClickListener(final ValueCallback<String> contactListener) {
        binding.actionButton.setOnActionButtonClickListener(new IntValueCallback () {
            @Override
            public void onValue(int value) {
                contactListener.onValue(contact.getSlug());
            }
        });
    }

    private class DialClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Does nothing when the phone text is empty.
            if (binding.phone == null || binding.phone.getText() == null
                    || binding.phone.getText().length() <= 0) return;

            // ACTION_DIAL pre-fills the number in the dialer without placing the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + binding.phone.getText().toString()));
            getContext().startActivity(intent);
        }
    }

    private class EmailClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            if (binding.email == null || binding.email.getText() == null
                    || binding.email.getText().length() <= 0) return;

            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            // message/rfc822 narrows the chooser to apps that handle email; the address goes into
            // EXTRA_EMAIL as a one-element array.
            emailIntent.setType("message/rfc822");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{binding.email.getText().toString()});
            getContext().startActivity(Intent.createChooser(emailIntent, getContext().getString(R.string.send_email)));
        }
    }
}
