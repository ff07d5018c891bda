package com.yd.upsdyzzb.model;

/**
 * A product of the products tab; it has the fields of a case.
 */
public class NewGoodsModel extends CaseModel {
}
