/*
 * Builds a title-and-message alert with up to three buttons on a fixed layout. After the base
 * constructor inflates the layout, setupTexts lets the subclass fill titleText and contentText.
 * setupButtons then copies those texts into the views and shows each button only when its show
 * method returns true; by default only OK appears. Each click dismisses the dialog first and then
 * calls the matching onXPressed hook.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import dualspace.multiapp.clone.app.R;

import androidx.annotation.NonNull;

public abstract class CommonAlertDialog extends BaseDialog {

    public String titleText;
    public String contentText;

    public CommonAlertDialog(@NonNull Activity context) {
        super(context);
        // setupTexts must run before setupButtons, which reads the two text fields; if they were
        // swapped, both views would receive null.
        setupTexts();
        setupButtons();
    }

    public abstract void setupTexts();

    @Override
    public void defineLayout() {
        layoutRes = R.layout.dialog_common_alert;
    }

    public final void setupButtons() {
        TextView tvTitle = contentView.findViewById(R.id.tvTitle);
        tvTitle.setText(titleText);

        TextView tvContent = contentView.findViewById(R.id.tvContent);
        tvContent.setText(contentText);

        contentView.findViewById(R.id.btnOk).setOnClickListener(this::onOkClicked);
        contentView.findViewById(R.id.btnCancel).setOnClickListener(this::onCancelClicked);
        contentView.findViewById(R.id.btnIgnore).setOnClickListener(this::onIgnoreClicked);

        contentView.findViewById(R.id.btnOk).setVisibility(showOkButton()?View.VISIBLE:View.GONE);
        contentView.findViewById(R.id.btnCancel).setVisibility(showCancelButton()?View.VISIBLE:View.GONE);
        contentView.findViewById(R.id.btnIgnore).setVisibility(showIgnoreButton()?View.VISIBLE:View.GONE);
    }

    private void onIgnoreClicked(View view){
        dismiss();
        onIgnorePressed();
    }

    private void onCancelClicked(View view){
        dismiss();
        onCancelPressed();
    }

    /**
     * Because the dialog is dismissed here, an override of onOkPressed does not need to dismiss it
     * again.
     */
    private void onOkClicked(View view) {
        dismiss();
        onOkPressed();
    }

    public void onCancelPressed() {
        dismiss();
    }

    public boolean showOkButton() {
        return true;
    }

    public void onOkPressed() {
        dismiss();
    }

    public void onIgnorePressed() {
        dismiss();
    }

    public boolean showCancelButton() {
        return false;
    }

    public boolean showIgnoreButton() {
        return false;
    }
}
