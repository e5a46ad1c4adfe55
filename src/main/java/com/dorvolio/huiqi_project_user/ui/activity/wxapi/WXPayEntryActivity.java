/*
 * Receives the payment result that the WeChat SDK delivers to this activity. onCreate builds an
 * IWXAPI for the app id in ConstantValue and passes it the launching intent, and onNewIntent does
 * the same for each later intent. The SDK then calls onResp with a result code, which decides
 * whether InformationActivity is opened before this screen closes. onReq does nothing.
 */
package com.dorvolio.huiqi_project_user.ui.activity.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.ui.activity.mine.InformationActivity;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    /**
     * Created in onCreate; onNewIntent uses it, so it relies on onCreate having run first.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, ConstantValue.WEIXIN_APP_ID);
	    // A false return means the SDK did not take the intent, so the screen closes at once
	    // rather than waiting for a callback.
	    if (!api.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one that first
        // launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
    // Cancel, denied and unsupported each open InformationActivity with "pay"=1 and close this
    // screen; success and any other code show a toast and close it.
    switch (resp.errCode){
        case BaseResp.ErrCode.ERR_USER_CANCEL:
            ToastUtil.showToast("支付失败");
            // The denied and unsupported branches put the same "pay"=1 extra, so a change to the
            // key or value must be made in all three places.
            Intent intentt = new Intent(WXPayEntryActivity.this,
                    InformationActivity.class);
			intentt.putExtra("pay",1);
			startActivity(intentt);
			finish();
			break;
		// Code 0 is the SDK's success code; it only closes the screen and does not open
		// InformationActivity.
		case 0:
            ToastUtil.showToast("支付成功");
            finish();
            break;

            // Java matches case labels regardless of where they appear, so default still takes
            // only codes not listed, even though two cases follow it.
            default:
                ToastUtil.showToast("未知错误");
                finish();
                break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				ToastUtil.showToast("支付失败");
				Intent intents = new Intent(this,
                        InformationActivity.class);
                intents.putExtra("pay",1);
                startActivity(intents);
				finish();
				break;
			case BaseResp.ErrCode.ERR_UNSUPPORT:
				ToastUtil.showToast("支付失败");
				Intent intent = new Intent(this,
						InformationActivity.class);
				intent.putExtra("pay",1);
                startActivity(intent);
				finish();
				break;
		}
	}
}
