package com.dorvolio.huiqi_project_user.retrofit;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.entity.jsonbean.LoginStatusResult;
import com.dorvolio.huiqi_project_user.entity.jsonbean.SearchRecordsBean;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment.ActivityListBean;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment.FocusParemeter;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment.ReportRecordParameter;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment.UserLikeParameter;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.InsertCommentParameter;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.ReplayCommentParameter;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.ShopEvaluateResult;
import com.dorvolio.huiqi_project_user.mvp.home_video.UploadInfoResult;
import com.dorvolio.huiqi_project_user.mvp.home_video.UploadSuccessParameter;
import com.dorvolio.huiqi_project_user.mvp.home_video.UploadVideoParameter;
import com.dorvolio.huiqi_project_user.mvp.login_page.account_login.LoginResult;
import com.dorvolio.huiqi_project_user.mvp.main_activity.details.ActivityItemBean;
import com.dorvolio.huiqi_project_user.mvp.main_activity.invent_itempass.InventResultBean;
import com.dorvolio.huiqi_project_user.mvp.main_activity.invent_itempass.UpdateVersionModel;
import com.dorvolio.huiqi_project_user.mvp.mine_page.home_msg.MineMsgResult;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine.ActivityInfoBean;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine.UserInfoBeanResult;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_fans.FocusFansResult;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_invoice.InsertInvoiceParameter;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_invoice.InvoiceResultBean;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_msg.SysMsgResultBean;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_select_address.FindReceivingAddressResultBean;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_select_address.InsertAddressParameter;
import com.dorvolio.huiqi_project_user.mvp.mine_page.msg_list.VideoDetailsBean;
import com.dorvolio.huiqi_project_user.mvp.other_page.init.CommodityCategoryBean;
import com.dorvolio.huiqi_project_user.mvp.other_page.order.LogisticsResultBean;
import com.dorvolio.huiqi_project_user.mvp.other_page.order.OrderListResultBean;
import com.dorvolio.huiqi_project_user.mvp.other_page.top_details.TopicDetailsInfo;
import com.dorvolio.huiqi_project_user.mvp.search.search.HotListBean;
import com.dorvolio.huiqi_project_user.mvp.search.search_activity.SearchActivityListBean;
import com.dorvolio.huiqi_project_user.mvp.search.search_topic.SearchTopicListBean;
import com.dorvolio.huiqi_project_user.mvp.shop_details.order_confirm.ConfirmOrderParameter;
import com.dorvolio.huiqi_project_user.mvp.shop_details.order_confirm.ConfirmOrderResultBean;
import com.dorvolio.huiqi_project_user.mvp.shop_details.order_confirm.ConfirmOrderSuccessResult;
import com.dorvolio.huiqi_project_user.mvp.shop_details.order_details.OrderDetailsResultBean;
import com.dorvolio.huiqi_project_user.mvp.shop_details.order_pay.AliPayResult;
import com.dorvolio.huiqi_project_user.mvp.shop_details.shop_home.GoodsListResultBean;
import com.dorvolio.huiqi_project_user.mvp.shop_details.shop_home.ShopCategoryResultBean;
import com.dorvolio.huiqi_project_user.mvp.shop_details.shop_home.ShopResultBean;
import com.dorvolio.huiqi_project_user.mvp.shop_details.shop_shopping.GoodsModelResultBean;
import com.dorvolio.huiqi_project_user.mvp.shop_details.shop_shopping.ShoppingCartListResultBean;
import com.dorvolio.huiqi_project_user.ui.activity.mine.SelectProvince;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 接口地址
 */
public interface ApiStores {

    //接口地址baseurl
    String API_SERVER_URL = ConstantValue.API_SERVER_URL;

    /**
     * 登录
     *
     * @param userName 用户名
     * @param userPsw  用户口令
     * @return
     */
    @GET("/userApi/login")
    Observable<LoginResult> login(@Query("userName") String userName, @Query("userPsd") String userPsw);

    /**
     * 注册
     *
     * @param userName     用户名
     * @param userNickName 用户昵称
     * @param userPSw      用户密码
     * @param userTel      用户手机号
     * @param code         验证码
     * @return
     */
    @GET("/userApi/register")
    Observable<CommonResultParamet> register(@Query("userNickName") String userNickName,
                                             @Query("userName") String userName,
                                             @Query("userPsd") String userPSw,
                                             @Query("userTel") String userTel,
                                             @Query("code") String code);

