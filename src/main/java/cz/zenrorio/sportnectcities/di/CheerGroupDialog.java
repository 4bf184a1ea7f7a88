/*
 * Asks whether to cheer for a group at an event, showing the event name and group name in two
 * formatted texts along with the group's image. newInstance packs the three values into arguments,
 * and readArguments reads them back under the same keys. setupBinding fills the views and wires
 * both buttons. Confirm runs the optional listener and then closes the dialog, while cancel only
 * closes it.
 */
package cz.zenrorio.sportnectcities.di;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import cz.zenrorio.sportnectcities.core.dialog.BaseDialogFragment;
import cz.zenrorio.sportnectcities.core.enums.ImageSize;
import cz.zenrorio.sportnectcities.databinding.ButtonsImageBinding;
import cz.sportnect.R;

public class CheerGroupDialog extends BaseDialogFragment<ButtonsImageBinding> {

    /**
     * This is optional and read at click time, so it may be set at any point before confirm is
     * pressed.
     */
    private View.OnClickListener confirmListener;

    private String eventName;
    private String groupName;
    private String groupImageUrl;

    public static CheerGroupDialog newInstance(String eventName, String groupName, String groupImage) {
        CheerGroupDialog fragment = new CheerGroupDialog();
        Bundle arguments = new Bundle();
        arguments.putString("eventNameKey", eventName);
        arguments.putString("groupNameKey", groupName);
        arguments.putString("groupImageUrlKey", groupImage);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void readArguments(@NonNull Bundle bundle) {
        eventName = bundle.getString("eventNameKey");
        groupName = bundle.getString("groupNameKey");
        groupImageUrl = bundle.getString("groupImageUrlKey");
    }

    @Override
    protected void setupBinding(ButtonsImageBinding binding) {
        String title = getString(R.string.dialog_label_start_cheering_event, eventName);
        String subtitle = getString(R.string.dialog_label_want_cheering_group, groupName);
        binding.titleText.setText(title);
        binding.subtitleText.setText(subtitle);
        // The image url is loaded at the LOGO_LG size.
        binding.image.loadTypedImage(groupImageUrl, ImageSize.LOGO_LG);

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener is set, confirm still closes the dialog.
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                // The dialog is dismissed after the listener, so the listener runs while the
                // dialog is still showing.
                dismiss();
            }
        });
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cheer_group;
    }
}
