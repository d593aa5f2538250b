/*
 * Robolectric tests that check the generated R resource table against the packaged app resources.
 * They check that each id resolves back to its resource type and name, the manifest icon and
 * label, that three layouts inflate with their listed child views, and that a notification layout
 * renders through RemoteViews. All tests share one Application taken from the Robolectric runtime.
 */
package com.QuateRia.Parkour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void everyIdNamesItsResource() throws Exception {
		Resources res = app.getResources();
		// Each nested class of R, such as layout or id, must match the type name of every id it
		// holds. For example, a field in R.layout must report "layout". getInt(null) reads the
		// static field value.
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				assertEquals(type.getSimpleName(), res.getResourceTypeName(field.getInt(null)));
				assertEquals(field.getName(), res.getResourceEntryName(field.getInt(null)));
			}
		}
	}

	@Test
	public void applicationHasLabelAndIcon() {
		ApplicationInfo info = app.getApplicationInfo();
		assertEquals(R.drawable.icon, info.icon);
		assertEquals("Parkour", app.getPackageManager().getApplicationLabel(info).toString());
	}

	@Test
	public void layoutsInflateWithTheirViews() {
		// In each row, the first entry is the layout to inflate and the remaining entries are ids
		// that must be found inside it.
		int[][] layouts = {{R.layout.tb_munion_aditem, R.id.ad_image},
			{R.layout.tb_munion_adview, R.id.promoter_frame, R.id.progress_frame, R.id.status_msg, R.id.loading},
			{R.layout.umeng_update_dialog, R.id.umeng_update_frame, R.id.umeng_update_wifi_indicator, R.id.umeng_update_id_close,
				R.id.umeng_update_content, R.id.umeng_update_id_check, R.id.umeng_update_id_ok, R.id.umeng_update_id_cancel, R.id.umeng_update_id_ignore}};
		for (int[] layout : layouts) {
			View root = LayoutInflater.from(app).inflate(layout[0], null);
			for (int i = 1; i < layout.length; i++) {
				assertNotNull(root.findViewById(layout[i]));
			}
		}
	}

	@Test
	public void notificationAppliesThroughRemoteViews() throws Exception {
		RemoteViews remote = new RemoteViews(app.getPackageName(), R.layout.umeng_common_download_notification);
		remote.setTextViewText(R.id.umeng_common_title, app.getString(R.string.umeng_common_download_notification_prefix));
		// Sets a maximum of 100 and progress of 40, not indeterminate; the check below expects 40
		// back.
		remote.setProgressBar(R.id.umeng_common_progress_bar, 100, 40, false);
		// apply inflates the layout and replays the queued text and progress actions. The
		// FrameLayout acts as the parent for layout parameters.
		View view = remote.apply(app, new FrameLayout(app));
		assertEquals("Downloading:", ((TextView) view.findViewById(R.id.umeng_common_title)).getText().toString());
		assertEquals(40, ((ProgressBar) view.findViewById(R.id.umeng_common_progress_bar)).getProgress());
		// Any id whose name carries this prefix must exist somewhere in the applied notification
		// view.
		for (Field field : R.id.class.getFields()) {
			if (field.getName().startsWith("umeng_common")) {
				assertNotNull(view.findViewById(field.getInt(null)));
			}
		}
	}
}