    /**
     * 验证码登录
     *
     * @param tel
     * @param code
     * @return
     */
    @GET("/userApi/loginAndRegisterByCode")
    Observable<LoginResult> code_login(@Query("tel") String tel, @Query("code") String code);

    /**
     * 发送验证码
     *
     * @param tel
     * @param senderType
     * @return
     */
    @GET("/userApi/sendTelCode")
    Observable<CommonResultParamet> send_msg_code(@Query("tel") String tel, @Query("senderType") String senderType);

    /**
     * 修改密码
     *
     * @param tel
     * @param code
     * @param newPwd
     * @return
     */
    @GET("/userApi/checkTelCode")
    Observable<CommonResultParamet> update_pwd(@Query("tel") String tel, @Query("code") String code, @Query("newPa") String newPwd);

    /**
     * 获取检测更新
     *
     * @return
     */
    @GET("/sysSysargsApi/findToUpdate")
    Observable<UpdateVersionModel> check_update();

    /**
     * 上传图片(更新头像)
     *
     * @param create
     * @param userId
     * @return
     */
    @POST("/userApi/uploadUserHead")
    @Multipart
    Observable<CommonResultParamet> uploadImg(@Part("file\"; filename=\"img.jpg") RequestBody create,
                                              @Query("userId") String userId,
                                              @Query("imagesId") String picId);

    /**
     * 获取活动列表信息
     *
     * @return
     */
    @GET("/activityApi/listActivityCurrentIssue")
    Observable<ActivityListBean> query_activity_object(@Query("userId") String userId);

    /**
     * 获取活动详情
     *
     * @param userId
     * @param itemId
     * @return
     */
    @GET("/activityApi/findActivityItem")
    Observable<ActivityItemBean> query_activity_details(@Query("userId") String userId, @Query("itemId") String itemId);


    /**
     * 参加领取
     *
     * @param userId
     * @param itemId
     * @param itemPass
     * @return
     */
    @GET("/activityApi/getActivityItemPass")
    Observable<CommonResultParamet> insert_activity_records(@Query("userId") String userId, @Query("itemId") String itemId, @Query("itemPass") String itemPass);

    /**
     * 获取序列表详情
     *
     * @return
     */
    @GET("/activityApi/getSerialCodeByUserIdAndItemPass")
    Observable<InventResultBean> query_invent_details(@Query("userId") String userId, @Query("itemPass") String itemPass);

    /**
     * 点赞
     *
     * @param userLikeParameter
     * @return
     */
    @POST("/userLikeApi/userLike")
    Observable<CommonResultParamet> praise_goods(@Body UserLikeParameter userLikeParameter);

    /**
     * 举报
     *
     * @param reportRecordParameter
     * @return
     */
    @POST("/reportRecordApi/insertUserReportRecord")
    Observable<CommonResultParamet> insert_report_object(@Body ReportRecordParameter reportRecordParameter);

    /**
     * 关注、取消关注
     *
     * @param focusParameter
     * @return
     */
    @POST("/userKeepEyeApi/userKeepEye")
    Observable<CommonResultParamet> focus_object(@Body FocusParemeter focusParameter);

    /**
     * 总的关注视频列表
     *
     * @param followedUserId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("/userKeepEyeApi/listUserKeepEyeVideoPage")
    Observable<FindShopBean> query_focus_object(@Query("userId") String followedUserId, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * 关注列表
     *
     * @param followedUserId
     * @param pageIndex
     * @param pageSize
     * @param publisherId
     * @return
     */
    @GET("/userKeepEyeApi/listUserKeepEyeUserPage")
    Observable<FocusFansResult> query_focus_fans_list(@Query("userId") String followedUserId, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize, @Query("publisherId") String publisherId);

    /**
     * 粉丝列表
     *
     * @param followedUserId
     * @param pageIndex
     * @param pageSize
     * @param publisherId
     * @return
     */
    @GET("/userKeepEyeApi/listUserFansUserPage")
    Observable<FocusFansResult> query_fans_list(@Query("userId") String followedUserId, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize, @Query("publisherId") String publisherId);

    /**
     * 查询我的个人信息
     *
     * @return
     */
    @GET("/userApi/findUserInformationByUserId")
    Observable<UserInfoBeanResult> query_user_info(@Query("userId") String userId, @Query("followedUserId") String followedUserId);

