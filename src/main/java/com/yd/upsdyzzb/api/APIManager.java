/*
 * Wraps each backend endpoint under Global.HeaderHOST + "/api/app/" in one method. Each method
 * builds an org.json parameter object, wraps the reply handling in an anonymous XBJsonResponse,
 * and posts both through MyAsyncHttpClient. When the status is 200, the handler reads the
 * response's data field with fastjson into a model or list and passes it to the caller's callback.
 * Any other status goes to Failure and then showMsg, while transport errors reach Failure alone.
 * Callers get the shared instance from getInstance; beyond the singleton and the URL constants the
 * class keeps no state, so each request lives only in its own locals.
 */
package com.yd.upsdyzzb.api;

import android.content.Context;

import com.yd.common.Global;
import com.yd.common.network.MyAsyncHttpClient;
import com.yd.common.network.PageInfo;
import com.yd.common.network.XBJsonResponse;
import com.yd.upsdyzzb.model.AdModel;
import com.yd.upsdyzzb.model.BannerModel;
import com.yd.upsdyzzb.model.CaseModel;
import com.yd.upsdyzzb.model.CustomerServiceModel;
import com.yd.upsdyzzb.model.HomeCaseModel;
import com.yd.upsdyzzb.model.InspectionDetailModel;
import com.yd.upsdyzzb.model.NewGoodsModel;
import com.yd.upsdyzzb.model.OrderDetailModel;
import com.yd.upsdyzzb.model.OrderInfoModel;
import com.yd.upsdyzzb.model.PollingListModel;
import com.yd.upsdyzzb.model.ProductModel;
import com.yd.upsdyzzb.model.ProjectDetailModel;
import com.yd.upsdyzzb.model.ProjectListModel;
import com.yd.upsdyzzb.model.RepairsListModel;
import com.yd.upsdyzzb.model.SystemMessageModel;
import com.yd.upsdyzzb.model.TaskOrderModel;
import com.yd.upsdyzzb.model.UserBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口管理集合
 */
public class APIManager {
    /**
     * Holds the one shared instance. The first getInstance call creates it, and nothing later
     * replaces or clears it.
     */
    private static APIManager manager;

    /**
     * The method is synchronized, so the null check and the assignment run as one step. Two
     * threads making the first call at the same moment cannot each build an instance. Every later
     * call takes the same lock only to return the cached object.
     */
    public static synchronized APIManager getInstance() {
        if (manager == null) {
            manager = new APIManager();
        }
        return manager;
    }

    /**
     * Each url_ constant is this prefix plus a path segment; for example, login yields HeaderHOST
     * followed by /api/app/login. The url_ fields must stay declared below this one, because
     * naming base_url in an earlier static initializer is an illegal forward reference and does
     * not compile.
     */
    private static final String base_url = Global.HeaderHOST + "/api/app/";

    /**
     * 用户登录
     */
    private static final String url_login = base_url + "login";

    /**
     * 用户登录
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     *
     *   json{mobile:"",password:""}
     */
    public void toLogin(final Context context, String mobile, String password, final APIManagerInterface.common_object<UserBean> block) {
        // The body is built with org.json. Putting a String under a literal key cannot fail here,
        // but the catch is still required because put declares a checked JSONException. A null
        // mobile or password removes that key instead of sending JSON null.
        JSONObject params = new JSONObject();
        try {
            params.put("mobile", mobile);
            params.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The anonymous handler captures the final context and block and hands them back to the
        // caller's callbacks. The decision between success and failure rests on the status
        // argument, not on whether data is present.
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                // Only the exact value 200 counts as success. Any other status, such as 400 or
                // 500, takes the else branch with the raw response.
                if (status == 200) {
                    UserBean model = null;
                    try {
                        // getString throws org.json's JSONException when data is absent; that is
                        // caught and leaves model null, and Success is still called with null, so
                        // the caller must null-check the UserBean. A malformed data string raises
                        // fastjson's own runtime exception, which this catch does not cover.
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), UserBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    // Failure receives the whole response body and runs before showMsg. showMsg is
                    // inherited from XBJsonResponse, because APIManager declares no such method.
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                // Transport failures arrive here. Only Failure is called, without showMsg, and the
                // code argument is dropped, so the caller sees the same callback for server
                // refusals and network errors and can tell them apart only from the JSON.
                block.Failure(context, error);
            }
        };
        // The method returns right after handing off the request. The UserBean reaches the caller
        // only through block, never as a return value.
        MyAsyncHttpClient.post(context, url_login, params, response);
    }

