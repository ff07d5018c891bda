package com.yd.common.network;

/**
 * Paging details of a list answer; APIManager's CertSetInfoList names the type, no call reads it.
 */
public class PageInfo {
}
