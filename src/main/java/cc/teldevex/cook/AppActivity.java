/*
 * The app's start: hands itself and its banner rations to FilterMgr, and passes the permission
 * results back to it.
 */
package cc.teldevex.cook;

import android.app.Activity;
import android.os.Bundle;

import java.util.Collections;

import org.cocos2dx.lib.filter.FilterMgr;
import org.cocos2dx.lib.filter.Ration;

public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A CSJ ration: network type 62, the app id, then the banner's code id.
        FilterMgr.getInstance().start(this, Collections.singletonList(new Ration(62, "5120330", "951203301")));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FilterMgr.getInstance().onRequestPermissionsResult(requestCode, grantResults);
    }
}