    /**
     * 用户注册
     */
    private static final String url_register = base_url + "userRegister";

    /**
     * 用户注册
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     *   json{mobile:"",password:"" }
     */
    public void toRegister(final Context context, String mobile, String password, final APIManagerInterface.common_object<UserBean> block) {
        // Sends the same two keys as toLogin, and the handler below is a separate copy of the
        // login handler; only the URL differs, so a change to one flow does not reach the other.
        JSONObject params = new JSONObject();
        try {
            params.put("mobile", mobile);
            params.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    UserBean model = null;
                    try {
                        // As with login, a missing data key gives Success with a null UserBean
                        // rather than a Failure.
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), UserBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                // A network failure skips showMsg here too, and the code argument is ignored.
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_register, params, response);
    }

    /**
     * 修改用户信息
     */
    private static final String url_change_user = base_url + "changeUser";

    /**
     * 修改用户信息
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     *   json{   head_pic:"", nickname:"",password:"", old_password:""  }
     */
    public void setInfo(final Context context, String head_pic, String nickname, String password, String old_password, final APIManagerInterface.common_object block) {
        // All four fields go into the body, and a null for any of them removes that key. For
        // example, passing null for password and old_password sends only head_pic and nickname.
        JSONObject params = new JSONObject();
        try {
            params.put("head_pic", head_pic);
            params.put("nickname", nickname);
            params.put("password", password);
            params.put("old_password", old_password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // block is the raw common_object type, so Success receives the whole response JSONObject
        // rather than a parsed data model.
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    // Nothing is parsed on this path, so after the status check no exception can
                    // come from reading data.
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_change_user, params, response);
    }

    /**
     * 查看个人信息
     */
    private static final String url_get_user = base_url + "getUser";

    /**
     * 查看个人信息
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     */
    public void getMyInfo(final Context context, final APIManagerInterface.common_object<UserBean> block) {
        // The body is an empty JSON object, and nothing in this method names the user; an empty
        // object is still posted as the request body.
        JSONObject params = new JSONObject();
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    UserBean model = null;
                    try {
                        // data is parsed exactly as in login into a UserBean, which is null when
                        // the key is missing.
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), UserBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_get_user, params, response);
    }

    /**
     * 获取首页轮播图
     */
    private static final String url_get_banner = base_url + "getBanner";

