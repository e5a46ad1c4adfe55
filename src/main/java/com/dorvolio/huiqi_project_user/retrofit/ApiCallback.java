/*
 * Base RxJava subscriber that turns a network response or error into exactly one onSuccess or
 * onFailure call. Subclasses implement onSuccess, onFailure and onFinish. Errors are mapped by
 * exception type and HTTP status to a user-facing message, passed to onFailure, shown as a centred
 * toast, and then followed by onFinish. Responses are judged by their string code: 200 succeeds
 * and may refresh the stored token, 1000 means login expired, and any other code fails. onFinish
 * is reached through onCompleted or the end of onError.
 */
package com.dorvolio.huiqi_project_user.retrofit;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;
import com.dorvolio.huiqi_project_user.utils.DialogUtil;
import com.dorvolio.huiqi_project_user.utils.NetWorkUtils;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;
import com.dorvolio.huiqi_project_user.utils.UIUtil;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * rxjava响应回调基类
 *
 */

public abstract class ApiCallback<M extends BaseModel> extends Subscriber<M> {

    /**
     * 出现错误时也会回调onFinish()方法
     * 用于取消加载框等
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Every branch below overwrites this; only an unmapped HTTP status can leave it empty, by
        // keeping the exception's own message.
        String errorMsg = "";
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            errorMsg = httpException.getMessage();
            Logger.e("code: ", code + "");

            // Only these statuses get fixed text; any other status, e.g. 401, keeps
            // httpException.getMessage().
            if (code == 403) {//服务器拒绝请求
                errorMsg = "服务器拒绝请求，请稍后再试";
            } else if (code == 404) {
                errorMsg = "找不到服务器，请稍后再试";
            } else if (code == 408) {
                errorMsg = "服务器异超时，请稍后再试";
            } else if (code == 500) {
                errorMsg = "内部服务器错误";
            } else if (code == 502) {
                errorMsg = "服务器无响应，请稍后再试";
            } else if (code == 503) {
                errorMsg = "无效的服务器地址，请稍后再试";
            } else if (code == 504) {
                errorMsg = "网关超时，稍后再试";
            } else if (code == 505) {//http协议错误
                errorMsg = "http协议错误，稍后再试";
            }

            // Only the HTTP branch passes the real status to onFailure; the other branches use the
            // synthetic codes 0, 1, 502 or 504.
            onFailure(code, errorMsg);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException) {
            // Gson and org.json parse failures are treated alike and reported with code 0.
            errorMsg = "解析错误";//均视为解析错误
            onFailure(0, errorMsg);
        } else if (e instanceof ConnectException) {
            // A refused connection is split by current network state: offline reports 504, online
            // reports 502.
            if (!NetWorkUtils.isNetworkAvailable()) {
                errorMsg = "当前网络不可用，请检查网络情况 504";
                onFailure(504, errorMsg);
            } else {
                errorMsg = "服务器异常，稍后再试 502";
                onFailure(502, errorMsg);
            }
        } else if (e instanceof SSLHandshakeException) {
            errorMsg = "证书验证失败";
            onFailure(0, errorMsg);
        } else if ((e instanceof TimeoutException) || (e instanceof SocketTimeoutException)) {
            errorMsg = "当前网络状况不佳，请稍后再试(网络超时)";//连接超时
            onFailure(0, errorMsg);
        } else if (e instanceof NullPointerException) {
            errorMsg = "参数异常（NullPointerException）";//空指针
            // Code 1 lets a subclass tell a null-pointer failure apart from the 0 used for other
            // local errors.
            onFailure(1, errorMsg);
        } else if (e instanceof IOException) {
            errorMsg = "当前网络状况不佳，请稍后再试(IOException)";
            onFailure(0, errorMsg);
        } else if (e instanceof IllegalStateException) {
            errorMsg = "当前网络状况不佳，请稍后再试(IllegalStateException)";
            onFailure(0, errorMsg);
        } else {
            errorMsg = "未知异常(" + e + ")";//未知错误
            onFailure(0, errorMsg);
        }
        // The toast appears after onFailure has run, and is skipped only when an unmapped HTTP
        // status carried an empty message.
        if (!TextUtils.isEmpty(errorMsg)) {
            Toast toastMSG = Toast.makeText(UIUtil.getContext(), null, Toast.LENGTH_SHORT);
            toastMSG.setText(errorMsg);
            toastMSG.setGravity(Gravity.CENTER, 0, 0);
            toastMSG.show();
        }
        // Called last, so cleanup in onFinish follows the subclass's failure handling.
        onFinish();
    }

    /**
     * code为200时回调onSuccess()，1000为登录过期，其余视为失败
     */
    @Override
    public void onNext(M t) {
        // A null body triggers no callback here; the subscriber then relies on onCompleted to
        // reach onFinish.
        if (t != null) {
            // The server sends code as a string, which is parsed to an int before the comparisons
            // below.
            int code = Integer.parseInt(t.getCode());
            if (code == 200) {
                // onSuccess runs before the token refresh below, so any token read inside it is
                // the one stored before this response.
                onSuccess(t);
                String finalToken = null;
                if (t != null) {
                    try {
                        // Re-serialising the model makes data.token readable whatever type M is:
                        // for {"code":"200","data":{"token":"abc"}}, "abc" is stored, while a
                        // missing or array-valued data stores nothing.
                        String token = new Gson().toJson(t);
                        JsonParser parser = new JsonParser();
                        JsonObject jsonObject = parser.parse(token).getAsJsonObject();
                        JsonElement dataEle = jsonObject.get("data");
                        if (dataEle != null && dataEle.isJsonObject()) {
                            JsonObject dataObj = dataEle.getAsJsonObject();
                            if (dataObj.get("token") != null) {
                                finalToken = dataObj.get("token").getAsString();
                            }
                        }
                        if (!TextUtils.isEmpty(finalToken)) {
                            SharePrefManager.setToken(finalToken);
                        }
                    } catch (JsonParseException jpe) {
                        jpe.printStackTrace();
                    }

                    // On success the server's msg is toasted unless it is empty, equals "no", or
                    // contains 暂无更多内容, which stays silent.
                    if (!TextUtils.isEmpty(t.getMsg()) && !TextUtils.equals(t.getMsg(), "no")) {
                        if (t.getMsg().contains("暂无更多内容")) {
                            return;
                        }
                        ToastUtil.showToast(t.getMsg());
                    }
                }
            } else if (code == 1000) {//token过期
                // Login expiry reaches onFailure with code 0 rather than 1000, shows no toast
                // here, and opens the logout dialog.
                onFailure(0, "登录过期");
                DialogUtil.showLogoutDialog();
            } else {
                // The fallback text is set on the model itself, so the toast and onFailure receive
                // the same string.
                if (TextUtils.isEmpty(t.getMsg())) {
                    t.setMsg("参数异常");
                }
                Toast toastMSG = Toast.makeText(UIUtil.getContext(), null, Toast.LENGTH_SHORT);
                toastMSG.setText(t.getMsg());
                toastMSG.setGravity(Gravity.CENTER, 0, 0);
                toastMSG.show();
                onFailure(code, t.getMsg());
            }
        }
    }


    @Override
    public void onCompleted() {
        onFinish();
    }

    /**
     * Cleanup hook, run after completion or after an error has been reported.
     */
    public abstract void onFinish();

    /**
     * Called only when the parsed code is 200.
     */
    public abstract void onSuccess(M model);

    /**
     * Receives either a real HTTP status or one of the synthetic codes used above, along with the
     * display text.
     */
    public abstract void onFailure(int code, String errorMsg);

    class ServerException {
        int code;
        String message;
    }
}
