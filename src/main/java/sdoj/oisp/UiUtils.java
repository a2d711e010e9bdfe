/*
 * Screen checks and the plain shapes that the dialogs draw with.
 */
package sdoj.oisp;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;

public class UiUtils {
    /**
     * A large screen layout or more counts as a tablet.
     */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static GradientDrawable roundRectDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * A bordered button background: which 0 (confirm, on the left) rounds the bottom-left corner,
     * 1 (cancel, on the right) the bottom-right.
     */
    public static GradientDrawable buttonDrawable(float radius, int fillColor, int borderColor, int which) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setStroke(1, borderColor);
        // Radii go top-left, top-right, bottom-right, bottom-left, an x and y pair each.
        float left = which == 0 ? radius : 0;
        float right = which == 1 ? radius : 0;
        drawable.setCornerRadii(new float[]{0, 0, 0, 0, right, right, left, left});
        return drawable;
    }
}
