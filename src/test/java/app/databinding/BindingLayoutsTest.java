package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvitor.server.ctsea.DataBinderMapperImpl;
import com.talvitor.server.ctsea.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import databinding.ContainerBinding;
import databinding.LayoutBindingBase;

/**
 * Every layout the mappers know inflates through DataBindingUtil into the class its mapper names,
 * with every view field of the binding found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {

    private static Context context() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    private static ViewDataBinding inflate(int layoutId) {
        FrameLayout parent = new FrameLayout(context());
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
    }

    /** Names of the public final View or binding fields that are null. */
    private static List<String> nullFields(ViewDataBinding binding) throws IllegalAccessException {
        List<String> missing = new ArrayList<>();
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isPublic(m) && Modifier.isFinal(m) && !Modifier.isStatic(m)
                        && (View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType()))
                        && f.get(binding) == null) {
                    missing.add(c.getSimpleName() + "." + f.getName());
                }
            }
        }
        return missing;
    }

    @Test
    public void startPathLayoutsBindToTheirClasses() throws Exception {
        Object[][] cases = {
                {R.layout.lbesec_activity_splash, ImageLinearBindingImpl.class},
                {R.layout.lbesec_activity_privacy_policy, ButtonNestedScrollBinding.class},
                {R.layout.lbesec_activity_main, HomeTabsBinding.class},
                {R.layout.lbesec_fragment_thor_layout, RecyclerPageBindingImpl.class},
                {R.layout.lbesec_fragment_optimize, BannerListBinding.class},
                {R.layout.lbesec_fragment_thor_me_layout, RecyclerImageBinding.class},
                {R.layout.lbesec_dialog_use_permission, ImagePanelBindingImpl.class},
                {R.layout.c_dialog_base, ContainerBinding.class},
        };
        for (Object[] c : cases) {
            ViewDataBinding binding = inflate((Integer) c[0]);
            assertNotNull(binding);
            assertEquals(c[1], binding.getClass());
            assertEquals(binding.getClass() + " fields", new ArrayList<String>(), nullFields(binding));
            binding.executePendingBindings();
        }
        MainBinding main = (MainBinding) inflate(R.layout.lbesec_activity_main);
        assertNotNull(main.bottomMenu);
        LayoutBindingBase dialog = (LayoutBindingBase) inflate(R.layout.c_dialog_base);
        assertTrue(dialog.container.getParent() == dialog.getRoot());
    }

    @Test
    public void setContentViewBindsTheActivityLayouts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ViewDataBinding splash = DataBindingUtil.setContentView(activity, R.layout.lbesec_activity_splash);
        assertEquals(ImageLinearBindingImpl.class, splash.getClass());
        ViewDataBinding main = DataBindingUtil.setContentView(activity, R.layout.lbesec_activity_main);
        assertEquals(HomeTabsBinding.class, main.getClass());
        assertTrue(DataBindingUtil.findBinding(((HomeTabsBinding) main).bottomMenu) == main);
    }

    @Test
    public void everyMappedLayoutInflatesWithAllItsViews() throws Exception {
        Map<String, String> problems = new TreeMap<>();
        int bound = 0;
        for (Map.Entry<String, Integer> e : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
            try {
                ViewDataBinding binding = inflate(e.getValue());
                if (binding == null) {
                    problems.put(e.getKey(), "no binding");
                    continue;
                }
                List<String> missing = nullFields(binding);
                if (!missing.isEmpty()) {
                    problems.put(e.getKey(), "null " + missing);
                }
                binding.executePendingBindings();
                bound++;
            } catch (Throwable t) {
                problems.put(e.getKey(), t.toString());
            }
        }
        assertEquals("layouts with problems: " + problems, new TreeMap<String, String>(), problems);
        assertEquals(122, bound);
    }
}
