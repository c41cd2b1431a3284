/*
 * An enum whose two constants tell callers which list refresh action is meant.
 */
package com.dorsavo.motoins.constant;

public enum XListRefreshType {

    ON_PULL_REFRESH, ON_LOAD_MORE//下拉刷新|上拉加载更多

}
