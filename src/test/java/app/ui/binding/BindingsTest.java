/*
 * Checks the generated view bindings and the VIP list adapter inside an AppCompatActivity built by
 * Robolectric. The first test inflates each listed binding class by reflection and asserts that
 * every non-static public view field is filled, which catches a layout lacking a view the binding
 * expects. The second test builds one view holder and binds a single VipItem. It then reads back
 * the text and the resource id each drawable was created from.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.calculator.app.hider.space.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import app.hider.service.VipItem;
import app.hider.service.VipListAdapter;
import dualspace.multiapp.clone.app.R;

public class BindingsTest extends AppTest {
    /**
     * Supplies the layout inflater for the bindings and the context for the adapter's parent view.
     */
    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void everyBindingInflatesItsLayoutWithAllItsViews() throws Exception {
        LayoutInflater inflater = activity.getLayoutInflater();
        List<Class<? extends ViewBinding>> bindings = List.of(ActivityMainBinding.class, ActivitySplashBinding.class,
                FakeIconItemBinding.class, HomeAppListItemBinding.class, ActivitySetPassBinding.class,
                ActivityWebBinding.class, AppChooseBinding.class, CalcSettingsBinding.class, CalculatorActivityBinding.class,
                CoreSettingsBinding.class, DialogChooseFakeIconBinding.class, DialogCommonAlertBinding.class,
                DialogProgressBinding.class, DialogSecondStepBinding.class, EmptyBinding.class, FragmentListBinding.class,
                HistoryItemBinding.class, ImportAppListItemBinding.class, LayoutTitleCommonBinding.class,
                ProgressDialogBinding.class, ToastViewBinding.class, UninstallDialogBinding.class, VipListItemBinding.class,
                VipMoneyListItemBinding.class, VipSettingsBinding.class);
        for (Class<? extends ViewBinding> type : bindings) {
            // Each binding class has a static inflate(LayoutInflater); a static method is invoked
            // by reflection with a null receiver.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(type.getSimpleName(), binding.getRoot());
            // getFields returns public fields only, inherited ones included; static ones are
            // skipped because they hold no inflated view.
            for (Field field : type.getFields()) {
                // Fields whose names start with emptyScientistMode, and scientistModeSwitchButton,
                // are exempt and may stay null after inflating.
                if (!Modifier.isStatic(field.getModifiers()) && !field.getName().startsWith("emptyScientistMode")
                        && !field.getName().equals("scientistModeSwitchButton")) {
                    // The message names the class and field, so a failure points at the exact view
                    // left unset.
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void vipListAdapterBindsTextAndIcons() {
        VipItem item = new VipItem();
        item.text = "No ads";
        item.iconRes = R.drawable.ic_calcu_icon_browse;
        item.premiumIconRes = R.drawable.ic_calcu_icon_calculator;
        item.basicIconRes = R.drawable.ic_calcu_icon_privacy;
        VipListAdapter adapter = new VipListAdapter(List.of(item));
        // The parent is a bare FrameLayout that is not attached to any window.
        VipListAdapter.VipViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(1, adapter.getItemCount());
        assertEquals("No ads", holder.contentText.getText().toString());
        // getCreatedFromResId returns the id a drawable was loaded from, so each icon is traced
        // back to the matching VipItem field.
        assertEquals(R.drawable.ic_calcu_icon_browse, shadowOf(holder.icon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_calcu_icon_calculator, shadowOf(holder.premiumIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_calcu_icon_privacy, shadowOf(holder.basicIcon.getDrawable()).getCreatedFromResId());
    }
}
