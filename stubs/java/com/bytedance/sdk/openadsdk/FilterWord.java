/*
 * Stand-in for the bytedance ad SDK (an ad service, not served by any registry here): a reason a
 * user may give for disliking an ad.
 */
package com.bytedance.sdk.openadsdk;

public class FilterWord {
}
