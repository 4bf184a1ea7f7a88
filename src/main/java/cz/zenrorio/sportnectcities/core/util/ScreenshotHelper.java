/*
 * Freezes how a layout currently looks. It draws the layout into an ARGB_8888 bitmap of the
 * layout's size and shows that bitmap in the given ImageView. On the main activity with a bottom
 * bar, it then shows a full-size loading overlay through OverlayPresenter, anchored at the bar's
 * last item. A null activity stops everything, including the snapshot.
 */
package cz.zenrorio.sportnectcities.core.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.widget.BottomBarView;
import cz.zenrorio.sportnectcities.main.MainActivityBase;
import cz.zenrorio.sportnectcities.overlay.LoadingOverlayView;
import cz.zenrorio.sportnectcities.overlay.OverlayPresenter;

public final class ScreenshotHelper {

    public static void showLayoutSnapshot(@NonNull RelativeLayout layout, @NonNull ImageView imageView, @Nullable Activity activity) {

        if (activity == null) {
            return;
        }

        // The layout must already be measured, since createBitmap throws for a zero width or
        // height, for example before the first layout pass.
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layout.draw(canvas);
        imageView.setImageBitmap(bitmap);

        //overlay with loading spinner
        LoadingOverlayView loadingOverlayView = new LoadingOverlayView(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingOverlayView.setLayoutParams(params);

        Point p = new Point();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getSize(p);
        int width = p.x;
        int height = p.y;

        // The snapshot is already in the ImageView, so other activities or a missing bottom bar
        // keep the image without the overlay.
        if (!(activity instanceof MainActivityBase)) {
            return;
        }

        BottomBarView bottomBar = ((MainActivityBase) activity).getBottomBar();

        if (bottomBar == null) {
            return;
        }

        //center of the last item inside bottom bar menu
        int bottomMenuXLocation = (width - (width / bottomBar.getMenu().size() / 2));

        // Y is the display height minus the bar height, the bar's top edge. For X with a 1080-wide
        // display and 5 items: 1080 - 1080/5/2 = 1080 - 108 = 972.
        int bottomMenuYLocation = (height - bottomBar.getHeight());

        //show loader
        OverlayPresenter.showOverlay(activity, loadingOverlayView, imageView, false, bottomMenuXLocation, bottomMenuYLocation);
    }
}