    /**
     * 更新个人信息
     *
     * @param userId
     * @param userNickName 昵称
     * @param userBirthday 生日
     * @param userSex
     * @param userSignature 签名
     * @param province
     * @param city
     * @param body          头像文件
     * @return
     */
    @POST("/userApi/updateUserInfo")
    @Multipart
    Observable<CommonResultParamet> update_user_info(@Query("userId") String userId,
                                                     @Query("userNickName") String userNickName,
                                                     @Query("userBirthday") String userBirthday,
                                                     @Query("userSex") String userSex,
                                                     @Query("userSignature") String userSignature,
                                                     @Query("province") String province,
                                                     @Query("city") String city,
                                                     @Part("file\"; filename=\"img.jpg") RequestBody body);

    /**
     * 我的消息
     *
     * @return
     */
    @GET("/newsApi/findNewsAndIMListByUserId")
    Observable<MineMsgResult> query_system_msg_im(@Query("userId") String userId);

    /**
     * 我的消息点击商品
     *
     * @param userId
     * @param baseId
     * @return
     */
    @GET("/userVideoBaseApi/getUserVideoBaseByBaseId")
    Observable<VideoDetailsBean> query_video_details(@Query("userId") String userId, @Query("baseId") String baseId);

    /**
     * 点击话题
     *
     * @param userId
     * @param topicId
     * @param topicTheme
     * @return
     */
    @GET("/topicApi/findTopicByTopicIdOrTopicTheme")
    Observable<TopicDetailsInfo> query_topic_info(@Query("userId") String userId, @Query("topicId") String topicId, @Query("topicTheme") String topicTheme);

    /**
     * 商品分类
     *
     * @return
     */
    @GET("/sysUntilApi/selectGoodsGroup")
    Observable<CommodityCategoryBean> query_commodity_category();

