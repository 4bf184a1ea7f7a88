/*
 * Spinner that lists IIdEntity objects through the inner EntityAdapter, which the constructor
 * creates and attaches before reading any attributes. An entity's label comes from its string
 * resource when it implements IStringResource, and from getName otherwise. Two styled attributes
 * affect only the closed view: one centres its text, and the other replaces every item's label
 * with a fixed hint. setItemsAndSelect detaches the listener while it swaps data and applies an
 * initial selection, then attaches the listener stored by setSelectListener. setItems refills the
 * list without touching the listener or the selection.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import cz.zenrorio.sportnectcities.Styleable;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IStringResource;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.List;

public class IdEntitySpinner extends AppCompatSpinner {
    private EntityAdapter adapter;
    private OnItemSelectedListener selectListener;
    private boolean centered;
    private String hintText;

    public IdEntitySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, 0);
    }

    /**
     * defStyle is always 0 from the constructor, so only the XML attributes and theme defaults
     * apply. The adapter is in place before the attributes are read.
     */
    private void readAttributes(AttributeSet attrs, int defStyle) {
        adapter = new EntityAdapter(getContext(), R.layout.view_id_entity_spinner_item);
        setAdapter(adapter);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleable.ID_ENTITY_SPINNER, defStyle, 0);

        // recycle sits in finally, so the TypedArray is released even if reading an attribute
        // throws.
        try {
            // index 0: centered text, index 1: fixed hint text
            centered = typedArray.getBoolean(0, false);
            hintText = typedArray.getString(1);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * A null list changes nothing, and whichever listener is attached stays attached. position -1
     * means no initial selection.
     */
    public void setItemsAndSelect(List<IIdEntity> entities, int position) {
        if (entities != null) {
            setOnItemSelectedListener(null);
            adapter.clear();
            adapter.addAll(entities);
            adapter.notifyDataSetChanged();

            // The selection is applied only when nothing is selected yet and the position lies
            // within the new list. With 3 entities, position 2 passes (3 - 1 >= 2) and position 3
            // is skipped. The false argument skips the selection animation.
            if (getSelectedItemPosition() == -1 && entities.size() - 1 >= position && position != -1)
                setSelection(position, false);

            // This attaches whatever setSelectListener stored last, which is null if it was never
            // called.
            setOnItemSelectedListener(selectListener);
        }
    }

    /**
     * A null list is ignored.
     */
    public void setItems(List<IIdEntity> entities) {
        if (entities != null) {
            adapter.clear();
            adapter.addAll(entities);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * This only stores the listener. It is attached to the spinner by the next setItemsAndSelect
     * call.
     */
    public void setSelectListener(OnItemSelectedListener listener) {
        this.selectListener = listener;
    }

    public class EntityAdapter extends ArrayAdapter<IIdEntity> {

        public EntityAdapter(@NonNull Context context, @LayoutRes int resource) {
            super(context, resource, new ArrayList<>());
        }

        private String toLabel(IIdEntity entity) {
            // A null entity gives an empty label, and a resource-backed entity is resolved through
            // the adapter's context.
            return entity != null ? ((entity instanceof IStringResource) ? getContext().getString(((IStringResource) entity).getStringRes()) : entity.getName()) : "";
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Drop-down rows inflate the platform one-line item on every call and ignore
            // convertView. They always show the entity label, never the hint.
            View view = View.inflate(getContext(), android.R.layout.simple_list_item_1, null);
            TextView textView = view.findViewById(android.R.id.text1);
            textView.setText(toLabel(getItem(position)));
            return view;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // The closed view shows hintText whenever it is set, so the selected entity's label
            // appears only when no hint attribute was given.
            TextView view = (TextView) View.inflate(getContext(), R.layout.view_id_entity_spinner_item, null);
            String text = toLabel(getItem(position));

            if (hintText != null) {
                view.setText(hintText);
            } else {
                view.setText(text);
            }

            if (centered) {
                view.setGravity(Gravity.CENTER_HORIZONTAL);
            }

            return view;
        }
    }
}
