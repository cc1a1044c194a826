/*
 * Reuses the inherited WeChat entry activity for payment callbacks, closing without a transition
 * animation.
 */
package com.syrevo.server.ctsbloom.wxapi;

import com.xm.ark.support.commonsdk.wxapi.WXEntryActivity;

public class WXPayEntryActivity extends WXEntryActivity {
    @Override
    public void finish() {
        overridePendingTransition(0, 0); //取消动画
        super.finish();
    }
}
