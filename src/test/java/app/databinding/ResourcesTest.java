package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.ixtero.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The manifest, the aapt resources and R load: a screen's binding inflates and finds its views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // resources only: no ThisApplication, so no backend call
public class ResourcesTest {

    @Test
    public void bindingInflatesItsLayoutAndFindsItsViews() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        GameNoticeItemBinding binding = GameNoticeItemBinding.inflate(inflater);
        assertSame(binding.titleText, binding.getRoot().findViewById(R.id.tv_title));
        assertEquals(R.id.tv_time, binding.timeText.getId());
    }
}