    /**
     * Like every list endpoint in this class, it parses data with parseArray, so the callback gets
     * a List of BannerModel. The request body carries no keys.
     */
    public void getBanner(final Context context, final APIManagerInterface.common_list<BannerModel> block) {
        JSONObject params = new JSONObject();
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    List<BannerModel> list = null;
                    try {
                        // parseArray expects data to be a JSON array. An empty array gives an
                        // empty list, while a missing key leaves list null and Success is still
                        // called with it.
                        list = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), BannerModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_get_banner, params, response);
    }

    /**
     * 首页案例
     */
    private static final String url_get_case_list_index = base_url + "caseListIndex";

    /**
     * 首页案例
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     */
    public void getHomeCaseList(final Context context, final APIManagerInterface.common_list<HomeCaseModel> block) {
        // Unlike getCaseList, it takes no page argument, so the request carries no paging key.
        JSONObject params = new JSONObject();
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    List<HomeCaseModel> list = null;
                    try {
                        // The flow matches getBanner, with HomeCaseModel as the element type.
                        list = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), HomeCaseModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_get_case_list_index, params, response);
    }

    /**
     * 案例列表
     */
    private static final String url_get_case_list = base_url + "getCaseOneList";

    /**
     * 案例列表
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param page    页码
     * @param block   返回集合，失败/成功
     *  json{   page:页码   }
     */
    public void getCaseList(final Context context, int page, final APIManagerInterface.common_list<CaseModel> block) {
        JSONObject params = new JSONObject();
        try {
            // page is sent as text, so page 2 goes out as the string 2, not the number 2.
            // getGoodsList, getIndustrySolutionList and getDataList do the same. getProjectList,
            // getOrderList, getInspectionList and getMessageList send page as a JSON number, so
            // the two groups put different JSON types under the same key.
            params.put("page", page + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    List<CaseModel> list = null;
                    try {
                        // CaseModel is also the element type for getIndustrySolutionList and
                        // getDataList, so a field change in it affects all three endpoints.
                        list = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), CaseModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_get_case_list, params, response);
    }

    /**
     * 查询产品
     */
    private static final String url_get_goods_list = base_url + "getGoodsList";

    /**
     * 查询产品
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param page    页码
     * @param block   返回集合，失败/成功
     *  json{   page:页码   }
     */
    public void getGoodsList(final Context context, int page, final APIManagerInterface.common_list<NewGoodsModel> block) {
        JSONObject params = new JSONObject();
        try {
            // Paging works as in getCaseList, with page sent as text; no page-size key is sent.
            params.put("page", page + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    List<NewGoodsModel> list = null;
                    try {
                        // Only the data field is read, so any paging details elsewhere in the
                        // response are not passed to the caller.
                        list = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), NewGoodsModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_get_goods_list, params, response);
    }

    /**
     * 获取客服信息
     */
    private static final String url_get_customer_service = base_url + "getCustomerService";

    /**
     * 获取客服信息
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     */
    public void getCustomerService(final Context context, final APIManagerInterface.common_object<CustomerServiceModel> block) {
        // Sends an empty body, and the single data object becomes one CustomerServiceModel.
        JSONObject params = new JSONObject();
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    CustomerServiceModel model = null;
                    try {
                        // A missing data key ends in Success with null, as in the other
                        // single-object endpoints.
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), CustomerServiceModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_get_customer_service, params, response);
    }

    /**
     * 获取时间
     */
    private static final String url_get_time_info = base_url + "getInfo";

    /**
     * 获取时间
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     */
    public void getInfo(final Context context, final APIManagerInterface.common_object<OrderInfoModel> block) {
        // The reply is parsed as OrderInfoModel. Its nested BrandListBean type is also the element
        // type of the list getBrand returns.
        JSONObject params = new JSONObject();
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    OrderInfoModel model = null;
                    try {
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), OrderInfoModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_get_time_info, params, response);
    }

    /**
     * 用户下单
     */
    private static final String url_add_order = base_url + "createOrder";

    /**
     * 用户下单
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     */
    public void createOrder(final Context context, String type, String eng_uid, String company_name, String name, String mobile, String is_check, String guarantee_time, String province, String city, String district, String address,
                            String agent, String agent_name, String agent_mobile, String imgs, String remarks, List<ProductModel> product, final APIManagerInterface.common_object block) {
        // The sixteen string fields are put first and product last. This order matters: a
        // JSONException ends the try block, so a failure while building product still leaves every
        // other field in the body that is sent.
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
            params.put("eng_uid", eng_uid);
            params.put("company_name", company_name);
            params.put("name", name);
            params.put("mobile", mobile);
            params.put("is_check", is_check);
            params.put("guarantee_time", guarantee_time);
            params.put("province", province);
            params.put("city", city);
            params.put("district", district);
            params.put("address", address);
            params.put("agent", agent);
            params.put("agent_name", agent_name);
            params.put("agent_mobile", agent_mobile);
            params.put("imgs", imgs);
            params.put("remarks", remarks);
            // params is an org.json object, so the list that fastjson serialises is parsed back
            // into an org.json JSONArray and nested as a real array; putting the string itself
            // would send product as quoted text. For example, two products become a two-element
            // array of their serialised properties.
            JSONArray jsonArray = new JSONArray(com.alibaba.fastjson.JSONObject.toJSONString(product));
            params.put("product", jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // As with the other create calls, success hands back the whole response through the raw
        // common_object, and nothing from data is parsed.
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_add_order, params, response);
    }

    /**
     * 项目列表
     */
    private static final String url_get_project_list = base_url + "getProjectList";

    /**
     * 项目列表
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     *  json{   page:页码 status:""  }
     */
    public void getProjectList(final Context context, int page, int status, final APIManagerInterface.common_list<ProjectListModel> block) {
        JSONObject params = new JSONObject();
        try {
            // page and status both go out as JSON numbers. Inside the handler below, the callback
            // parameter named status hides this method's status argument, so status == 200 tests
            // the server reply, not the filter.
            params.put("page", page);
            params.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    List<ProjectListModel> list = null;
                    try {
                        // Elements are ProjectListModel, and a missing data key gives Success with
                        // a null list.
                        list = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), ProjectListModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_get_project_list, params, response);
    }

    /**
     * 获取品牌
     */
    private static final String url_get_brand = base_url + "getBrand";

    /**
     * 获取品牌
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     */
    public void getBrand(final Context context, final APIManagerInterface.common_list<OrderInfoModel.BrandListBean> block) {
        // Returns only the brand list, as BrandListBean elements, rather than a full
        // OrderInfoModel.
        JSONObject params = new JSONObject();
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    List<OrderInfoModel.BrandListBean> list = null;
                    try {
                        list = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), OrderInfoModel.BrandListBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_get_brand, params, response);
    }

    /**
     * 创建项目
     */
    private static final String url_create_project = base_url + "createProject";

    /**
     * 创建项目
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     *  json{ company_name:"",name:"",
                                   mobile:"",
                                   brand:"",
                                   model:"",
                                   agent:"",
                                   estimate_time:"",
                                   remarks:"",
                                   project_name:"",
                                   agent_name:"" ,agent_mobile:""  }

     */
    public void createProject(final Context context, String company_name, String name, String mobile,
                              String brand, String model, String agent, String estimate_time,
                              String remarks, String project_name, String agent_name, String agent_mobile, final APIManagerInterface.common_object block) {
        // Eleven fields are sent. A null argument removes its key, while an empty string is sent
        // as an empty string; for example, a null estimate_time is left out of the body entirely.
        JSONObject params = new JSONObject();
        try {
            params.put("company_name", company_name);
            params.put("name", name);
            params.put("mobile", mobile);
            params.put("brand", brand);
            params.put("model", model);
            params.put("agent", agent);
            params.put("estimate_time", estimate_time);
            params.put("remarks", remarks);
            params.put("project_name", project_name);
            params.put("agent_name", agent_name);
            params.put("agent_mobile", agent_mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    // Success gets the full response object; no project id or other data is
                    // extracted here.
                    block.Success(context, response);
                } else {

                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_create_project, params, response);
    }

    /**
     * 项目详情
     */
    private static final String url_get_project_info = base_url + "getProjectInfo";

    /**
     * 项目详情
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     *  json{  id:""  }
     */
    public void getProjectReportDetail(final Context context, String id, final APIManagerInterface.common_object<ProjectDetailModel> block) {
        // Only id is sent, as a string. The method name differs from the endpoint path it posts
        // to, which is getProjectInfo.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    ProjectDetailModel model = null;
                    try {
                        // data is mapped to one ProjectDetailModel, and a missing key still
                        // produces Success with null.
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), ProjectDetailModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_get_project_info, params, response);
    }

    /**
     * 订单列表
     */
    private static final String url_get_order_list = base_url + "getOrderList";

    /**
     * 订单列表
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     *  json{   page:页码  type:""  style:""  value:""  }
     */
    public void getOrderList(final Context context, int page, String type, String style, String value, final APIManagerInterface.common_list<TaskOrderModel> block) {
        JSONObject params = new JSONObject();
        try {
            // page is a JSON number while type, style and value are strings. A null style or value
            // drops that key from the body.
            params.put("page", page);
            params.put("type", type);
            params.put("style", style);
            params.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    List<TaskOrderModel> list = null;
                    try {
                        // Each element is a TaskOrderModel.
                        list = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), TaskOrderModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_get_order_list, params, response);
    }

    /**
     * 订单详情
     */
    private static final String url_get_order_detail = base_url + "getOrderInfo";

    /**
     * 订单详情
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     *  json{  type:"" id:""  }
     */
    public void getOrderInfo(final Context context, String id, int type, final APIManagerInterface.common_object<OrderDetailModel> block) {
        JSONObject params = new JSONObject();
        try {
            // The method takes id before type, but type is an int and goes out as a JSON number,
            // while id goes out as a string.
            params.put("type", type);
            params.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    OrderDetailModel model = null;
                    try {
                        // data becomes one OrderDetailModel; missing data gives Success with null.
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), OrderDetailModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_get_order_detail, params, response);
    }

    /**
     * 巡检
     */
    private static final String url_create_inspection = base_url + "createInspection";

    /**
     * 巡检
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     *  json{type:"", eng_uid:"", oid, id:"" imgs:"" remarks, reason:"" }
     */
    public void createInspection(final Context context, String oid, String id, String imgs, String remarks, String reason, String type, String eng_uid, final APIManagerInterface.common_object block) {
        // The parameters arrive in the order oid, id, imgs, remarks, reason, type, eng_uid, but
        // type and eng_uid are put first. Callers must follow the signature order, because all
        // seven are Strings and a swapped pair would still compile.
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
            params.put("eng_uid", eng_uid);
            params.put("oid", oid);
            params.put("id", id);
            params.put("imgs", imgs);
            params.put("remarks", remarks);
            params.put("reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    // The whole response is passed to Success through the raw common_object, as
                    // with the other create calls.
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_create_inspection, params, response);
    }

    /**
     * 巡检列表
     */
    private static final String url_get_inspection_list = base_url + "getInspectionList";

    /**
     * 巡检列表
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     *  json{   page:页码  status:"" type:"" style:"" value:"" }
     */
    public void getInspectionList(final Context context, String type, int page, String status, String style, String value, final APIManagerInterface.common_list<PollingListModel> block) {
        JSONObject params = new JSONObject();
        try {
            // page is a number, while status, type, style and value are strings. As in
            // getProjectList, the callback's own status parameter hides the status argument inside
            // onMySuccess.
            params.put("page", page);
            params.put("status", status);
            params.put("type", type);
            params.put("style", style);
            params.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    List<PollingListModel> list = null;
                    try {
                        // Elements are PollingListModel, parsed with parseArray from data.
                        list = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), PollingListModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {

                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_get_inspection_list, params, response);
    }

    /**
     * 获取维修列表
     */
    private static final String url_get_repair_list = base_url + "getRepairList";

    /**
     * 获取维修列表
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     */
    public void getRepairList(final Context context, final APIManagerInterface.common_list<RepairsListModel> block) {
        // Sends no keys at all, so nothing in the request limits or pages the list.
        JSONObject params = new JSONObject();
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    List<RepairsListModel> list = null;
                    try {
                        // Elements are RepairsListModel; a missing data key leaves the list null.
                        list = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), RepairsListModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_get_repair_list, params, response);
    }

    /**
     * 工程申请维修
     */
    private static final String url_get_create_repair = base_url + "createRepair";

    /**
     * 工程申请维修
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     *  json{   oid:""  reason:原因    }
     */
    public void createRepair(final Context context, String oid, String reason, final APIManagerInterface.common_object block) {
        // Sends only oid and reason, and a null reason drops that key.
        JSONObject params = new JSONObject();
        try {
            params.put("oid", oid);
            params.put("reason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    // The full response object is passed to Success, with nothing parsed from it.
                    block.Success(context, response);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_get_create_repair, params, response);
    }

    /**
     * 巡检详情
     */
    private static final String url_get_inspection_info = base_url + "getInspectionInfo";

    /**
     * 巡检详情
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     *  json{  id:""  }
     */
    public void getInspectionInfo(final Context context, String id, final APIManagerInterface.common_object<InspectionDetailModel> block) {
        // Looks up one record by id, which is sent as a string.
        JSONObject params = new JSONObject();
        try {
            params.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    InspectionDetailModel model = null;
                    try {
                        // data becomes an InspectionDetailModel, and missing data yields Success
                        // with null.
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), InspectionDetailModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_get_inspection_info, params, response);
    }

    /**
     * 消息列表
     */
    private static final String url_get_news_list = base_url + "getNewsList";

    /**
     * 消息列表
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param page    页码
     * @param block   返回集合，失败/成功
     *  json{   page:页码  }
     */
    public void getMessageList(final Context context, int page, final APIManagerInterface.common_list<SystemMessageModel> block) {
        JSONObject params = new JSONObject();
        try {
            // page goes out as a JSON number, unlike getCaseList, which sends it as text.
            params.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    List<SystemMessageModel> list = null;
                    try {
                        // Elements are SystemMessageModel.
                        list = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), SystemMessageModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_get_news_list, params, response);
    }

    /**
     * 查询广告
     */
    private static final String url_get_popup = base_url + "getPopup";

    /**
     * 查询广告
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     */
    public void getAdvertisement(final Context context, final APIManagerInterface.common_object<BannerModel> block) {
        // BannerModel is reused here, but data is parsed with parseObject as a single object,
        // while getBanner reads a list of the same type with parseArray.
        JSONObject params = new JSONObject();
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    BannerModel model = null;
                    try {
                        model = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), BannerModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, model);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_get_popup, params, response);
    }

    /**
     * 查询未读消息数量
     */
    private static final String url_get_read = base_url + "getIsRead";

    /**
     * 查询未读消息数量
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     */
    public void getMessageCount(final Context context, final APIManagerInterface.common_object<Integer> block) {
        JSONObject params = new JSONObject();
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    // count starts at 0, so a missing data key, once caught below, also reports 0
                    // through Success instead of Failure.
                    int count = 0;
                    try {
                        // fastjson parses "data" into an Integer, which is then unboxed into the
                        // int count; a JSON null leaves count at 0.
                        Integer data = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), Integer.class);
                        if (data != null) {
                            count = data;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // count is boxed to an Integer for the common_object<Integer> callback, so
                    // Success never receives null from this method.
                    block.Success(context, count);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_get_read, params, response);
    }

    /**
     * 行业方案列表
     */
    private static final String url_get_industry_solution = base_url + "getCaseList";

    /**
     * 行业方案列表
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     *  json{   page:页码 }
     */
    public void getIndustrySolutionList(final Context context, int page, final APIManagerInterface.common_list<CaseModel> block) {
        JSONObject params = new JSONObject();
        try {
            // Posts to the getCaseList path, while the getCaseList method itself posts to
            // getCaseOneList. Both return CaseModel lists and send page as text.
            params.put("page", page + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    List<CaseModel> list = null;
                    try {
                        list = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), CaseModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_get_industry_solution, params, response);
    }

    /**
     * 资料下载列表
     */
    private static final String url_get_data_list = base_url + "getDataList";

    /**
     * 资料下载列表
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     *  json{   type:"" page:页码 }
     */
    public void getDataList(final Context context, String type, int page, final APIManagerInterface.common_list<CaseModel> block) {
        JSONObject params = new JSONObject();
        try {
            // "" + type turns a null type into the text null, so unlike other String arguments
            // this key is never dropped. page is also sent as text.
            params.put("type", "" + type);
            params.put("page", page + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    List<CaseModel> list = null;
                    try {
                        list = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), CaseModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_get_data_list, params, response);
    }

    /**
     * 轮播广告
     */
    private static final String url_get_ad_list = base_url + "v3";

    /**
     * 轮播广告
     *
     * @param context 一般传this进来就可以，不要传null，不然会出错
     * @param block   返回集合，失败/成功
     *  json{   status:"2" }
     */
    public void getAd(final Context context, final APIManagerInterface.common_list<AdModel> block) {
        JSONObject params = new JSONObject();
        try {
            // status is fixed to the string 2, and callers cannot choose another value.
            params.put("status", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XBJsonResponse response = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int status) {
                if (status == 200) {
                    List<AdModel> list = null;
                    try {
                        // Elements are AdModel, read from data with parseArray.
                        list = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), AdModel.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    block.Success(context, list);
                } else {
                    block.Failure(context, response);
                    showMsg(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject error, int code) {
                block.Failure(context, error);
            }
        };
        MyAsyncHttpClient.post(context, url_get_ad_list, params, response);
    }

    /**
     * Defines the callback shapes results are delivered in. The request methods in this class take
     * common_object or common_list, and each handler above calls exactly one of Success or Failure
     * per invocation.
     */
    public interface APIManagerInterface {
        //接口格式, 减少代码
        interface baseBlock {
            /**
             * Unlike the other shapes, both callbacks here also carry an int code.
             */
            void Failure(Context context, JSONObject json, int code);

            void Success(Context context, JSONObject json, int code);
        }


        interface no_object {
            void Failure(Context context, JSONObject json);

            /**
             * Success here receives status, msg and page_info as separate values rather than a
             * parsed model.
             */
            void Success(Context context, int status, String msg, String page_info);
        }

        //普通的方法平放，返回data,
        interface common_object<T> {
            /**
             * Receives either a response body whose status was not 200 or the error object from a
             * transport failure.
             */
            void Failure(Context context, JSONObject json);

            /**
             * T is the parsed data model, an Integer for getMessageCount, or the whole response
             * when the raw type is used. It is null when data is missing.
             */
            void Success(Context context, T model);
        }

        //列表返回data,
        interface common_list<T> {
            void Failure(Context context, JSONObject json);

            /**
             * list is whatever parseArray produced, which may be empty, or null when data is
             * missing.
             */
            void Success(Context context, List<T> list);
        }

        interface CertSetInfoList<T> {
            void Failure(Context context, JSONObject json);

            /**
             * Delivers two lists of the same element type together with a PageInfo.
             */
            void Success(Context context, List<T> certSetInfoModelList, List<T> certHallItemModelList, PageInfo pageInfo);
        }

        interface custom_object<T> {
            void Failure(Context context, JSONObject json);

            /**
             * Delivers four lists of one element type and an int count in a single call.
             */
            void Success(Context context, List<T> adModelList, List<T> certItemModelList, List<T> moduleList, List<T> abilimapList, int certCount);
        }

    }
}
