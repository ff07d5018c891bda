package com.yd.upsdyzzb;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.yd.upsdyzzb.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsHomeFromServer() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View root = activity.findViewById(android.R.id.content);
        await(() -> texts(root).contains("数据中心UPS扩容"));
        assertTrue(texts(root).toString(), texts(root).contains("首页"));
    }
}
