/*
 * Builds a two-button confirm dialog on top of BaseDialog: the constructor sets default styling
 * and creates the bare views, createView assembles them into a RelativeLayout tree, and
 * updateViews applies the public style fields, texts and click listeners to that tree. updateViews
 * styles titleDivider, messageDivider and buttonDivider, which only createView creates, so
 * createView must run first. The public fields are read only in updateViews. showIfActive and
 * dismissIfActive act only while the owning Activity is not finishing.
 */
package sdoj.oisp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ConfirmDialog extends BaseDialog {
    private View buttonDivider;
    private ImageView closeIcon;
    /**
     * The public style fields are defaults set in the constructor and read in updateViews; text
     * sizes are in sp, while cornerRadius and dividerHeight are in dp.
     */
    public String confirmText;
    public float confirmSize;

    public int confirmColor;
    public String cancelText;
    public float cancelSize;

    public int cancelColor;
    DialogListener confirmListener;
    DialogListener cancelListener;

    public float cornerRadius;
    public int buttonBorderColor;
    public int backgroundColor;
    public int dividerColor;
    public float dividerHeight;
    public int lineColor;
    private LinearLayout buttonLayout;
    private Context context;
    private LinearLayout contentLayout;
    private TextView messageView;
    private View messageDivider;
    /**
     * Fixed to CENTER_VERTICAL in the constructor; this class has no setter for it.
     */
    private int messageGravity;
    private RelativeLayout rootLayout;
    private View titleDivider;
    private TextView titleView;
    public float titleSize;
    public int titleColor;
    public boolean showTitle;
    /**
     * Only the value 1 changes behaviour, hiding the cancel button; the default is 2.
     */
    public int buttonMode;
    public float messageSize;
    public int messageColor;
    public String title;
    public String message;
    private TextView confirmView;
    private TextView cancelView;

    public ConfirmDialog(Context context) {
        super(context);

        titleSize = 22;
        titleColor = Color.parseColor("#61AEDC");
        showTitle = true;
        buttonMode = 2;
        messageSize = 17;
        messageColor = Color.parseColor("#383838");
        confirmText = "安装";
        confirmSize = 15;
        confirmColor = Color.parseColor("#8a000000");
        cancelText = "取消";
        cancelSize = 15;
        cancelColor = Color.parseColor("#8a000000");
        confirmListener = null;
        cancelListener = null;

        cornerRadius = 3;
        buttonBorderColor = Color.parseColor("#E3E3E3");
        backgroundColor = Color.parseColor("#ffffff");
        dividerColor = Color.parseColor("#61AEDC");
        dividerHeight = 1;
        lineColor = Color.parseColor("#DCDCDC");

        messageGravity = Gravity.CENTER_VERTICAL;
        this.context = context;
        float ratio;
        // Tablets get half the screen width and other devices 88%, passed to BaseDialog through
        // setWidthRatio.
        if (UiUtils.isTablet(context)) {
            ratio = 0.5F;
        } else {
            ratio = 0.88F;
        }
        setWidthRatio(ratio);
        // The views are created here but only attached to the tree in createView.
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout = new RelativeLayout(context);
        titleView = new TextView(context);
        closeIcon = new ImageView(context);
        messageView = new TextView(context);
        buttonLayout = new LinearLayout(context);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        confirmView = new TextView(context);
        cancelView = new TextView(context);
        confirmView.setGravity(Gravity.CENTER);
        cancelView.setGravity(Gravity.CENTER);
    }

    /**
     * Dismisses only when the context is an Activity that is not finishing; any other context
     * makes this a no-op.
     */
    final void dismissIfActive() {
        if (isActivityAlive()) {
            dismiss();
        }
    }



    private boolean isActivityAlive() {
        return context != null && context instanceof Activity && !((Activity) context).isFinishing();
    }

    /**
     * A null listener is ignored, so an existing listener cannot be cleared through this setter.
     */
    public void setConfirmListener(DialogListener listener) {
        if (listener == null) {
            return;
        }
        confirmListener = listener;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: at density 2.0, 45 dp gives
     * 90.5 and becomes 90; at density 1.5, 15 dp gives 23.
     */
    public int dp2px(float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5F);
    }

    @Override
    public View createView() {
        titleView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentLayout.addView(titleView);
        // The divider's height is set later in updateViews from dividerHeight, so it gets no
        // layout params here.
        titleDivider = new View(context);
        contentLayout.addView(titleDivider);
        messageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentLayout.addView(messageView);
        messageDivider = new View(context);
        messageDivider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        contentLayout.addView(messageDivider);
        // Both buttons have zero width and weight 1, so they split the row evenly around the 1 px
        // divider, and each is 45 dp tall.
        confirmView.setLayoutParams(new LinearLayout.LayoutParams(0, dp2px(45), 1));
        buttonLayout.addView(confirmView);
        buttonDivider = new View(context);
        buttonDivider.setLayoutParams(new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttonLayout.addView(buttonDivider);
        cancelView.setLayoutParams(new LinearLayout.LayoutParams(0, dp2px(45), 1));
        buttonLayout.addView(cancelView);
        contentLayout.addView(buttonLayout);
        rootLayout.addView(contentLayout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The close icon sits over the top-right corner of the content.
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The close icon's art is a plain placeholder: a solid circle in the divider colour.
        GradientDrawable closeShape = UiUtils.roundRectDrawable(dividerColor, dp2px(12));
        closeShape.setSize(dp2px(24), dp2px(24));
        closeIcon.setImageDrawable(closeShape);
        rootLayout.addView(closeIcon, params);
        return rootLayout;
    }

    public void setCancelListener(DialogListener listener) {
        if (listener == null) {
            return;
        }
        cancelListener = listener;
    }

    @Override
    public void updateViews() {
        // The title and its divider are hidden together when showTitle is false.
        titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        titleView.setMinHeight(dp2px(48));
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setPadding(dp2px(15), dp2px(15), dp2px(15), dp2px(15));
        // A null title falls back to the default text, while message is set as it stands.
        titleView.setText(title == null ? "提示" : title);
        titleView.setTextColor(titleColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        titleDivider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(dividerHeight)));
        titleDivider.setBackgroundColor(dividerColor);
        titleDivider.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        messageView.setMinHeight(dp2px(68));
        messageView.setPadding(dp2px(15), dp2px(10), dp2px(15), dp2px(10));
        messageView.setGravity(messageGravity);
        messageView.setText(message);
        messageView.setTextColor(messageColor);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, messageSize);
        messageView.setLineSpacing(0, 1.3F);
        messageDivider.setBackgroundColor(lineColor);
        buttonDivider.setBackgroundColor(lineColor);
        confirmView.setText(confirmText);
        confirmView.setTextColor(confirmColor);
        confirmView.setTextSize(TypedValue.COMPLEX_UNIT_SP, confirmSize);
        cancelView.setText(cancelText);
        cancelView.setTextColor(cancelColor);
        cancelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, cancelSize);
        // a button mode of 1 shows only the confirm button
        if (buttonMode == 1) {
            cancelView.setVisibility(View.GONE);
        }
        // New listener objects are created on each call, replacing any set by an earlier call.
        closeIcon.setOnClickListener(new CloseClickListener(this));
        confirmView.setOnClickListener(new ConfirmClickListener(this));
        cancelView.setOnClickListener(new CancelClickListener(this));
        // The same pixel radius rounds the whole dialog and both buttons; only the last
        // buttonDrawable argument differs, 0 for confirm and 1 for cancel.
        float radius = dp2px(cornerRadius);
        rootLayout.setBackgroundDrawable(UiUtils.roundRectDrawable(backgroundColor, radius));
        confirmView.setBackgroundDrawable(UiUtils.buttonDrawable(radius, backgroundColor, buttonBorderColor, 0));
        cancelView.setBackgroundDrawable(UiUtils.buttonDrawable(radius, backgroundColor, buttonBorderColor, 1));
    }

    /**
     * Uses the same guard as dismissIfActive, so with a non-Activity context the dialog is never
     * shown.
     */
    public void showIfActive() {
        if (isActivityAlive()) {
            show();
        }
    }


}
