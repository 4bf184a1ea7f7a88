package cz.zenrorio.sportnectcities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the cheers and attendance indicators of an event row: each is an icon and a
 * text in its own layout.
 */
public abstract class CheersAttendanceBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView relationIcon;
    @NonNull
    public final android.widget.ImageView cheerIcon;
    @NonNull
    public final android.widget.TextView attendanceText;
    @NonNull
    public final android.widget.TextView cheersCountText;
    @NonNull
    public final android.widget.LinearLayout relationLayout;
    @NonNull
    public final android.widget.LinearLayout cheersLayout;

    /**
     * Each parameter is stored under a different name: imageAttendance as relationIcon, imageCheer
     * as cheerIcon, labelAttendance as attendanceText, labelCheersCount as cheersCountText,
     * layoutAttendance as relationLayout and layoutCheer as cheersLayout. Subclasses must pass the
     * views in this parameter order.
     */
    protected CheersAttendanceBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageAttendance
        , android.widget.ImageView imageCheer
        , android.widget.TextView labelAttendance
        , android.widget.TextView labelCheersCount
        , android.widget.LinearLayout layoutAttendance
        , android.widget.LinearLayout layoutCheer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relationIcon = imageAttendance;
        this.cheerIcon = imageCheer;
        this.attendanceText = labelAttendance;
        this.cheersCountText = labelCheersCount;
        this.relationLayout = layoutAttendance;
        this.cheersLayout = layoutCheer;
    }
}
