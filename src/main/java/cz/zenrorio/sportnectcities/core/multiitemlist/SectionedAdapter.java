/*
 * Lays rows out as an optional header, then each section's items in the order of the sections
 * list, then an optional footer. Items live in one list per section, keyed in a map, and positions
 * are worked out on each call by walking the sections. The header row shows a ListHeader, the
 * footer row a Boolean loading flag, and data rows that are Strings are drawn as group headers.
 */
package cz.zenrorio.sportnectcities.core.multiitemlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.zenrorio.sportnectcities.core.widget.ValueCallback;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SectionedAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    protected List<Section> sections;
    /**
     * Holds one list per section given to the constructor; add and clear ignore sections missing
     * from it.
     */
    protected Map<Section, List<Object>> itemsBySection;
    protected ValueCallback clickListener;
    protected ListHeader headerItem;
    /**
     * Boxed but never null: set to false here and afterwards only assigned from a boolean.
     */
    protected Boolean footerLoading;
    private boolean hasHeader = false;
    private boolean hasFooter = false;

    public SectionedAdapter(List<Section> sections) {
        this.itemsBySection = new HashMap<>();
        headerItem = new ListHeader();
        this.sections = sections;
        this.footerLoading = false;
        for (Section section : sections) {
            itemsBySection.put(section, new ArrayList<Object>());
        }
    }

    public void addSectionItems(Section section, List<Object> items) {
        if (items == null) return;
        List<Object> sectionItems = itemsBySection.get(section);
        if (sectionItems == null) return;
        // Example: header on, section A with 2 items and B with 3; adding 2 to B inserts at 1 + 2
        // + 3 = 6, count 2.
        int sectionOffset = getSectionOffset(section);
        int previousSize = sectionItems.size();
        int itemCount = items.size();
        sectionItems.addAll(items);
        notifyItemRangeInserted(previousSize + sectionOffset, itemCount);
    }

    public void clearAll() {
        // The data-row count, header and footer excluded, is read before clearing; only that range
        // is reported as removed.
        int allItemCount = getDataCount();
        for (List<Object> values : itemsBySection.values()) {
            values.clear();
        }
        notifyItemRangeRemoved(hasHeader() ? 1 : 0, allItemCount);
        headerItem.setValue(0);
    }

    public void clearSection(Section section) {
        List<Object> items = itemsBySection.get(section);
        if (items == null) return;
        int itemCount = items.size();
        items.clear();
        // The offset depends only on earlier sections, so computing it after the clear still gives
        // the start of the removed range.
        notifyItemRangeRemoved(getSectionOffset(section), itemCount);
    }

    /**
     * Override to build custom holders; the listener is fixed at creation, so a later
     * setClickListener does not reach holders that already exist.
     */
    protected ItemViewHolder createViewHolder(ViewDataBinding binding, ValueCallback clickListener) {
        return new ItemViewHolder(binding, clickListener);
    }

    public int getDataCount() {
        int result = getItemCount();
        if (hasFooter()) result--;
        if (hasHeader()) result--;
        return result;
    }

    public List<Object> getSectionItems(Section section) {
        return itemsBySection.get(section);
    }

    public Object getItem(int position) {
        if (hasHeader() && position == 0) return headerItem;
        if (hasFooter() && position == getItemCount() - 1) return footerLoading;

        // This condition will, from here, not run for that item.
        if (hasHeader()) position--;

        // Example: header on, A holding 2 items and B 3; position 4 becomes 3, passes A's end at 2
        // and lands in B at index 1. Positions past the last section return null.
        int offset = 0;
        for (Section s : sections) {
            List<Object> sectionItems = itemsBySection.get(s);
            int nextOffset = offset + sectionItems.size();
            if (position < nextOffset) {
                return sectionItems.get(position - offset);
            }
            offset = nextOffset;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        int total = 0;
        // Sums every section list in the map, then adds one row each for the header and the
        // footer.
        for (List<Object> sectionItems : itemsBySection.values()) {
            total += sectionItems.size();
        }
        if (hasFooter())
            total++;
        if (hasHeader())
            total++;
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        // The returned view type is also the layout resource that onCreateViewHolder inflates.
        Object item = getItem(position);
        if (item instanceof ListHeader) return R.layout.view_list_header;
        if (item instanceof String) return R.layout.view_group_header;
        if (item instanceof Boolean) return R.layout.view_list_footer_item;
        return 0;
    }

    public int getSectionOffset(Section section) {
        int offset = 0;

        for (Section s : sections) {
            // A section not in the list lets the loop sum every section, placing it after all
            // data.
            if (s.equals(section)) {
                break;
            }
            offset += itemsBySection.get(s).size();
        }
        // The header shifts every data position by one.
        if (hasHeader()) offset++;

        return offset;
    }

    public boolean hasFooter() {
        return hasFooter;
    }

    public boolean hasHeader() {
        return hasHeader;
    }

    public boolean isFooterLoading() {
        return footerLoading;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewholder, int i) {
        Object o = getItem(i);
        itemViewholder.bind(o);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, itemType, parent, false);
        // Footer rows keep their layout's own background; every other row gets the selectable one.
        if (itemType != R.layout.view_list_footer_item)
            applyItemBackground(binding.getRoot());
        ItemViewHolder item = createViewHolder(binding, clickListener);
        return item;
    }

    protected void applyItemBackground(View itemView) {
        itemView.setBackgroundResource(R.drawable.bg_selectable_item);
    }

    public void setHasFooter(boolean aHasFooter) {
        // Only stores the flag and sends no change notification, though item counts and positions
        // shift with it.
        hasFooter = aHasFooter;
    }

    public void setHasHeader(boolean aHasHeader) {
        hasHeader = aHasHeader;
    }

    public void setFooterLoading(boolean isLoading) {
        footerLoading = isLoading;
        if (hasFooter()) {
            // Redraws only the footer row, the last position.
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public void setClickListener(ValueCallback clickListener) {
        this.clickListener = clickListener;
    }
}
