// Stand-in for the pay SDK's WeChat entry activity, which is not served and not rebuilt here: a
// plain Activity, so that the app's pay callback screen runs.
package com.xm.ark.support.commonsdk.wxapi;

import android.app.Activity;

public class WXEntryActivity extends Activity {
}
