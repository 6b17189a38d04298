/*
 * Application subclass that holds process-wide static state: server addresses, the current user, a
 * shared Gson, the app context and two date strings computed once when the class loads. onCreate
 * registers the offline push listener in the main process, then sets up logging, the foreground
 * tracker and Gson, so appContext and gson stay null until the framework has created the
 * application. createRequest builds a request envelope for an operation, and openActivity sends a
 * fixed set of screens through LoginActivity while no user is logged in.
 */
package com.elsaria.yitengyunfu.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jiongbull.jlog.JLog;
import com.tencent.TIMManager;
import com.tencent.qalsdk.sdk.MsfSdkUtils;
import com.elsaria.yitengyunfu.im.activity.IMHomeActivity;
import com.elsaria.yitengyunfu.im.utils.Foreground;
import com.elsaria.yitengyunfu.logic.api.RequestBase;
import com.elsaria.yitengyunfu.logic.model.UserInfo;
import com.elsaria.yitengyunfu.logic.utils.StringUtils;
import com.elsaria.yitengyunfu.view.activity.AccountsecurityActivity;
import com.elsaria.yitengyunfu.view.activity.FeedBackActivity;
import com.elsaria.yitengyunfu.view.activity.LoginActivity;
import com.elsaria.yitengyunfu.view.activity.PatientManagerActivity;
import com.elsaria.yitengyunfu.view.activity.PrstHistoryActivity;
import com.elsaria.yitengyunfu.view.activity.PrstMainActivity;
import com.elsaria.yitengyunfu.view.activity.PrstParamActivity;
import com.elsaria.yitengyunfu.view.activity.SystemMessagesActivity;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;

public class ThisApp extends Application {


    /**
     * 服务器地址
     */
    public static String serverUrl = "http://server.example:9954/Server.ashx";

    public static String baseUrl = "http://203.0.113.10:9954";

    /**
     * 帮助详情页地址
     */
    public static String helpServerUrl = "http://203.0.113.10:8080";


    /**
     * app版本号
     */
    public static String appVersion;

    /**
     * app渠道
     */
    public static String appChannel;

    /**
     * 当前显示的activity
     */
    public static Activity currentActivity=null;

    /**
     * app全局上下文对象
     */
    public static Context appContext = null;

    /**
     * gson对象
     */
    public static Gson gson=null;

    /**
     * 用户信息
     */
    public static UserInfo userInfo=null;
    public static String calendarPickedDate;

    public static String requestVersion="001";

    /**
     * 是否在线
     */
    public static boolean isOnline=true;

    /**
     * 上个月日期
     */
    public static String lastMonthDate = StringUtils.formatDate(new Date(), "yyyy-MM-dd","MONTH",-1);

    /**
     * 当前日期
     */
    public static String  todayDate = StringUtils.formatDate(new Date(), "yyyy-MM-dd","TODAY",0);
    /**
     * 单例
     */
    private static ThisApp instance;

    /**
     * Normally returns the object that the constructor stored when the framework created the
     * application. The fallback constructs a ThisApp directly, on which onCreate has not run, so
     * the static fields that onCreate sets would still be null.
     */
    public synchronized static ThisApp getInstance(){
        if(instance ==null){
            instance =new ThisApp();
        }
        return instance;
    }

    /**
     * Registers this object as the singleton as soon as it is instantiated, before onCreate runs.
     */
    public ThisApp(){
        instance=this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The listener is registered only when MsfSdkUtils reports the main process; other
        // processes of the app skip it but still run the setup below.
        if (MsfSdkUtils.isMainProcess(this)) {
            TIMManager.getInstance().setOfflinePushListener(new OfflinePushListener(this));
        }

        JLog.init(this)
                .setDebug(false);

        // Static code may use appContext only after this line has run, because it is null before.
        appContext = this.getApplicationContext();
        Foreground.init(this);

        // A single Gson with default settings, shared through the static field by the rest of the
        // app.
        gson= new GsonBuilder().create();

    }

    /**
     * 创建请求基本数据
     */
    public static RequestBase createRequest(String opName, Map<String,Object> data){
        // Token, user, device code and coordinates are all empty strings, so only the operation
        // name and the data map vary between requests.
        RequestBase request=new RequestBase();
        request.setCheckToken("");
        request.setCheckUser("");
        request.setDeviceCode("");
        request.setLatitude("");
        request.setLongitude("");
        request.setOpName(opName);
        request.setData(data);

        return request;
    }

    /**
     * 打开某一个Activity，需要登录的页面在未登录时先跳转到登录页
     */
    public static void openActivity(Class cls, Context context){

        // Example: openActivity(PrstMainActivity.class, ctx) with userInfo null, or with a
        // logged-out user, starts LoginActivity carrying PrstMainActivity.class under
        // afterLoginAction. A class not in this list, or any class once a logged-in user exists,
        // is started directly.
        if((userInfo==null || userInfo.isLoginOut()) && Arrays.asList(new Class[]{PatientManagerActivity.class, PrstMainActivity.class, PrstParamActivity.class, FeedBackActivity.class, PrstHistoryActivity.class, AccountsecurityActivity.class, IMHomeActivity.class, SystemMessagesActivity.class}).contains(cls)){
            Intent intent=new Intent(context,LoginActivity.class);
            Bundle bundle=new Bundle();
            bundle.putSerializable("afterLoginAction",cls);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }else{
            Intent intent=new Intent(context,cls);
            context.startActivity(intent);
        }

    }
}
