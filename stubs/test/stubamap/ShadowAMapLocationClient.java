// Stand-in for the device and AMap's location service under Robolectric (the real jar never reports here): a shadow of
// AMapLocationClient that reports, on the main looper, the city and coordinates of the settings baqi.city, baqi.lat and
// baqi.lng (default 杭州市), or the error code of baqi.locationError when that is set and not 0.
package stubamap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {
    private AMapLocationListener listener;
    private boolean started;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!started || listener == null) {
                    return;
                }
                AMapLocation location = new AMapLocation("stub");
                int error = Integer.parseInt(System.getProperty("baqi.locationError", "0"));
                location.setErrorCode(error);
                if (error == 0) {
                    location.setCity(System.getProperty("baqi.city", "杭州市"));
                    location.setLatitude(Double.parseDouble(System.getProperty("baqi.lat", "30.2741")));
                    location.setLongitude(Double.parseDouble(System.getProperty("baqi.lng", "120.1551")));
                }
                listener.onLocationChanged(location);
            }
        });
    }

    @Implementation
    protected void stopLocation() {
        started = false;
    }

    @Implementation
    protected void onDestroy() {
        started = false;
        listener = null;
    }
}
