package com.dorsanor.app.view.widget.verticaltablayout;

//Tab中存放的数据的适配器。
//getBadge(int position)方法中返回Tab右上角标记的数字。
//getTitle(int position)方法中返回Tab的标题。
//getIcon(int position)方法中返回Tab的icon。
public interface TabAdapter {
    /**
     * tab的数量
     */
    int getCount();

    /**
     * tab的图标
     */
    QTabView.TabIcon getIcon(int position);

    /**
     * tab的标题
     */
    QTabView.TabTitle getTitle(int position);

    /**
     * 背景
     */
    int getBackground(int position);

    /**
     * 角标
     */
    int getBadge(int position);


}