    /**
     * 话题详情
     *
     * @param userId
     * @param topicId
     * @param topicTheme
     * @return
     */
    @GET("/topicApi/findPageListTopicByTopicIdOrTopicTheme")
    Observable<FindShopBean> query_topic_list(@Query("userId") String userId, @Query("topicId") String topicId, @Query("topicTheme") String topicTheme, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * 检查登录
     *
     * @param param
     * @return
     */
    @GET("/tenCentApi/querystate")
    Observable<LoginStatusResult> query_login_status(@Query("param") String param);

    /**
     * 同城推荐
     *
     * @param userId
     * @param city
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("/userVideoBaseApi/getUserVideoBaseByCity")
    Observable<FindShopBean> query_same_city_object(@Query("userId") String userId, @Query("city") String city, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * 精选推荐
     *
     * @param userId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("userVideoBaseApi/listGoodStuffRecommendationPage")
    Observable<FindShopBean> query_recommend_object(@Query("userId") String userId, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * 我的发帖
     *
     * @param userId
     * @param followedUserId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("/userVideoBaseApi/getUserVideoBaseByUserId")
    Observable<FindShopBean> query_find_order(@Query("userId") String userId, @Query("followedUserId") String followedUserId, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * 喜欢视频
     *
     * @param userId
     * @param followedUserId
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @GET("/userLikeApi/listUserLikeByUserId")
    Observable<FindShopBean> query_like_video_list(@Query("userId") String userId, @Query("followedUserId") String followedUserId, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);

    /**
     * 播放量
     *
     * @param baseId
     * @return
     */
    @GET("/userVideoBaseApi/userVideoBasePlayNumByBaseId")
    Observable<CommonResultParamet> play_object(@Query("baseId") String baseId);

    /**
     * 获取视频参数
     *
     * @param uploadVideoParameter
     * @return
     */
    @POST("/userVideoBaseApi/getAliyunVODSTS")
    Observable<UploadInfoResult> query_upload_video_info(@Body UploadVideoParameter uploadVideoParameter);

    /**
     * 上传回调
     *
     * @param uploadSuccessParameter
     * @return
     */
    @POST("/userVideoBaseApi/aliyunVODUploadCallbackFunction")
    Observable<CommonResultParamet> upload_sucess_callback(@Body UploadSuccessParameter uploadSuccessParameter);

    /**
     * 图片上传
     *
     * @param create
     * @param picId
     * @return
     */
    @POST("/guestbookApi/uploadImageFile")
    @Multipart
    Observable<CommonResultParamet> uploadImg(@Part("file\"; filename=\"img.jpg") RequestBody create,
                                              @Query("imagesId") String picId);

    /**
     * 获取我的活动数目
     *
     * @param userId
     * @return
     */
    @GET("/activityApi/listActivityCountNumByUserId")
    Observable<ActivityInfoBean> query_activity_info(@Query("userId") String userId);

    /**
     * 我的信息-系统消息
     *
     * @return
     */
    @GET("/newsApi/findNewsListByUserId")
    Observable<SysMsgResultBean> query_system_msg(@Query("userId") String userId, @Query("newsParamStatus") String newParaStatus);

    /**
     * 删除系统消息
     *
     * @param userId
     * @param newsIds
     * @return
     */
    @GET("/newsApi/delNewsById")
    Observable<CommonResultParamet> delete_system_msg(@Query("userId") String userId, @Query("newsId") String newsIds);

    /**
     * 修改消息标记
     *
     * @param userId
     * @param newsIds
     * @return
     */
    @GET("/newsApi/updateNewsIsReadById")
    Observable<CommonResultParamet> update_system_msg(@Query("userId") String userId, @Query("newsId") String newsIds);

    /**
     * 查询所有发票信息
     *
     * @return
     */
    @GET("/homePageApi/findUserInvoiceByUserId")
    Observable<InvoiceResultBean> query_invoice_data(@Query("userId") String userId);

    /**
     * 新增发票信息
     *
     * @param insertInvoiceParameter
     * @return
     */
    @POST("/homePageApi/insertInvoice")
    Observable<CommonResultParamet> insert_invoice_data(@Body InsertInvoiceParameter insertInvoiceParameter);

    /**
     * 修改发票信息
     *
     * @param insertInvoiceParameter
     * @return
     */
    @POST("/homePageApi/updateInvoice")
    Observable<CommonResultParamet> update_invoice_data(@Body InsertInvoiceParameter insertInvoiceParameter);

    /**
     * 删除发票信息
     *
     * @param userId
     * @param invoiceId
     * @return
     */
    @GET("/homePageApi/deleteInvoice")
    Observable<CommonResultParamet> delete_invoice_data(@Query("userId") String userId, @Query("invoiceId") String invoiceId);

    /**
     * 查询所有地址信息
     *
     * @return
     */
    @GET("/homePageApi/findReceivingAddressByUserId")
    Observable<FindReceivingAddressResultBean> query_receive_address(@Query("userId") String userId);

    /**
     * 新增地址
     *
     * @param insertAddressParameter
     * @return
     */
    @POST("/homePageApi/insertReceivingAddress")
    Observable<CommonResultParamet> add_receive_address(@Body InsertAddressParameter insertAddressParameter);

    /**
     * 修改地址
     *
     * @param insertAddressParameter
     * @return
     */
    @POST("/homePageApi/updateReceivingAddress")
    Observable<CommonResultParamet> update_receive_address(@Body InsertAddressParameter insertAddressParameter);

    /**
     * 删除地址
     *
     * @param userId
     * @param addressIds
     * @return
     */
    @GET("/homePageApi/deleteReceivingAddressByAddressId")
    Observable<CommonResultParamet> delete_receive_address(@Query("userId") String userId, @Query("addressIds") String addressIds);

    /**
     * 获取省份
     *
     * @return
     */
    @GET("/sysSysargsApi/selectProvince")
    Observable<SelectProvince> query_province();

    /**
     * 获取城市
     *
     * @param parentId
     * @return
     */
    @GET("/sysSysargsApi/selectCity")
    Observable<SelectProvince> query_city(@Query("parentId") String parentId);

    /**
     * 投诉建议提交
     *
     * @param stringRequestBodyMap
     * @return
     */
    @POST("/guestBookApi/insertGuestBook")
    @Multipart
    Observable<CommonResultParamet> feed_back_submit(@PartMap Map<String, RequestBody> stringRequestBodyMap);

    /**
     * 查询搜索历史记录
     *
     * @return
     */
    @GET("/searchApi/findListSearchHistory")
    Observable<SearchRecordsBean> query_search_history(@Query("userId") String userId);

    /**
     * 查询搜索热搜记录
     *
     * @return
     */
    @GET("/searchApi/findListSearchPopular")
    Observable<HotListBean> query_search_hot(@Query("userId") String userId);

    /**
     * 搜索视频（人、话题）
     *
     * @param userId
     * @param historyDescrieb
     * @return
     */
    @GET("/searchApi/findSearcheVideoByTheme")
    Observable<FindShopBean> query_search_video(@Query("userId") String userId,
                                                @Query("historyDescrieb") String historyDescrieb,
                                                @Query("pageIndex") String pageIndex,
                                                @Query("pageSize") String pageSize);

    /**
     * 搜索用户昵称（人、话题）
     *
     * @param userId
     * @param historyDescrieb
     * @return
     */
    @GET("/searchApi/findSearcheUserByUserNickName")
    Observable<FocusFansResult> query_search_user(@Query("userId") String userId,
                                                  @Query("historyDescrieb") String historyDescrieb,
                                                  @Query("pageIndex") String pageIndex,
                                                  @Query("pageSize") String pageSize);

    /**
     * 搜索主题（人、话题）
     *
     * @param userId
     * @param historyDescrieb
     * @return
     */
    @GET("/searchApi/findSearcheTopicByTheme")
    Observable<SearchTopicListBean> query_search_topic(@Query("userId") String userId,
                                                       @Query("historyDescrieb") String historyDescrieb,
                                                       @Query("pageIndex") String pageIndex,
                                                       @Query("pageSize") String pageSize);

    /**
     * 搜索活动（人、话题）
     *
     * @param userId
     * @param historyDescrieb
     * @return
     */
    @GET("/searchApi/findSearcheActivityByActTitle")
    Observable<SearchActivityListBean> query_search_activity(@Query("userId") String userId,
                                                             @Query("historyDescrieb") String historyDescrieb,
                                                             @Query("pageIndex") String pageIndex,
                                                             @Query("pageSize") String pageSize);

    /**
     * 搜索框关键字级联
     *
     * @param userId
     * @param historyDescrieb
     * @return
     */
    @GET("/searchApi/findFontCompletion")
    Observable<SearchRecordsBean> query_search_cascade(@Query("userId") String userId,
                                                       @Query("historyDescrieb") String historyDescrieb);

    /**
     * 删除查询历史
     *
     * @param userId
     * @param historyId
     * @param historyDescrieb
     * @return
     */
    @GET("/searchApi/delSearchHistory")
    Observable<CommonResultParamet> query_search_delete(@Query("userId") String userId,
                                                        @Query("historyId") String historyId,
                                                        @Query("historyDescrieb") String historyDescrieb,
                                                        @Query("isDel") String isDel);

    /**
     * 查询店铺详情
     *
     * @param userId
     * @param shopId
     * @return
     */
    @GET("/shopApi/findShopDetail")
    Observable<ShopResultBean> query_shop_details(@Query("userId") String userId, @Query("shopId") String shopId);

    /**
     * 查询店铺商品
     *
     * @param userId
     * @param shopId
     * @return
     */
    @GET("/homePageApi/findGoodsByShopId")
    Observable<GoodsListResultBean> query_shop_goods_list(@Query("userId") String userId, @Query("shopId") String shopId);

    /**
     * 查询店铺目录
     *
     * @param userId
     * @param shopId
     * @return
     */
    @GET("/homePageApi/findGoodsThreeGroupByShopId")
    Observable<ShopCategoryResultBean> query_shop_menu(@Query("userId") String userId, @Query("shopId") String shopId);

    /**
     * 查询类似商品
     *
     * @param userId
     * @param modelId
     * @return
     */
    @GET("/userVideoBaseApi/listSimilarVideoPageByGroupId")
    Observable<FindShopBean> query_similar_goods(@Query("userId") String userId,
                                                 @Query("baseId") String modelId,
                                                 @Query("pageIndex") String pageIndex,
                                                 @Query("pageSize") String pageSize);

    /**
     * 评论列表
     *
     * @param userId
     * @param baseId
     * @return
     */
    @GET("/userCommentApi/selectUserCommentList")
    Observable<ShopEvaluateResult> query_commodity_comment(@Query("userId") String userId,
                                                           @Query("baseId") String baseId);

    /**
     * 删除商品评价
     *
     * @param userId
     * @param commentId
     * @return
     */
    @GET("/goodsMessageApi/delCommentByUserId")
    Observable<CommonResultParamet> delete_commodity_comment(@Query("userId") String userId, @Query("commentId") String commentId);

    /**
     * 查询商品详情和规格
     *
     * @param userId
     * @param goodsId
     * @return
     */
    @GET("/homePageApi/findGoodsModelByGoodsId")
    Observable<GoodsModelResultBean> query_goods_model(@Query("userId") String userId,
                                                       @Query("shopId") String shopId,
                                                       @Query("goodsId") String goodsId);

    /**
     * 插入购物车
     *
     * @param userId
     * @param json
     * @return
     */
    @POST("/homePageApi/insertBuyerCartToRedis")
    Observable<CommonResultParamet> insert_goods_redis(@Query("userId") String userId, @Body RequestBody json);

    /**
     * 从redis中查询购物车
     *
     * @param userId
     * @param shopId
     * @return
     */
    @GET("/homePageApi/selectBuyerCartFromRedis")
    Observable<ShoppingCartListResultBean> query_goods_from_redis(@Query("userId") String userId, @Query("shopId") String shopId);

    /**
     * 更新购物车
     *
     * @param userId
     * @param json
     * @return
     */
    @POST("/homePageApi/updateBuyerCartToRedis")
    Observable<CommonResultParamet> update_goods_redis(@Query("userId") String userId, @Body RequestBody json);

    /**
     * 确认订单的所有数据回调
     *
     * @param userId
     * @param shopId
     * @return
     */
    @GET("/orderApi/findBuyerCartAndAdress")
    Observable<ConfirmOrderResultBean> query_confirm_data(@Query("userId") String userId, @Query("shopId") String shopId);

    /**
     * 提交订单
     *
     * @param userId
     * @param shopId
     * @return
     */
    @POST("/orderApi/placeAnOrderMethod")
    Observable<ConfirmOrderSuccessResult> confirm_order(@Query("userId") String userId,
                                                        @Query("shopId") String shopId,
                                                        @Body ConfirmOrderParameter confirmOrderParameter);

    /**
     * 订单列表
     *
     * @param userId
     * @param status
     * @return
     */
    @GET("/orderApi/findOrderListByUserId")
    Observable<OrderListResultBean> query_order(@Query("userId") String userId,
                                                @Query("payStatus") String status,
                                                @Query("pageIndex") String pageIndex,
                                                @Query("pageSize") String pageSize);

    /**
     * 订单详情
     *
     * @param userId
     * @param orderId
     * @return
     */
    @GET("/orderApi/findOrderDetailByOrderId")
    Observable<OrderDetailsResultBean> query_order_details(@Query("userId") String userId, @Query("orderId") String orderId);

    /**
     * 支付宝获取
     *
     * @param userId
     * @param orderId
     * @return
     */
    @GET("/alipayApi/gotopay")
    Observable<AliPayResult> query_order_info(@Query("userId") String userId,
                                              @Query("orderId") String orderId,
                                              @Query("totalAmount") String totalAmount);

    /**
     * 取消订单
     *
     * @param userId
     * @param orderId
     * @return
     */
    @GET("/orderApi/getOrderCancellation")
    Observable<CommonResultParamet> cancel_order(@Query("userId") String userId, @Query("orderNumber") String orderId);

    /**
     * 再次购买订单
     *
     * @param userId
     * @param orderId
     * @return
     */
    @GET("/orderApi/anOtherOrder")
    Observable<CommonResultParamet> repurchase_order(@Query("userId") String userId, @Query("orderId") String orderId);

    /**
     * 提醒发货
     *
     * @param userId
     * @param orderId
     * @return
     */
    @GET("/orderApi/getOrderReminder")
    Observable<CommonResultParamet> remind_order(@Query("userId") String userId, @Query("orderNumber") String orderId, @Query("remarks") String remark);

    /**
     * 确认收货
     *
     * @param userId
     * @param orderId
     * @return
     */
    @GET("/orderApi/confirmOrder")
    Observable<CommonResultParamet> confirm_receipt_order(@Query("userId") String userId, @Query("orderNumber") String orderId);

    /**
     * 追踪物流信息
     *
     * @param logisticCode
     * @param shipperCode
     * @param orderCode
     * @return
     */
    @GET("/trackQueryApi/queryOrderTracesByJson")
    Observable<LogisticsResultBean> query_logistics_details(@Query("logisticCode") String logisticCode,
                                                            @Query("shipperCode") String shipperCode,
                                                            @Query("orderNumber") String orderCode);

    /**
     * 删除图片
     *
     * @param imgIds
     * @return
     */
    @GET("/imagesApi/delImagesAndFile")
    Observable<CommonResultParamet> delete_imgIds(@Query("imagesIds") String imgIds);

    /**
     * 提交评论
     *
     * @param insertCommentParameter
     * @return
     */
    @POST("/userCommentApi/insertUserComment")
    Observable<CommonResultParamet> insert_commodity_comment(@Body InsertCommentParameter insertCommentParameter);

    /**
     * 回复评论
     *
     * @param replayCommentParameter
     * @return
     */
    @POST("/userCommentApi/insertUserCommentReply")
    Observable<CommonResultParamet> replay_commodity_comment(@Body ReplayCommentParameter replayCommentParameter);

}
