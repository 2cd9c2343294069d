/*
 * Static helpers that open the app's screens. Each one builds an explicit Intent for one target
 * activity, attaches arguments as extras under string keys and starts it from the caller's
 * context. The keys and value types written here must match what each receiving activity reads;
 * renaming a key or changing an int to a String on either side breaks the hand-off silently, and
 * the receiver gets its default. Many helpers first ask UserManager whether a user is logged in
 * and, if not, open the login screen through launchLoginGoMain instead of the requested one. Two
 * helpers start screens for a result, so the calling Activity's onActivityResult receives the
 * answer.
 */
package com.talnevo.bus.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.talnevo.bus.manager.UserManager;
import com.talnevo.bus.map.MapBusLineActivity;
import com.talnevo.bus.map.MapLineActivity;
import com.talnevo.bus.map.MapWalkRouteActivity;
import com.talnevo.bus.model.ActiveLineDetail;
import com.talnevo.bus.model.MessageClassifyBean;
import com.talnevo.bus.model.NotifyInfo;
import com.talnevo.bus.model.RealBusInfo;
import com.talnevo.bus.model.RegionInfo;
import com.talnevo.bus.model.ScheduleDetail;
import com.talnevo.bus.model.TicketInfo;
import com.talnevo.bus.model.UnreadNotifyInfo;
import com.talnevo.bus.ui.AppointActivity;
import com.talnevo.bus.ui.FeedBackActivity;
import com.talnevo.bus.ui.InsteadBookActivity;
import com.talnevo.bus.ui.LinePlanActivity;
import com.talnevo.bus.ui.LoginActivity;
import com.talnevo.bus.ui.MainActivity;
import com.talnevo.bus.ui.MessageActivity;
import com.talnevo.bus.ui.MessageDetailActivity;
import com.talnevo.bus.ui.NoticeActivity;
import com.talnevo.bus.ui.OneWarning;
import com.talnevo.bus.ui.RegisterOrResetPasswordActivity;
import com.talnevo.bus.ui.SettingActivity;
import com.talnevo.bus.ui.WebViewActivity;
import com.talnevo.bus.ui.custom.activity.ActiveLineDetailActivity;
import com.talnevo.bus.ui.custom.activity.ActiveLineListActivity;
import com.talnevo.bus.ui.custom.activity.ActiveLineOrderActivity;
import com.talnevo.bus.ui.custom.activity.CharterActivity;
import com.talnevo.bus.ui.custom.activity.NewTipActivity;
import com.talnevo.bus.ui.custom.activity.ScheduleDetailActivity;
import com.talnevo.bus.ui.custom.activity.ScheduleOrderActivity;
import com.talnevo.bus.ui.mine.ChatMineListActivity;
import com.talnevo.bus.ui.mine.CollectionActivity;
import com.talnevo.bus.ui.mine.order.MineOrderActivity;
import com.talnevo.bus.ui.mine.order.OrderDetailActivity;
import com.talnevo.bus.ui.mine.setting.OfflineMapActivity;
import com.talnevo.bus.ui.mine.setting.PasswordChangeActivity;
import com.talnevo.bus.ui.mine.setting.PersonInfoActivity;
import com.talnevo.bus.ui.mine.ticket.TicketCodeActivity;
import com.talnevo.bus.ui.mine.ticket.TicketLisActivity;
import com.talnevo.bus.ui.real.NotifyActivity;
import com.talnevo.bus.ui.real.NotifyDetailActivity;
import com.talnevo.bus.ui.real.NotifyListActivity;
import com.talnevo.bus.ui.real.RealBusInfoActivity;
import com.talnevo.bus.ui.real.SearchBusListActivity;
import com.talnevo.bus.ui.real.chat.ChatListActivity;
import com.talnevo.bus.ui.remind.RemindChoiceStationActivity;
import com.talnevo.bus.ui.remind.RemindInputLineActivity;
import com.talnevo.bus.ui.remind.RemindListActivity;
import com.talnevo.bus.ui.remind.RemindSaveActivity;
import com.talnevo.bus.ui.remind.model.RemindInfo;
import com.talnevo.bus.ui.transfer.RouteBusActivity;
import com.talnevo.bus.ui.transfer.RouteBusDetailActivity;
import com.talnevo.bus.ui.transfer.SearchAddressActivity;
import com.talnevo.bus.widget.PicViewerActivity;
import com.talnevo.bus.widget.cityindex.CitySelectorActivity;

