package com.dorsanor.app.entity;

/**
 * Constant order fixes ordinal() and values() order; reordering or inserting a constant changes
 * both.
 */
public enum IncomeType {
    SPREAD_SERVERS_INCOME,
    SPREAD_SELLERS_INCOME,
    FLOW_COST_INCOME;
}
