/*
 * Runs APIManager calls end to end against the server that AppTestBase controls: fetch and
 * fetchList wait on each call and return its model, its list or its failure object. One test
 * chains register, login, ad, project and order calls, reusing ids read from each answer; the
 * others check that a non-200 code and an unreachable server both reach the failure path.
 */
package com.yd.upsdyzzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.yd.upsdyzzb.api.APIManager;
import com.yd.upsdyzzb.model.BannerModel;
import com.yd.upsdyzzb.model.InspectionDetailModel;
import com.yd.upsdyzzb.model.PollingListModel;
import com.yd.upsdyzzb.model.ProjectDetailModel;
import com.yd.upsdyzzb.model.ProjectListModel;
import com.yd.upsdyzzb.model.RepairsListModel;
import com.yd.upsdyzzb.model.TaskOrderModel;
import com.yd.upsdyzzb.model.UserBean;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

/**
 * The calls that no screen of this part makes, and how every call fails.
 */
public class ApiTest extends AppTestBase {
    private final APIManager api = APIManager.getInstance();

    @Test
    public void callsWithoutAScreenAnswerTheirModels() {
        // Registration comes first so the login below has an account to sign in to.
        UserBean registered = fetch(block -> api.toRegister(context(), "13900000009", "pw9", block));
        assertEquals(1, registered.getType());
        UserBean user = fetch(block -> api.toLogin(context(), "13900000009", "pw9", block));
        assertEquals(registered.getUid(), user.getUid());

        BannerModel popup = fetch(block -> api.getAdvertisement(context(), block));
        assertEquals("年度维保优惠", popup.getTitle());

        fetch(block -> api.createProject(context(), "东方机房", "赵经理", "139", "1", "C3K", "代理", "2027/01/01", "", "三期", "", "", block));
        // The list is read to learn the id the server gave the new project; the test relies on
        // that project being the first entry.
        List<ProjectListModel> projects = fetchList(block -> api.getProjectList(context(), 1, 0, block));
        ProjectDetailModel project = fetch(block -> api.getProjectReportDetail(context(), projects.get(0).getId(), block));
        assertEquals("三期", project.getProject_name());

        fetch(block -> api.createOrder(context(), "2", "1", "东方机房", "", "", "0", "", "", "", "", "", "", "", "", "", "", null, block));
        // The explicit type witness is needed because chaining get(0).getId() leaves no target
        // type from which fetchList could infer its element type.
        String oid = AppTestBase.<TaskOrderModel>fetchList(block -> api.getOrderList(context(), 1, "2", "", "", block)).get(0).getId();
        fetch(block -> api.createInspection(context(), oid, "", "", "更换电池", "", "2", "1", block));
        List<PollingListModel> records = fetchList(block -> api.getInspectionList(context(), "2", 1, "", "", "", block));
        InspectionDetailModel record = fetch(block -> api.getInspectionInfo(context(), records.get(0).getId(), block));
        assertEquals("更换电池", record.getRemarks());
        // The record's oid matching the order's id shows createInspection tied the record to that
        // order.
        assertEquals(oid, record.getOid());

        fetch(block -> api.createRepair(context(), oid, "入驻", block));
        assertEquals("入驻", AppTestBase.<RepairsListModel>fetchList(block -> api.getRepairList(context(), block)).get(0).getReason());
    }

    @Test
    public void anAnswerOtherThan200GoesToFailureAndShowsTheServersMsg() {
        // fetch is typed for UserBean but hands back the failure JSONObject here, so the result is
        // held as Object and then cast.
        Object failure = AppTestBase.<UserBean>fetch(block -> api.toLogin(context(), "13800000001", "wrong", block));
        assertEquals(400, ((JSONObject) failure).optInt("code"));
        assertEquals("手机号或密码错误", toast());

        // A null second argument draws a refusal whose msg reaches both the failure object and the
        // toast.
        JSONObject order = (JSONObject) fetch(block -> api.createOrder(context(), "1", null, "东方机房", "", "", "0", "", "", "", "", "", "", "", "", "", "", null, block));
        assertEquals("请选择工程师", order.optString("msg"));
        assertEquals("请选择工程师", toast());
    }

    @Test
    public void aServerOutOfReachGoesToFailureWithoutAMessage() throws Exception {
        // With the server stopped, the failure object still has a msg key but no toast appears, so
        // only messages sent by the server are toasted.
        stopServer();
        Object failure = AppTestBase.<UserBean>fetch(block -> api.getMyInfo(context(), block));
        assertTrue(failure instanceof JSONObject);
        assertTrue(((JSONObject) failure).has("msg"));
        assertNull(toast());
    }
}