import java.util.ArrayList;

/**
 * Holds no state; every member is static, so the helpers can be called from anywhere that has a
 * Context.
 */
public class LaunchUtils {

    /**
     * 搜索
     */
    public static void launchSearch(Activity context, int code) {
        // The caller chooses the request code, and the selected result comes back to this same
        // Activity's onActivityResult with that code, so the caller must compare against the value
        // it passed in.
        context.startActivityForResult(new Intent(context, SearchAddressActivity.class), code);
    }

    /**
     * 去换乘
     */
    public static void launchRoute(Context context, RegionInfo start, RegionInfo end) {
        // Start and end go under "start_address" and "end_address", the same keys
        // launchRouteDetail uses, so both screens can read the endpoints the same way.
        Intent intent = new Intent(context, RouteBusActivity.class);
        intent.putExtra("start_address", start);
        intent.putExtra("end_address", end);
        context.startActivity(intent);
    }

    /**
     * 换乘详情
     */
    public static void launchRouteDetail(Context context, RegionInfo start, RegionInfo end, BusPath busPath) {
        Intent intent = new Intent(context, RouteBusDetailActivity.class);
        intent.putExtra("start_address", start);
        intent.putExtra("end_address", end);
        // The chosen BusPath goes under "bus_path" in the same intent as both endpoints, so the
        // detail screen receives all three together.
        intent.putExtra("bus_path", busPath);
        context.startActivity(intent);
    }

    /**
     * 去我的车票
     */
    public static void launchTicketCode(Context context) {
        // Logged-in users reach the ticket code screen with "isFirst" set to true; anyone else
        // sees only the login screen, and the ticket screen is not opened.
        if (UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(context, TicketCodeActivity.class);
            intent.putExtra("isFirst", true);
            context.startActivity(intent);
        } else {
            launchLoginGoMain(context);
        }
    }

    /**
     * 去指定车票的车票码
     */
    public static void launchTicketCode(Context context, TicketInfo ticketInfo) {
        // Unlike the no-argument overload, no login check is made and no "isFirst" flag is
        // written; the ticket travels under "ticket_info", and the receiver sees its own default
        // for "isFirst".
        Intent intent = new Intent(context, TicketCodeActivity.class);
        intent.putExtra("ticket_info", ticketInfo);
        context.startActivity(intent);
    }

    /**
     * 去我的车票列表
     */
    public static void launchTicketList(Context context) {
        // Opens the list with no login check, unlike the ticket code overload without arguments.
        context.startActivity(new Intent(context, TicketLisActivity.class));
    }

    /**
     * 去新建包车
     */
    public static void launchTip(Context context) {
        // The target opens only when UserManager reports a login; otherwise only the login screen
        // is shown, the same gate used throughout this class.
        if (UserManager.getInstance().isLogin()) {
            context.startActivity(new Intent(context, NewTipActivity.class));
        } else {
            launchLoginGoMain(context);
        }
    }

    /**
     * 去登陆，关闭去main
     */
    public static void launchLoginGoMain(Context context) {
        // Starts login with no "is_go_main" extra, so the login screen falls back to whatever
        // default it reads; launchLogin differs only by writing false under that key. Every login
        // gate in this class uses this variant.
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * 去登陆，不关闭去main
     */
    public static void launchLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("is_go_main", false);
        context.startActivity(intent);
    }

    /**
     * 去注册
     */
    public static void launchRegister(Context context) {
        // Register and reset password share one activity; "is_register" set to true selects
        // registration, while launchResetPassword omits the key so the receiver's default path
        // applies.
        Intent intent = new Intent(context, RegisterOrResetPasswordActivity.class);
        intent.putExtra("is_register", true);
        context.startActivity(intent);
    }

    /**
     * 去重置密码
     */
    public static void launchResetPassword(Context context) {
        context.startActivity(new Intent(context, RegisterOrResetPasswordActivity.class));
    }

