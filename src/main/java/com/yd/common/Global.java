package com.yd.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 全局配置
 */
public class Global {

    /**
     * The server's address: the system property "yd.host", by default the stub server on this
     * machine.
     */
    public static final String HeaderHOST = System.getProperty("yd.host", "http://127.0.0.1:8086");

    /**
     * Today's date as yyyy-MM-dd.
     */
    public static String getNowTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
