package com.yd.upsdyzzb.model;

/**
 * One record of an order, as getInspectionInfo answers it.
 */
public class InspectionDetailModel extends PollingListModel {
}
