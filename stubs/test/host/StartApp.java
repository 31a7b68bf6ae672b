// The start (the host's part, not a test): `mvn -q test -Dtest=StartApp` starts the stub server on a loopback port,
// points AppUrl at it, launches MainActivity under Robolectric with the AMap location stand-in, lets the first
// requests finish, and prints what the home screen shows.
package host;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.my.baqi.MainActivity;
import com.example.my.baqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        if (System.getProperty("baqi.server") == null) {
            System.setProperty("baqi.server", StubServer.start(0).baseUrl());
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        System.out.println("城市: " + ((TextView) activity.findViewById(R.id.tv_city)).getText());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(text(row, R.id.tv_work_name) + " | " + text(row, R.id.tv_work_price) + " | " + text(row, R.id.tv_company_name));
        }
    }

    private static CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }
}
