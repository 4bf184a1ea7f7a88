/*
 * Sectioned adapter for event lists. When user-event mode is on, it puts three fixed rows in front
 * of the data: a past-events count, a row of running events and a header for the listed period. In
 * that mode every position-based method shifts by 3, so getItem, getItemCount, getDataCount and
 * getSectionOffset must stay in step. Fixed rows are never removed; onBindViewHolder hides them by
 * setting their height to 0. The running-events row reuses one EventsRowView, which updateEvents
 * fills.
 */
package cz.zenrorio.sportnectcities.events;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import cz.zenrorio.sportnectcities.core.enums.CheerEventType;
import cz.zenrorio.sportnectcities.core.multiitemlist.EdgeListener;
import cz.zenrorio.sportnectcities.core.multiitemlist.ItemViewHolder;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.multiitemlist.SectionedAdapter;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.core.util.DateUtils;
import cz.zenrorio.sportnectcities.core.widget.ActionCallback;
import cz.zenrorio.sportnectcities.core.widget.EventsRowView;
import cz.zenrorio.sportnectcities.core.widget.ValueCallback;
import cz.zenrorio.sportnectcities.databinding.EventItemBaseBinding;
import cz.sportnect.R;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class EventListAdapter extends SectionedAdapter {

    private EdgeListener edgeListener;

    
	/**
	 * Created on the first bind of row 1 and moved into whichever holder binds that row next. It
	 * is null until then, so updateEvents does nothing before that bind.
	 */
	private EventsRowView myView;
	
	private ValueCallback<CheerEventType> actionListener;

	/**
	 * Turns on the three fixed rows; setUserEvents changes it without notifying the list.
	 */
	protected boolean userEvents;

	private boolean pastRange;

	private String dateFrom;

	private String dateTo;

	private cz.zenrorio.sportnectcities.core.multiitemlist.Section section;

	/**
	 * The running-events row takes the running events only while enabled, and has its height only
	 * while visible.
	 */
	private boolean runningEventsEnabled = true;

	private boolean runningEventsVisible = true;

	public EventListAdapter(List<Section> sections, Section section) {
		super(sections);
		this.section = section;
	}
	
	public void updateEvents(List<IEvent> upcomingEvents) {
		// Each update replaces the row's past list with an empty one, so the row shows only the
		// given events.
		if (runningEventsEnabled && myView != null && upcomingEvents != null) {
			myView.setEvents(upcomingEvents);
			myView.setPastEvents(new LinkedList<IEvent>());
		}
	}
	
	public void setSectionListener(EdgeListener listener) {
		edgeListener = listener;
	}
	

	/**
	 * Shown in row 0. getDataCount counts it as one data row when it is not zero.
	 */
	protected Integer pastCount = 0;
	/**
	 * Row 0 is shown only while this still equals its initial 103; setPastCountMode changes it.
	 */
	protected int pastCountInt = 103;
	protected boolean showPastCount = true;
	
    public void setShowPastCounts(boolean showPastCounts) {
        this.showPastCount = showPastCounts;
        // Rows 0 and 1 (past count, running events) show only with the counts.
        notifyItemRangeChanged(0, 2);
    }
    
	@Override
	public void clearSection(Section section) {
		super.clearSection(section);
		// Clearing any section also resets the shared running-events view.
		if (myView != null) {
			myView.reset();
		}
	}

	@Override
	protected ItemViewHolder createViewHolder(ViewDataBinding binding, ValueCallback callback) {
		return new EventViewHolder(binding, callback);
	}

	@Override
	public int getDataCount() {
		// In user mode the three fixed rows are taken off, and one is added back when a past count
		// is known. For example, 10 from super with pastCount 4 gives 8, and with pastCount 0
		// gives 7.
		int s = super.getDataCount();
		if (isUserEvents()) {
		    s = s - 3;
		    s = s + (pastCount == 0 ? 0 : 1);
		}
		return s;
	}

	@Override
	public Object getItem(int position) {
		// Rows 0 to 2 return Integers: the count itself for row 0, and the row's own position for
		// rows 1 and 2. getItemViewType and onBindViewHolder key on these values.
		if (isUserEvents() && position == 0) {
			return pastCount;
		} else if (isUserEvents() && position == 1) {
			return 1;
		} else if (isUserEvents() && position == 2) {
			return 2;
		}
		
		// The footer check comes before the data lookup, so the last position returns
		// footerLoading and not a shifted data item.
		if (hasFooter()) {		
			if (position == getItemCount() - 1) {
				return footerLoading;
			}
		}
		
		// Data positions are shifted back by 3 in user mode, so position 5 reads super item 2.
		Object item = super.getItem(isUserEvents() ? position - 3 : position );
		return item;
	}

	@Override
	public int getItemCount() {
	    int count = super.getItemCount();
		if (isUserEvents()) {
		    count = count + 3;
		}
		return count;
	}

	@Override
	public int getItemViewType(int position) {
		Object item = getItem(position);
		if (item instanceof IEvent) {
		    
	        IEvent iEvent = (IEvent) item;
            if (iEvent.getTypeId() != null) {
	            iEvent.getTypeId().intValue();
	        }
	        
			return R.layout.view_event_list_item;
		} else if (item instanceof java.lang.String) {
			return R.layout.view_events_group_header;
		} else if (item instanceof Integer) {
		    // An Integer at positions 0 to 2 picks the layout of its fixed row. An Integer at any
		    // other position falls through to super.
		    if (position == 0) {
			    return R.layout.view_past_events;
			} else if (position == 1) {
                return R.layout.list_item_events_row_view;
            } else if (position == 2) {
                return R.layout.view_future_events_header;
            }
		}
		
		
		return super.getItemViewType(position);
	}

	@Override
	public int getSectionOffset(Section section) {
		int offset = super.getSectionOffset(section);
		return isUserEvents() ? offset + 3 : offset;
	}
	
	@Override
	public void onBindViewHolder(ItemViewHolder holder, int position) {
		Context context = holder.itemView.getContext();
		// 11 is the data binding variable id that receives the context
		holder.getBinding().setVariable(11, context);
		Object item = getItem(position);
		String stringItem = "";
		if (item instanceof Integer) {
		    int count = ((Integer) item);
			// Rows 1 and 2 carry the values 1 and 2, so for them hasPastEvents reduces to
			// showPastCount. Only row 0 depends on the real count.
			boolean hasPastEvents = count > 0 && showPastCount;
			boolean visible = false;
			if (position == 0) {
			    stringItem = holder.itemView.getResources().getQuantityString(R.plurals.count_events_past_text, count, count);
			    // For example, pastCount 3 with showPastCount true and pastCountInt 103 shows the
			    // row. A pastCount of 0, or any other mode, gives height 0.
			    visible = pastCountInt == 103 ? hasPastEvents : false;
			} else if (position == 1) {
			    visible = hasPastEvents && runningEventsVisible;
			    View root = holder.getBinding().getRoot();
			    if (root instanceof FrameLayout) {
			        FrameLayout view = (FrameLayout) root;
			        
			        if (myView == null) {
			            myView = new EventsRowView(view.getContext());
			        }
			        // A view can have only one parent, so the shared view is removed from its
			        // previous holder before it is added here. removeAllViews empties that whole
			        // FrameLayout.
			        if (myView.getParent() != null) {
			            ((FrameLayout)myView.getParent()).removeAllViews();
			        }
			        view.addView(myView);

    			    // Setup runs only once for the shared view, and later binds only move it to a
    			    // new parent. It starts GONE, and its click forwards Pair(1, "") to
    			    // clickListener.
    			    if (!myView.isInitialized()) {
    			        myView.initLists();
    			        myView.addEventListener(clickListener);
    			        myView.attachPagingCallback(edgeListener);
    			        myView.setTitle(R.string.running_events);
    			        myView.setVisibility(View.GONE);
    			        myView.setUserEvents(true);
                        myView.setShowSeparator(false);
                        myView.setHiding(true);
                        myView.addClickListener(new ActionCallback() {
                            
                            @Override
                            public void onAction() {
                                clickListener.onValue(new Pair(1, ""));
                            }
                        });
    			        holder.setListener(null);
    			    }
			    }
			} else if (position == 2) {
			    visible = true;
			    stringItem = context.getString(R.string.upcoming_events);
                // The header text is chosen in this order: a past range, then the date range from
                // setDates, then the default upcoming text.
                if (pastRange) {
                    stringItem = context.getString(R.string.past_events);
                } else if (dateFrom != null) {
                    stringItem = context.getString(R.string.event_list_date_header, dateFrom, dateTo);
                }
			    
			} else {
			    visible = hasPastEvents;
			}
			
            holder.bind(new Pair(position, java.lang.String.valueOf(stringItem)));
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            // A zero height hides the row but keeps positions and counts unchanged, so the shifted
            // offsets stay valid.
            params.height = visible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            holder.itemView.setLayoutParams(params);
		} else {
		    super.onBindViewHolder(holder, position);
		}

	}

	public boolean isUserEvents() {
		return userEvents;
	}
	
    /**
     * Each setter below notifies only the fixed row it affects: 0 for the count, 2 for the dates,
     * 1 for visibility.
     */
    public void setPastEventsCount(int upcomingPastCount) {
        this.pastCount = upcomingPastCount;
        notifyItemChanged(0);
    }

    public void setPastCountMode(int countModePublic) {
        pastCountInt = countModePublic;
    }

    /**
     * A null end date reuses the start date, so a single day shows as the same day twice. A null
     * start keeps the earlier formatted dates, and only pastRange changes.
     */
    public void setDates(Date dateFrom, Date date, boolean past) {
        pastRange = past;
        if (dateFrom != null) {
            this.dateFrom = DateUtils.formatDayMonth(dateFrom);
            dateTo = DateUtils.formatDayMonth(date != null ? date : dateFrom);
        }
        notifyItemChanged(2);
    }
	
	public void setUserEvents(boolean userEvents) {
        this.userEvents = userEvents;
    }

	/**
	 * Does not refresh row 1; it only controls whether later updateEvents calls reach the row.
	 */
	public void setRunningEventsEnabled(boolean runningEventsEnabled) {
		this.runningEventsEnabled = runningEventsEnabled;
	}

	public void setRunningEventsVisible(boolean runningEventsVisible) {
		this.runningEventsVisible = runningEventsVisible;
		notifyItemChanged(1);
	}
	
    class EventViewHolder extends ItemViewHolder {
        public EventViewHolder(ViewDataBinding binding, ValueCallback callback) {
            super(binding, callback);
        }

        @Override
        public void bind(Object item) {
            super.bind(item);
            // Only event item bindings have action buttons. The listener is read at bind time, so
            // rows bound before setActionListener keep the earlier value.
            if (binding instanceof EventItemBaseBinding) {
                ((EventItemBaseBinding) binding).actionButtons.setOnClickCompleteListener(actionListener);
            }
        }
    }

    public void setActionListener(ValueCallback<CheerEventType> cb) {
       actionListener = cb;
    }

    public void setHeaderTitle(String string) {
    }

}