    /**
     * 去修改密码
     */
    public static void launchChangePassword(Context context) {
        context.startActivity(new Intent(context, PasswordChangeActivity.class));
    }

    /**
     * 去设置中心
     */
    public static void launchSetting(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    /**
     * 去定制包车
     */
    public static void launchCharter(Context context) {
        if (UserManager.getInstance().isLogin()) {
            context.startActivity(new Intent(context, CharterActivity.class));
        } else {
            launchLoginGoMain(context);
        }
    }

    /**
     * 去活动专线列表
     */
    public static void launchActiveLineList(Context context) {
        if (UserManager.getInstance().isLogin()) {
            context.startActivity(new Intent(context, ActiveLineListActivity.class));
        } else {
            launchLoginGoMain(context);
        }
    }

    /**
     * 去班次详情
     */
    public static void launchScheduleDetail(Context context, String scheduleId) {
        // The schedule id is written as a String, whereas launchActiveLineDetail writes its id as
        // an int, so each receiver must read with the matching getter or it gets the default
        // value.
        Intent intent = new Intent(context, ScheduleDetailActivity.class);
        intent.putExtra("schedule_id", scheduleId);
        context.startActivity(intent);
    }

    /**
     * 去活动专线详情
     */
    public static void launchActiveLineDetail(Context context, int activeLineId) {
        Intent intent = new Intent(context, ActiveLineDetailActivity.class);
        intent.putExtra("active_line_id", activeLineId);
        context.startActivity(intent);
    }

    /**
     * 活动专线报名
     */
    public static void launchActiveLineOrder(Context context, ActiveLineDetail activeLineDetail) {
        // The detail object is forwarded only after the login check; when logged out, it is not
        // kept and the user lands on the login screen instead.
        if (UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(context, ActiveLineOrderActivity.class);
            intent.putExtra("active_line_detail", activeLineDetail);
            context.startActivity(intent);
        } else {
            launchLoginGoMain(context);
        }
    }

    /**
     * 去个人信息
     */
    public static void launchPersonInfo(Context context) {
        if (UserManager.getInstance().isLogin()) {
            context.startActivity(new Intent(context, PersonInfoActivity.class));
        } else {
            launchLoginGoMain(context);
        }
    }

    /**
     * 去班次预定
     */
    public static void launchTicketOrder(Context context, int type, ScheduleDetail scheduleDetail) {
        if (UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(context, ScheduleOrderActivity.class);
            // "ticket_type" carries the caller's int unchanged; nothing here checks its range.
            intent.putExtra("ticket_type", type);
            intent.putExtra("schedule_detail", scheduleDetail);
            context.startActivity(intent);
        } else {
            launchLoginGoMain(context);
        }
    }

    /**
     * 去通知列表
     */
    public static void launchNotifyList(Context context, int type) {
        // The caller's int goes under "notify_type" with no login check.
        Intent intent = new Intent(context, NotifyListActivity.class);
        intent.putExtra("notify_type", type);
        context.startActivity(intent);
    }

    public static void launchNotify(Context context, UnreadNotifyInfo info) {
        // Passes the unread summary under "unread_info"; no login check is made.
        Intent intent = new Intent(context, NotifyActivity.class);
        intent.putExtra("unread_info", info);
        context.startActivity(intent);
    }

    /**
     * 去选城市
     */
    public static void launchCity(Activity context) {
        // The request code is fixed at 1000, so the calling Activity must check for 1000 in
        // onActivityResult to pick up the chosen city.
        context.startActivityForResult(new Intent(context, CitySelectorActivity.class), 1000);
    }

    /**
     * 去我的订单
     */
    public static void launchMineOrder(Context context) {
        if (UserManager.getInstance().isLogin()) {
            context.startActivity(new Intent(context, MineOrderActivity.class));
        } else {
            launchLoginGoMain(context);
        }
    }

    /**
     * 去订单详情
     */
    public static void launchOrderDetail(Context context, String orderNo) {
        // The order number is stored under "order_id", so the receiver must read that key.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("order_id", orderNo);
        context.startActivity(intent);
    }

    /**
     * 去我的私信
     */
    public static void launchMineChat(Context context) {
        if (UserManager.getInstance().isLogin()) {
            context.startActivity(new Intent(context, ChatMineListActivity.class));
        } else {
            launchLoginGoMain(context);
        }
    }

    /**
     * 去私信
     */
    public static void launchChat(Context context) {
        // Opens the chat list with no login check, unlike launchMineChat.
        context.startActivity(new Intent(context, ChatListActivity.class));
    }

    /**
     * 去步行路线
     */
    public static void launchWalkRoute(Context context, LatLonPoint start, LatLonPoint end) {
        // Both points go under "latlng_start" and "latlng_end".
        Intent intent = new Intent(context, MapWalkRouteActivity.class);
        intent.putExtra("latlng_start", start);
        intent.putExtra("latlng_end", end);
        context.startActivity(intent);
    }

    /**
     * 去实时公交
     */
    public static void launchRealBusInfo(Context context, String lineId, String stationName, int udType) {
        // The line, station name and udType go under "line_id", "station_name" and "ud_type";
        // launchRealBusInfoAtStation writes the same three keys, so the same screen can read
        // either call.
        Intent intent = new Intent(context, RealBusInfoActivity.class);
        intent.putExtra("line_id", lineId);
        intent.putExtra("ud_type", udType);
        intent.putExtra("station_name", stationName);
        context.startActivity(intent);
    }

    public static void launchRealBusInfoAtStation(Context context, String lineId, String stationName, int stationId, int udType) {
        Intent intent = new Intent(context, RealBusInfoActivity.class);
        intent.putExtra("line_id", lineId);
        intent.putExtra("ud_type", udType);
        intent.putExtra("station_name", stationName);
        // This is the same as launchRealBusInfo, plus stationId sent as an int under "station_id".
        intent.putExtra("station_id", stationId);
        context.startActivity(intent);
    }

    /**
     * 去实时公交线路搜索
     */
    public static void launchSearchBusList(Context context) {
        context.startActivity(new Intent(context, SearchBusListActivity.class));
    }

    /**
     * 去首页
     */
    public static void launchMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing MainActivity in the
        // task, so going home does not leave those screens on the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 去地图专线
     */
    public static void launchMapLine(Context context, int index, ScheduleDetail scheduleDetail) {
        // The index goes under "map_line_index" beside the schedule under "schedule_detail".
        Intent intent = new Intent(context, MapLineActivity.class);
        intent.putExtra("schedule_detail", scheduleDetail);
        intent.putExtra("map_line_index", index);
        context.startActivity(intent);
    }

    /**
     * 去收藏
     */
    public static void launchCollection(Context context) {
        if (UserManager.getInstance().isLogin()) {
            context.startActivity(new Intent(context, CollectionActivity.class));
        } else {
            launchLoginGoMain(context);
        }
    }

    /**
     * 去大图查看
     */
    public static void launchBigImage(Context context, int index, ArrayList<String> images) {
        Intent intent = new Intent(context, PicViewerActivity.class);
        // ArrayList has no dedicated putExtra overload, so the list is stored through the
        // Serializable one; the start position goes under "big_image_current_index".
        intent.putExtra("big_image", images);
        intent.putExtra("big_image_current_index", index);
        context.startActivity(intent);
    }

    public static void launchWebView(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The URL and title go under "key_url" and "key_title"; note that the parameter order is
        // title first, then url.
        intent.putExtra("key_url", url);
        intent.putExtra("key_title", title);
        context.startActivity(intent);
    }

    public static void launchNotifyDetail(Context context, NotifyInfo info) {
        Intent intent = new Intent(context, NotifyDetailActivity.class);
        // The notice goes under "notify_info" with no login check.
        intent.putExtra("notify_info", info);
        context.startActivity(intent);
    }

    public static void launchRealMap(Context context, RealBusInfo info, int udType) {
        Intent intent = new Intent(context, MapBusLineActivity.class);
        // Uses the same "real_bus_info" and "ud_type" keys as the first launchRemindSave overload.
        intent.putExtra("real_bus_info", info);
        intent.putExtra("ud_type", udType);
        context.startActivity(intent);
    }

    public static void launchRemindSave(Context context, RealBusInfo info, int index, int type) {
        // Used for a new reminder: the bus info, the chosen station index under
        // "remind_station_choice_index" and type under "ud_type"; "remind_is_edit" is not written
        // here.
        Intent intent = new Intent(context, RemindSaveActivity.class);
        intent.putExtra("real_bus_info", info);
        intent.putExtra("remind_station_choice_index", index);
        intent.putExtra("ud_type", type);
        context.startActivity(intent);
    }

    public static void launchRemindSave(Context context, RemindInfo remindInfo) {
        Intent intent = new Intent(context, RemindSaveActivity.class);
        // Used for an existing reminder: "remind_is_edit" set to true marks edit mode, and the
        // RemindInfo takes the place of the bus info and index sent by the other overload.
        intent.putExtra("remind_info", remindInfo);
        intent.putExtra("remind_is_edit", true);
        context.startActivity(intent);
    }

    public static void launchRemindInputLineNumber(Context context) {
        context.startActivity(new Intent(context, RemindInputLineActivity.class));
    }

    public static void launchRemindStation(Context context, String lineNumber) {
        Intent intent = new Intent(context, RemindChoiceStationActivity.class);
        // The line number is passed as a String under "remind_line_number".
        intent.putExtra("remind_line_number", lineNumber);
        context.startActivity(intent);
    }

    public static void launchRemindList(Context context) {
        if (UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(context, RemindListActivity.class);
            // The list opens only when logged in; FLAG_ACTIVITY_CLEAR_TOP finishes screens above
            // an existing RemindListActivity in the task instead of leaving them on the stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else {
            launchLoginGoMain(context);
        }
    }

    public static void launchCallPhone(Context context, String phoneNumber) {
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in, e.g. "12345"
        // becomes "tel:12345"; the user still has to press call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context, such as an
        // application context, where Android requires that flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    public static void launchFeedBack(Context context) {
        if (UserManager.getInstance().isLogin()) {
            // Feedback is gated on login like the other personal screens.
            context.startActivity(new Intent(context, FeedBackActivity.class));
        } else {
            launchLoginGoMain(context);
        }
    }
    public static void launchOneWarning(Context context) {
        // Starts the screen with no extras and no login check.
        Intent intent = new Intent(context, OneWarning.class);
        context.startActivity(intent);
    }
    public static void launchMessage(Context context,String messageType,String messageTypeId) {

        Intent intent = new Intent(context, MessageActivity.class);
        // The message type goes under "message_type".
        intent.putExtra("message_type",messageType);
        // messageTypeId is sent under "message_id", so the receiver must read that key.
        intent.putExtra("message_id",messageTypeId);
        context.startActivity(intent);
    }
    public static void launchMessageDetail(Context context, MessageClassifyBean bean) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        // The bean goes under "message_detail".
        intent.putExtra("message_detail", bean);
        context.startActivity(intent);
    }
    /**
     *离线地图
     * **/
    public static void launchOfflineMap(Context context){
        // Starts the offline map screen with no extras and no login check.
        Intent intent = new Intent(context, OfflineMapActivity.class);
        context.startActivity(intent);
    }

    /**
     * 公交专线
     */
    public static void launchLine(Activity context) {
        // Takes an Activity but only calls startActivity, so nothing comes back as a result.
        context.startActivity(new Intent(context, LinePlanActivity.class));
    }

    /**
     * 公告
     */
    public static void launchNotice(Activity context) {
        // Also takes an Activity and starts with no extras or result.
        context.startActivity(new Intent(context, NoticeActivity.class));
    }

    /**
     * 去代买车票
     */
    public static void launchBook(Context context, int type) {
        if (UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(context, InsteadBookActivity.class);
            // The caller's int goes under the bare key "type", the only helper here using that
            // unprefixed name.
            intent.putExtra("type", type);
            context.startActivity(intent);
        } else {
            launchLoginGoMain(context);
        }
    }

    /**
     * 去定制班车
     */
    public static void launchAppoint(Activity context) {
        if (UserManager.getInstance().isLogin()) {
            // Takes an Activity, but the login gate and launch work the same as in the
            // Context-based helpers.
            context.startActivity(new Intent(context, AppointActivity.class));
        } else {
            launchLoginGoMain(context);
        }
    }
}
