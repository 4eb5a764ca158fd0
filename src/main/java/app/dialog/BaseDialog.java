/*
 * Provides a non-cancelable dialog base. Its constructor first asks the subclass for a layout
 * through defineLayout, then shows the dialog, inflates that layout, sizes the window and wires an
 * optional close button. Subclass constructors finish their setup after super returns, when
 * contentView is already filled and the dialog is already visible.
 */
package app.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import dualspace.multiapp.clone.app.R;

import androidx.annotation.NonNull;

public abstract class BaseDialog extends androidx.appcompat.app.AppCompatDialog {

    public View contentView;
    public Activity activity;

    public int layoutRes;

    /**
     * defineLayout runs before the subclass constructor body, so it may only set layoutRes and
     * cannot rely on subclass fields.
     */
    public BaseDialog(@NonNull Activity context) {
        super(context, 0);
        this.activity = context;
        defineLayout();
        initView();
    }

    public void initView() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        show();
        contentView = View.inflate(activity, layoutRes, null);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 80% of the screen width, so a 1080 px screen gives an 864 px dialog.
        lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setContentView(contentView);
        View ivClose = contentView.findViewById(R.id.ivClose);
        if (ivClose != null) {
            ivClose.setOnClickListener(this::onCloseClicked);
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
        onClosed();
    }

    public void onClosed() {
    }

    public abstract void defineLayout();
}
