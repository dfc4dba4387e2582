package com.selrovik.yb.adapter.recyclerview.base;

/**
 * 描述: 代理父类 item
 */

public interface ItemViewDelegate<T> {

    /**
     * 创建item
     * @return
     */
    int getItemViewLayoutId();

    /**
     * 判断是否为该类型
     * @param item
     * @param position
     * @return
     */
    boolean isForViewType(T item, int position);


    /**
     * 绑定事件
     * @param holder
     * @param t
     * @param position
     */
    void convert(ViewHolder holder, T t, int position);

}
