/*
 * Lets the user pick one of three fixed fake icons from a three-column grid. The constructor
 * builds the icon list and then binds it to a FakeIconAdapter whose click listener reports the
 * tapped position. That position indexes the same list to find the code passed to IconManager.
 * Closing through the close button instead asks MainActivity, when it is the host, to highlight
 * its setup step.
 */
package app.dialog;

import app.hider.service.ConnectionInfo;
import app.hider.service.FakeIconAdapter;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calculator.app.hider.space.core.MainActivity;

import dualspace.multiapp.clone.app.R;

import java.util.ArrayList;
import java.util.List;

import app.icon.IconManager;

import androidx.annotation.NonNull;

public class IconChooserDialog extends BaseDialog {

    public List<ConnectionInfo> icons;

    public IconChooserDialog(@NonNull Activity context) {
        super(context);
        // loadIcons must run first because setupRecyclerView hands the adapter the current icons
        // reference.
        loadIcons();
        setupRecyclerView();
    }

    /**
     * index is the adapter position, and it is valid because adapter.items is this same list.
     * Picking an icon skips onClosed, so no setup step is highlighted.
     */
    private void onIconSelected(int index) {
        dismiss();
        IconManager.getInstance().setIcon(icons.get(index).code);
    }

    @Override
    public void onClosed() {
        if(activity instanceof MainActivity){
            ((MainActivity) activity).highlightSetupStep();
        }
    }

    public final void setupRecyclerView() {
        FakeIconAdapter adapter = new FakeIconAdapter(activity);
        adapter.itemClickListener = this::onIconSelected;
        adapter.items = icons;
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(activity, 3);
        mGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView recyclerView = contentView.findViewById(R.id.fragment_list_recycler_view);
        recyclerView.setLayoutManager(mGridLayoutManager);
        recyclerView.setAdapter(adapter);
    }


    public final void loadIcons() {
        icons = new ArrayList<>();
        ConnectionInfo browser = new ConnectionInfo();
        browser.label = getContext().getString(R.string.icon_browser);
        // Each code is passed unchanged to IconManager.setIcon; grid position follows list order,
        // not the code value.
        browser.code = 3;
        browser.iconRes = R.drawable.ic_calcu_icon_browse;
        icons.add(browser);

        ConnectionInfo calculator = new ConnectionInfo();
        calculator.label = getContext().getString(R.string.icon_calculator);
        calculator.code = 2;
        calculator.iconRes = R.drawable.ic_calcu_icon_calculator;
        icons.add(calculator);

        ConnectionInfo privacy = new ConnectionInfo();
        privacy.label = getContext().getString(R.string.icon_privacy);
        privacy.code = 1;
        privacy.iconRes = R.drawable.ic_calcu_icon_privacy;
        icons.add(privacy);
    }

    @Override
    public void defineLayout() {
        layoutRes = R.layout.dialog_choose_fake_icon;
    }
}
