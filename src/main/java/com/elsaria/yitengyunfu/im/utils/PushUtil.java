/*
 * Shows a system notification for incoming instant messages while the app is in the background.
 * Creating the singleton registers it with MessageEvent, which calls update() with each new
 * TIMMessage. update() passes the message to PushNotify, which filters it and then posts the
 * notification. Messages from "rx_admin" open the system messages screen, and all other senders
 * open the IM home screen. Every notification uses the same ID, so a new one replaces the one
 * still showing, and reset() removes it.
 */
package com.elsaria.yitengyunfu.im.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.tencent.TIMConversationType;
import com.tencent.TIMGroupReceiveMessageOpt;
import com.tencent.TIMMessage;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.elsaria.yitengyunfu.R;
import com.elsaria.yitengyunfu.app.ThisApp;
import com.elsaria.yitengyunfu.im.activity.IMHomeActivity;
import com.elsaria.yitengyunfu.im.model.FriendshipInfo;
import com.elsaria.yitengyunfu.im.model.Message;
import com.elsaria.yitengyunfu.im.model.MessageFactory;
import com.elsaria.yitengyunfu.view.activity.SystemMessagesActivity;
import com.elsaria.yitengyunfu.view.fragment.navigation.HomeFragment;

import java.util.Observable;
import java.util.Observer;

/**
 * 消息提醒
 */
public class PushUtil implements Observer {

    /**
     * The single notification ID used by both branches of PushNotify and by reset(). Because it is
     * shared, only one notification is ever shown at a time.
     */
    private final int pushId = 1;

    /**
     * Built when the class is first loaded. That is also when the observer subscription happens,
     * so no notifications arrive until something has touched PushUtil.
     */
    private static PushUtil instance = new PushUtil();

    private static int pushNum = 0;

    private PushUtil() {
        MessageEvent.getInstance().addObserver(this);
    }

    public static PushUtil getInstance(){
        return instance;
    }

    /**
     * 消息提醒
     * @param message  消息通知
     *
     * */
    private void PushNotify(TIMMessage message) {
        //获取消息对象
        Message mMessage = null;
        if (message == null) return;
        // A notification is posted only when all of these hold: the app is not in the foreground,
        // the conversation is a group or one-to-one chat, the message was not sent by this user,
        // and the receive option is not ReceiveNotNotify. Any other conversation type is dropped
        // silently.
        if (!Foreground.get().isForeground() &&
                (message.getConversation().getType() == TIMConversationType.Group ||
                        message.getConversation().getType() == TIMConversationType.C2C) &&
                !message.isSelf() && message.getRecvFlag() != TIMGroupReceiveMessageOpt.ReceiveNotNotify){
            //程序切换到后台，收到消息进行弹窗
            mMessage = MessageFactory.getMessage(message);
            // MessageFactory can return null, and in that case no notification is shown.
            if(mMessage == null) return;

            String firstStr;
            // The sender ID is used three ways: to look up the display title, to filter out the
            // admin accounts, and to choose the branch below.
            String checkFlg=mMessage.getSender();
            if(FriendshipInfo.getInstance().getProfile(checkFlg)!=null){
                firstStr=FriendshipInfo.getInstance().getProfile(checkFlg).getName();
            }
            else{
                // Used as the title when the sender has no profile in FriendshipInfo.
                firstStr="陌生人";
            }

            //这些系统账号的消息不弹通知
            if(checkFlg.equals("notice_admin")||checkFlg.equals("service_admin")){
                return;
            }

            //获取消息摘要
            String summary = mMessage.getSummary();
            //获取系统消息服务

            NotificationManager notificationManager = (NotificationManager) ThisApp.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            //创建通知对象
            NotificationCompat.Builder builder = new NotificationCompat.Builder(ThisApp.appContext);
            // For "rx_admin" the notification uses a fixed title and text instead of the message
            // summary. It also sends a broadcast with HomeFragment.MESSAGE_ACTION before posting.
            if(checkFlg.equals("rx_admin")){
                //系统消息
                Intent broad = new Intent();
                broad.setAction(HomeFragment.MESSAGE_ACTION);
                ThisApp.appContext.sendBroadcast(broad);

                Intent xcf = new Intent(ThisApp.appContext, SystemMessagesActivity.class);
                // CLEAR_TOP together with SINGLE_TOP brings an existing instance of the activity
                // to the front instead of stacking a new copy.
                xcf.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PendingIntent contentIntent = PendingIntent.getActivity(ThisApp.appContext, 0, xcf, 0);

                builder.setContentTitle("健康助手").setContentText("新处方消息").setContentIntent(contentIntent).setTicker("健康助手:新处方消息")
                        .setWhen(System.currentTimeMillis()).setDefaults(Notification.DEFAULT_ALL).setSmallIcon(R.mipmap.app_icon);
                Notification notification = builder.build();
                // With auto-cancel set, tapping the notification also dismisses it.
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(pushId, notification);

            }else{

                //定义一个PendingIntent，点击Notification后启动一个Activity
                Intent it = new Intent(ThisApp.appContext, IMHomeActivity.class);
                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PendingIntent pit = PendingIntent.getActivity(ThisApp.appContext, 0, it, 0);

                builder.setContentTitle(firstStr).setContentText(summary).setContentIntent(pit).setTicker(firstStr + ":" + summary)
                        .setWhen(System.currentTimeMillis()).setDefaults(Notification.DEFAULT_ALL).setSmallIcon(R.mipmap.app_icon);
                Notification notification = builder.build();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(pushId, notification);

            }

        }

    }
    public static void resetPushNum() {
        pushNum = 0;
    }

    @Override
    public void update(Observable observable, Object data) {
        // Only events from MessageEvent are handled. A null payload is ignored.
        if(observable instanceof MessageEvent) {
            //来新消息通知
            TIMMessage message = (TIMMessage)data;
            //消息的内容解析
            if(message != null)
                PushNotify(message);

        }
    }


    /**
     * Cancels the shared notification, whichever branch posted it.
     */
    public void reset() {
        NotificationManager notificationManager = (NotificationManager) ThisApp.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(pushId);
    }
}
