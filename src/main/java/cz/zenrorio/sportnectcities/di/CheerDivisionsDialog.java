/*
 * Shows a list of groups to cheer for, under a subtitle built from the group name, with one button
 * that closes the dialog. The name arrives through the arguments and is stored by readArguments
 * for setupBinding to format. Groups are pushed through setGroups into the single COMMON section
 * of an adapter that is created along with the fragment.
 */
package cz.zenrorio.sportnectcities.di;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import cz.zenrorio.sportnectcities.core.dialog.BaseDialogFragment;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.databinding.ButtonsRecyclerBinding;
import cz.zenrorio.sportnectcities.groups.EventScope;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.List;

public class CheerDivisionsDialog extends BaseDialogFragment<ButtonsRecyclerBinding> {

    /**
     * This list is static and shared by every instance. The static block runs once, so it holds
     * exactly one section.
     */
    public static final List<Section> ITEM_TYPES = new ArrayList<>();
    static {
        ITEM_TYPES.add(EventScope.COMMON);
    }

    /**
     * Created with the fragment, so the adapter already exists when setGroups is called before the
     * view is set up.
     */
    private CheerDivisionsAdapter adapter = new CheerDivisionsAdapter(ITEM_TYPES);

    private String groupName;

    public static CheerDivisionsDialog newInstance(String groupName) {
        CheerDivisionsDialog fragment = new CheerDivisionsDialog();
        Bundle arguments = new Bundle();
        arguments.putString("groupNameKey", groupName);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void readArguments(@NonNull Bundle bundle) {
        groupName = bundle.getString("groupNameKey");
    }

    @Override
    protected void setupBinding(ButtonsRecyclerBinding binding) {
        String subtitle = getString(R.string.dialog_label_start_cheering_group, groupName);
        binding.textView.setText(subtitle);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        // The lifecycle owner is taken from the context only when the context is one. Otherwise
        // the adapter keeps whatever owner it already had.
        if (getContext() instanceof LifecycleOwner) {
            adapter.setLifecycleOwner((LifecycleOwner) getContext());
        }
        binding.recyclerView.setAdapter(adapter);
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setGroups(List<Group> groups) {
        // The raw cast drops the Group element type so the list can be passed to addSectionItems.
        adapter.addSectionItems(EventScope.COMMON, (List) groups);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cheer_divisions;
    }
}
