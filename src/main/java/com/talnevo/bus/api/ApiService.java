/*
 * Declares the HTTP endpoints as a Retrofit interface; Api turns it into a proxy whose methods
 * each return an unexecuted Call that the caller must execute or enqueue. @FormUrlEncoded POSTs
 * send @Field values as a form body, and GETs send @Query values in the URL. @Multipart methods
 * send parts, and @Body methods send JSON through the Gson converter that Api registers. Responses
 * are parsed by Gson into the declared type, mostly BaseModel or BaseCarModel around the payload.
 * Both Api singletons create this interface, so paths resolve against the base URL of the chosen
 * instance.
 */
package com.talnevo.bus.api;

import com.talnevo.bus.model.ActiveLineDetail;
import com.talnevo.bus.model.ActiveLineListItem;
import com.talnevo.bus.model.AdvertDetail;
import com.talnevo.bus.model.AllLineImage;
import com.talnevo.bus.model.AppointCarBean;
import com.talnevo.bus.model.BaseCarModel;
import com.talnevo.bus.model.BaseModel;
import com.talnevo.bus.model.BusSearchModel;
import com.talnevo.bus.model.CharteredVehicleInfo;
import com.talnevo.bus.model.CollectionInfo;
import com.talnevo.bus.model.MessageClassifyBean;
import com.talnevo.bus.model.MessageTypeInfo;
import com.talnevo.bus.model.NotifyInfo;
import com.talnevo.bus.model.OrderDetailInfo;
import com.talnevo.bus.model.OrderListInfo;
import com.talnevo.bus.model.RealBusInfo;
import com.talnevo.bus.model.RegionInfo;
import com.talnevo.bus.model.ScheduleDetail;
import com.talnevo.bus.model.ScheduleListItem;
import com.talnevo.bus.model.SiteInfo;
import com.talnevo.bus.model.StationInfo;
import com.talnevo.bus.model.StationNew;
import com.talnevo.bus.model.TicketInfo;
import com.talnevo.bus.model.TransferInfo;
import com.talnevo.bus.model.UnreadNotifyInfo;
import com.talnevo.bus.model.UpCarRemindBean;
import com.talnevo.bus.model.UserInfo;
import com.talnevo.bus.model.VehicleBean;
import com.talnevo.bus.model.VersionInfo;
import com.talnevo.bus.model.WeatherBean;
import com.talnevo.bus.model.WeatherModel;
import com.talnevo.bus.ui.real.chat.ChatInfo;
import com.talnevo.bus.ui.real.model.DeviceInfo;
import com.talnevo.bus.ui.real.model.LineBean;
import com.talnevo.bus.ui.remind.model.RemindInfo;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Phone and Password travel in the form body. On the main client AccessToken is added only
     * once UserManager reports a login, so a first login carries at most AreaId.
     */
    @FormUrlEncoded
    @POST("api/Login")
    Call<BaseModel<UserInfo>> login(@Field("Phone") String phone, @Field("Password") String pwd);

    /**
     * Sends the same three fields as resetPwd; the two differ in path and in the payload Gson
     * parses, a UserInfo here.
     */
    @FormUrlEncoded
    @POST("api/Register")
    Call<BaseModel<UserInfo>> register(@Field("Phone") String phone, @Field("Password") String pwd, @Field("Code") String code);

    /**
     * Returns a single RegionInfo for the city name; RegionInfo is also the type whose areaId
     * ParamsInterceptor sends as AreaId.
     */
    @FormUrlEncoded
    @POST("api/CheckAreaIsOpen")
    Call<BaseModel<RegionInfo>> isAreaOpen(@Field("CityName") String cityName);

    @FormUrlEncoded
    @POST("api/ResetPwd")
    Call<BaseModel<String>> resetPwd(@Field("Phone") String phone, @Field("Password") String pwd, @Field("Code") String code);

    // 获取验证码
    @FormUrlEncoded
    @POST("api/Validate")
    Call<BaseModel<JSONObject>> validate(@Field("Type") int type, @Field("Phone") String phone);

    @Multipart
    @POST("api/MemHeadImg")
    Call<BaseModel<String>> uploadHeadImage(@Part MultipartBody.Part file);

    /**
     * Declared with the raw BaseModel, so the response has no payload type argument and Gson
     * cannot map any payload to a model class; changeGender below is the same.
     */
    @FormUrlEncoded
    @POST("api/MemName")
    Call<BaseModel> changeName(@Field("NickName") String nickName);

    @FormUrlEncoded
    @POST("api/MemGender")
    Call<BaseModel> changeGender(@Field("Gender") int gender);

    /**
     * Both new-password fields are sent exactly as given; nothing here compares Password with
     * ConfirmPassword.
     */
    @FormUrlEncoded
    @POST("api/ChangePwd")
    Call<BaseModel<String>> changePassword(@Field("OldPassword") String oldPwd, @Field("Password") String pwd, @Field("ConfirmPassword") String pwd2);

    @FormUrlEncoded
    @POST("api/MemFavorite")
    Call<BaseModel<String>> collection(@Field("LineId") String lineId, @Field("LineType") int lineType);

    /**
     * The leading '/' makes this path ignore any path in the base URL; field keys, including
     * lower-case content, are sent exactly as written.
     */
    @FormUrlEncoded
    @POST("/api/Dynamics/comment")
    Call<BaseModel<String>> comment(@Field("Id") String id,
                                    @Field("BeUserId") String beUserId,
                                    @Field("content") String content);

    // 查询活动线路列表

    @POST("api/ActiveLine")
    Call<BaseModel<List<ActiveLineListItem>>> getActiveLine();

    // 查询活动线路详情
    @POST("api/ActiveLine/{id}")
    Call<BaseModel<ActiveLineDetail>> getActiveLineDetailById(@Path("id") int id);

    // 查询公交时间表
    @POST("api/Schedule/{id}")
    Call<BaseModel<ScheduleDetail>> getScheduleDetailById(@Path("id") String id);

    // 查询公交信息
    @FormUrlEncoded
    @POST("api/Schedule")
    Call<BaseModel<List<ScheduleListItem>>> getScheduleList(@Field("Category") int category);

    // 报名
    @FormUrlEncoded
    @POST("api/SignUp")
    Call<BaseModel<String>> signUp(@Field("ScheduleId") String scheduleId);

    // 查询开通区域
    @POST("api/OpenArea")
    Call<BaseModel<List<RegionInfo>>> getOpenArea();

    /**
     * AreaId is an explicit form field here. On the main client ParamsInterceptor may also add
     * AreaId as a query parameter, so it can appear in both body and URL. Type is filled from
     * categoryId.
     */
    @FormUrlEncoded //AreaId
    @POST("api/Adverts")
    Call<BaseModel<List<AdvertDetail>>> getAdverts(@Field("AreaId") String areaId, @Field("Type") int categoryId);

    // 预购活动线
    @FormUrlEncoded //ScheduleId UpStaionId Date
    @POST("api/Ticket/pay")
    Call<BaseModel<String>> ActiveLinePay(@Field("ScheduleId") int scheduleId,
                                          @Field("UpStaionId") int upStationId,
                                          @Field("Date") long date);

    /**
     * Keys such as UpStaionId are the literal names the server receives: changing a key string
     * changes the request, and renaming a Java parameter does not. This path starts with '/',
     * unlike ActiveLinePay's.
     */
    @FormUrlEncoded //ScheduleId UpStaionId Count
    @POST("/api/Ticket/buyActiveLine")
    Call<BaseModel<String>> getActiveOrderId(@Field("ScheduleId") int scheduleId,
                                             @Field("UpStaionId") int upStationId,
                                             @Field("Count") int count);

    // 查询最近车票
    @FormUrlEncoded //PageIndex PageSize
    @POST("api/LatelyTicket")
    Call<BaseModel<TicketInfo>> getLastTicket(@Field("PageIndex") int pageIndex,
                                              @Field("PageSize") int pageSize);

    /**
     * orderId is substituted into the path and URL-encoded by Retrofit; with no field or body
     * annotation the POST goes out with an empty body.
     */
    @POST("api/Order/{orderId}")
    Call<BaseModel<OrderDetailInfo>> getOrderDetail(@Path("orderId") String orderId);

    /**
     * Same paging fields as getLastTicket, but the payload is parsed as a list; the values are
     * passed through unchecked.
     */
    @FormUrlEncoded
    @POST("api/Ticket")
    Call<BaseModel<List<TicketInfo>>> getTicketList(@Field("PageIndex") int pageIndex,
                                                    @Field("PageSize") int pageSize);

    /**
     * ScheduleId is a String here but an int in ActiveLinePay and getActiveOrderId. ActiveLinePay
     * and ticketPay post different field sets to the same api/Ticket/pay path.
     */
    @FormUrlEncoded
    @POST("api/Ticket/buy")
    Call<BaseModel<String>> getTicketOrderId(@Field("ScheduleId") String scheduleId,
                                             @Field("UpStaionId") int upStationId,
                                             @Field("DownStaionId") int downStationId,
                                             @Field("TicketType") int ticketType);


    //    OrderNumber -- 订单编号
    //    Method -- 支付方法
    @FormUrlEncoded
    @POST("api/Ticket/pay")
    Call<BaseModel<String>> ticketPay(@Field("OrderNumber") String orderNumber, @Field("Method") int method);

    /**
     * State is sent with the paging fields as form values.
     */
    @FormUrlEncoded
    @POST("api/Order")
    Call<BaseModel<List<OrderListInfo>>> getOrderList(@Field("State") int state,
                                                      @Field("PageIndex") int pageIndex,
                                                      @Field("PageSize") int pageSize);

    //获取站点信息
    @FormUrlEncoded
    @POST("api/Degree/getsites")
    Call<BaseModel<List<SiteInfo>>> getSites(@Field("Latitude") double latitude,
                                             @Field("Longitude") double longitude);

    //获取线路信息（线路图）

    @FormUrlEncoded
    @POST("api/Degree/getschedules")
    Call<BaseModel<List<StationInfo>>> getschedules(@Field("Latitude") double latitude,
                                                    @Field("Longitude") double longitude,
                                                    @Field("sign") String sign);

    // 获取场站线路关联信息
    @FormUrlEncoded
    @POST("api/Degree/GetSchedulesByDegreeIncludDown")
    Call<BaseModel<String>> getSchedulesByDegreeIncludDownText(@Field("Latitude") double latitude,
                                                            @Field("Longitude") double longitude,
                                                            @Field("sign") String sign);

    /**
     * Same path and fields as getSchedulesByDegreeIncludDownText. That variant declares the
     * payload as String and this one as a list of StationNew, so each fits a different response
     * shape.
     */
    @FormUrlEncoded
    @POST("api/Degree/GetSchedulesByDegreeIncludDown")
    Call<BaseModel<List<StationNew>>> getSchedulesByDegreeIncludDown(@Field("Latitude") double latitude,
                                                                     @Field("Longitude") double longitude,
                                                                     @Field("sign") String sign);

    /**
     * Same path again, adding LineId and UdType to the latitude, longitude and sign fields of the
     * other two variants.
     */
    @FormUrlEncoded
    @POST("api/Degree/GetSchedulesByDegreeIncludDown")
    Call<BaseModel<List<StationNew>>> getLineSchedulesByDegreeIncludDown(@Field("LineId") String lineId,
                                                                      @Field("UdType") int udType,
                                                                      @Field("Latitude") double latitude,
                                                                      @Field("Longitude") double longitude,
                                                                      @Field("sign") String sign);


    //获取实时公交路线

    @GET("api/Realtime/alllist")
    Call<BaseModel<List<BusSearchModel>>> getAllList(@Query("AreaId") String areaId);

    /**
     * 搜索实时公交线路
     */
    @GET("api/Realtime/list")
    Call<BaseModel<List<BusSearchModel>>> getRealList(@Query("Keyword") String keyword);

    /**
     * 获取实时公交信息
     *
     * @param udType 上下行
     */
    @GET("api/Realtime/info")
    Call<BaseModel<RealBusInfo>> getRealInfo(@Query("LineId") String lineId, @Query("UdType") int udType);


    // 获取点到点实时公交
    @GET("api/Realtime/LinePointsInfos")
    Call<BaseModel<RealBusInfo>> LinePointsInfos(@Query("LineId") String lineId,
                                                 @Query("UdType") int udType);


    /**
     * 获取经过该站点的其他线路
     */
    @GET("api/Realtime/otherline")
    Call<BaseModel<List<LineBean>>> getOtherLine(@Query("LineId") String lineId,
                               @Query("StationPointId") String pointStationId,
                               @Query("UdType") int udType);

    /**
     * 搜索实时公交
     */
    @GET("api/Realtime/so")
    Call<BaseModel<RealBusInfo>> searchByLineNumber(@Query("Name") String name,
                                                    @Query("UdType") int udType);

    // 实时公交 根据开始站|结束站搜索
    @GET("api/Realtime/GetLineStationSearches")
    Call<BaseModel<List<TransferInfo>>>GetLineStationSearches(@Query("beginStation") String beginStation,
                                                    @Query("endStation") String endStation);

    /**
     * 获取消息类型
     */
    @GET("api/Letter/MessageType")
    Call<BaseModel<List<MessageTypeInfo>>> getMessageType();

    /**
     * 获取消息列表
     */
    @GET("api/Letter/LetterByMessageTypeId")
    Call<BaseModel<List<MessageClassifyBean>>> getMessageList(@Query("id") String id);

    /**
     * 获取通知列表
     */
    @FormUrlEncoded
    @POST("api/Letter")
    Call<BaseModel<List<NotifyInfo>>> getNotifyList(@Field("Type") int type,
                                                    @Field("PageIndex") int pageIndex,
                                                    @Field("PageSize") int pageSize);

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("api/Member/DeleteById")
    Call<BaseModel> logoff(@Field("LoginID") String id);

    /**
     * 获取未读通知
     */
    @GET("api/Letter")
    Call<BaseModel<UnreadNotifyInfo>> getUnreadNotify(@Query("AccessToken") String token);

    /**
     * 实时公交 获取天气
     */
    @GET("api/Realtime/CityWeather")
    Call<WeatherModel> getWeather(@Query("city") String city);

    /**
     * 实时公交 天气搜索，需要第三方接口
     */
    @GET("telematics/v3/weather")
    Call<WeatherBean> getWeatherInfo(@Query("location") String location, @Query("output") String json, @Query("ak") String ak);

    /**
     * 提交意见反馈
     */
    @FormUrlEncoded
    @POST("api/Feedback")
    Call<BaseModel<String>> SubmitFeedBack(@Field("Content") String content);

    /*
     * 推荐路线
     */

    @FormUrlEncoded
    @POST("api/Demand")
    Call<BaseModel<JSONObject>> getDemand(@Field("StartingStation") String startStation,
                                          @Field("TerminalStation") String endStation,
                                          @Field("StartTime") long startTime,
                                          @Field("EndTime") long endTime,
                                          @Field("RouteType") int type);

    // 提交包车申请
    @FormUrlEncoded
    @POST("api/Chartered")
    Call<BaseModel<JSONObject>> submitChartered(@FieldMap Map<String, String> params);

    // 取消订单
    @FormUrlEncoded
    @POST("api/Order/cancel")
    Call<BaseModel<String>> orderCancel(@Field("OrderNumber") String orderNumber);

    //获取应用版本信息
    @GET("api/MobileTerminal/GetMobileTerminal")
    Call<BaseModel<VersionInfo>> getVersionInfo(@Query("deviceType") int deviceType);

    /**
     * 获取单条线路的上车提醒
     */
    @GET("api/Remind/GetListByOnSingle")
    Call<BaseModel<List<UpCarRemindBean>>> getSingle(@Query("LineId") String lineId, @Query("UdType") int udType, @Query("AccessToken") String AccessToken);

    /***
     * 新增到站提醒
     */
    @FormUrlEncoded
    @POST("api/Remind/SaveByOn")
    Call<BaseModel<String>> submitRemind(@FieldMap Map<String, String> params);

    /**
     * 提醒到站列表
     */
    @GET("api/Remind/GetListByOn")
    Call<BaseModel<List<RemindInfo>>> remindList(@Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize);

    /**
     * 删除到站提醒
     */
    @FormUrlEncoded
    @POST("api/Remind/DeleteByOn")
    Call<BaseModel<String>> remindDel(@Field("Id") String Id);

    /**
     * 修改到站提醒状态
     */
    @FormUrlEncoded
    @POST("api/Remind/SetEnableByOn")
    Call<BaseModel<String>> remindEnable(@Field("Id") String Id);

    /**
     * 关闭提醒返回设备编号
     */
    @GET("api/Remind/ArriveByOff")
    Call<BaseModel<DeviceInfo>> arriveByOff(@Query("LineId") String lineId, @Query("UdType") int udType, @Query("StationPointId") String pointId);

    /**
     * 关闭到站提醒
     */
    @FormUrlEncoded
    @POST("api/Remind/SaveByOff")
    Call<BaseModel<String>> SubmitRemindDown(@Field("DeviceId") String DeviceId, @Field("Siteid") String Siteid, @Field("UdType") int udType);

    /**
     * 获取收藏列表
     */
    @GET("api/MemFavorite")
    Call<BaseModel<List<CollectionInfo>>> collectionList(@Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize);

    /**
     * The BaseData/ and Rental/ methods use BaseCarModel instead of BaseModel and relative paths
     * without api/, so they resolve under the chosen base URL's path.
     */
    @GET("BaseData/GetVehicleTypeAlias")
    Call<BaseCarModel<List<VehicleBean>>> getVehicleTypeAlias();

    @POST("Rental/AddCharteredVehicleScattered")
    Call<BaseCarModel<String>> addScatterBook(@Body CharteredVehicleInfo info);

    @POST("Rental/AddCharteredVehicleFix")
    Call<BaseCarModel<String>> addInsteadBook(@Body CharteredVehicleInfo info);

    /***
     * 获取公交车行车轨迹图
     * @return
     */
    @GET("api/AppPageImage/GoAllLineImage")
    Call<BaseModel<AllLineImage>> getAllLineImage();

    /**
     * StationId and content go in the form body here, unlike the multipart overload below.
     */
    @FormUrlEncoded
    @POST("/api/MemDynamics")
    Call<BaseModel<String>> submitChat(@Field("StationId") int stationId, @Field("content") String content);

    /**
     * In this multipart overload StationId and content go as query parameters. Each PartMap entry
     * becomes a part named by its key, with its RequestBody's own content type.
     */
    @Multipart
    @POST("/api/MemDynamics")
    Call<BaseModel<String>> submitChat(@Query("StationId") int stationId, @Query("content") String content,
                                       @PartMap Map<String, RequestBody> mapRequest);

    /**
     * 获取动态列表
     */
    @GET("/api/Dynamics")
    Call<BaseModel<List<ChatInfo>>> getChatList(@Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize);

    /**
     * Same /api/MemDynamics path as submitChat, but a GET with paging query parameters.
     */
    @GET("/api/MemDynamics")
    Call<BaseModel<List<ChatInfo>>> getMineChatList(@Query("PageIndex") int pageIndex, @Query("PageSize") int pageSize);

    @FormUrlEncoded
    @POST("/api/Dynamics/like")
    Call<BaseModel<String>> praise(@Field("Id") String id);

    @GET("Rental/GetShiftInfo")
    Call<BaseCarModel<AppointCarBean>> getShiftInfo(@Query("shiftDid") int shiftDid);

    /**
     * date is a String the caller formats; a null date or userId is dropped from the query, while
     * status, an int, is always sent.
     */
    @GET("Rental/GetShiftData")
    Call<BaseCarModel<List<AppointCarBean>>> getShiftData(@Query("date") String date, @Query("status") int status, @Query("userId") String userId);

}
