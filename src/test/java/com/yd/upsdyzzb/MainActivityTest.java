/*
 * Drives MainActivity against the stub server. It waits for the home content, then taps three home
 * tiles and checks that each one checks its bottom tab and shows that tab's content. The message
 * list is fetched through the API between the last tile and the return to the home tab. The test
 * then expects the view_num badge to be gone, which proves the home tab asks for the count again
 * when it is shown rather than keeping its first answer.
 */
package com.yd.upsdyzzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioGroup;

import com.yd.upsdyzzb.activity.MainActivity;
import com.yd.upsdyzzb.api.APIManager;
import com.yd.upsdyzzb.model.SystemMessageModel;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTestBase {

    @Test
    public void tilesSelectTabsAndHomeShownAgainRefreshesItsBadge() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View root = activity.findViewById(android.R.id.content);
        RadioGroup tabs = activity.findViewById(R.id.rg_tab);
        await(() -> texts(root).contains("数据中心UPS扩容"));
        // The badge starts visible, so a later GONE can only come from a fresh count.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_num).getVisibility());

        click(activity, R.id.tv_home_page_onsite_inspection);
        await(() -> texts(root).contains("模块化UPS 30-300kVA"));
        assertEquals(R.id.rb_goods, tabs.getCheckedRadioButtonId());
        // 施工案例 is text from the home tab; it must be absent once the goods tab is checked and
        // present again at the end.
        assertFalse(texts(root).contains("施工案例"));

        click(activity, R.id.tv_home_repair);
        await(() -> texts(root).contains("两台200kVA并机，不停电割接。"));
        assertEquals(R.id.rb_case, tabs.getCheckedRadioButtonId());

        click(activity, R.id.tv_home_repair_client);
        assertEquals(R.id.rb_repairs, tabs.getCheckedRadioButtonId());
        assertTrue(texts(root).contains("入驻申请"));

        // Messages read elsewhere: the home tab, shown again, asks for the count again.
        assertEquals(2, AppTestBase.<SystemMessageModel>fetchList(block -> APIManager.getInstance().getMessageList(activity, 1, block)).size());
        // The badge is awaited rather than asserted because the count comes back asynchronously
        // after the tab switch.
        click(activity, R.id.rb_home);
        await(() -> activity.findViewById(R.id.view_num).getVisibility() == View.GONE);
        assertTrue(texts(root).contains("施工案例"));
    }
}
