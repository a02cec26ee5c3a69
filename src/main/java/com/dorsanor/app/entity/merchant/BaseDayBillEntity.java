package com.dorsanor.app.entity.merchant;

/**
 * 流水记录的空基类
 */
public class BaseDayBillEntity {

}
