/*
 * Flat record of one after-sale request, with every timestamp held as a string and no behaviour.
 */
package com.selrovik.yb.bean.store;

public class MallOrderAfter {
    public int id;
    public String orderSn;//售后订单号
    public int afterType;//售后类型：0退货,1换货,2维修(待定)
    public String content;//售后描述
    public String image;//售后凭证图片多张图用逗号隔开
    public String moreInfo;//申请售后|取消售后
    public String createAt;
    public String processTime;
    public String cancelTime;

}
