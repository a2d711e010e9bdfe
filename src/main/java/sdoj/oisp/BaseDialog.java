/*
 * A dialog whose content a subclass builds: the view that createView gives becomes the content
 * once, and updateViews runs each time before the dialog shows, so that the fields a caller sets
 * after construction apply. The window takes setWidthRatio's share of the screen's width.
 */
package sdoj.oisp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BaseDialog extends Dialog {
    private float widthRatio = 1F;

    public BaseDialog(Context context) {
        super(context);
    }

    public void setWidthRatio(float ratio) {
        widthRatio = ratio;
    }

    public abstract View createView();

    public abstract void updateViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createView());
    }

    @Override
    protected void onStart() {
        super.onStart();
        updateViews();
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        getWindow().setLayout((int) (screenWidth * widthRatio), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
